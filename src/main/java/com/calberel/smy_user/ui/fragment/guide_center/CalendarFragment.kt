/*
 * Holds a year and month for one calendar page. newInstance packs both values into the fragment's
 * arguments, and initParam reads them back into the year and month fields before the view is
 * built. The view model comes from a ViewModelProvider scoped to this fragment.
 */
package com.calberel.smy_user.ui.fragment.guide_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_user.adapter.CalendarAdapter
import com.calberel.smy_user.databinding.FragmentCalendarBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel

class CalendarFragment : BaseFragmentEx<FragmentCalendarBinding, UserViewModel>(){
    var year = 0
    var month = 0
    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): FragmentCalendarBinding {
        return FragmentCalendarBinding.inflate(layoutInflater)
    }
    var adapter: CalendarAdapter? =null
    override fun initParam() {
        super.initParam()
        val arg = arguments
        if (arg != null){
            // Bundle.getInt returns 0 for a missing key, so arguments that lack either key leave
            // that field at 0.
            year = arg.getInt("year")
            month = arg.getInt("month")
        }
    }
    override fun initView() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }


    companion object {
        @JvmStatic
        fun newInstance(year:Int,month:Int) : CalendarFragment {
            // The "year" and "month" keys must match the ones read in initParam; for example,
            // newInstance(4, 7) gives year 4 and month 7 once initParam has run.
            val args = Bundle()
            args.putInt("year",year)
            args.putInt("month",month)
            val fragment = CalendarFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

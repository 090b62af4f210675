/*
 * Loads painting types through a BaoManager and shows them in the gv_type grid. initView calls
 * initManager, which registers a result callback on the manager, records the current year and
 * month, and then asks the manager for the types. The callback turns the response's type list into
 * a PaintingTypeGridAdapter and installs it on the grid, so the manager field links the request to
 * its handler.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.GridView
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.PaintingTypeGridAdapter
import com.calberel.smy_homepage.databinding.FragmentPaintingTypeBinding
import com.calberel.smy_homepage.manager.BaoManager
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import java.text.SimpleDateFormat
import java.util.Date

class PaintingTypeFragment : BaseFragmentEx<FragmentPaintingTypeBinding, HomeVIewModel>() {
    var mPaintingTypeGridAdapter: PaintingTypeGridAdapter? = null

    companion object {
        fun newInstance(): PaintingTypeFragment {
            return PaintingTypeFragment()
        }
    }


     var manager: BaoManager? = null
      var cur_month: String? = null
      var loadMoreData: String = ""
      var search: String = ""


    override fun getBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPaintingTypeBinding = FragmentPaintingTypeBinding.inflate(layoutInflater)


    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        )[HomeVIewModel::class.java]
    }

    override fun initView() {
        initManager()
    }


    fun initManager() {
        manager = BaoManager(activity)
        if (manager != null) {
            // Registered before getType sends the request, so the response has a handler when it
            // arrives; a null result is skipped.
            manager!!.setiPaintingType {
                if (it != null) {
                    // requireView throws if the view is gone when the callback runs, and the
                    // nested result fields may be missing; either failure is caught and only
                    // logged, leaving the grid as it was.
                    try {

                        val  adapter = PaintingTypeGridAdapter(activity)
                        adapter.setbeans(it.result.data.type)
                        requireView().findViewById<GridView>(R.id.gv_type).adapter=adapter

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        val sdf = SimpleDateFormat("yyyy-MM")
        cur_month = sdf.format(Date())
       getType()
    }
    private fun getType(){
        if (manager!=null){
            manager!!.getPaintingType()
        }

    }

}

/*
 * A destination page that stacks three child fragments (details, list and scenic spots) in one
 * container and switches between them with show and hide. initView adds all three through
 * initFragment, then checkFragment picks one from stored preferences: a saved destination id, else
 * the location city, else the last clicked record, else the list. Switching to details or spots
 * records the city in Constants.CUR_DESTINATION_ID and saves a DestSelectBean under
 * "recent_click_dest", which checkFragment reads on a later start. onStart and onStop send Umeng
 * analytics events and post ShowTackView false and true over EventBus.
 */
package com.calberel.smy_destination.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.utils.Constants
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.DestFragmentDestinationBinding
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.bean.DestSelectBean
import com.bratetra.basecomponet.common.eventbean.ShowTackView
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.umeng.analytics.MobclickAgent

import java.util.HashMap

import me.jessyan.autosize.AutoSize

import org.greenrobot.eventbus.EventBus

class DestinationFragment : BaseFragmentEx<DestFragmentDestinationBinding, DestViewModel>() {
    private var mDestinationDetailsFragment: DestinationDetailsFragment? = null
    private var mDestinationListFragment: DestinationListFragment? = null
    val mDestinationFragment: DestinationFragment = this
    private var mScenicSpotFragment: ScenicSpotFragment? = null
    /**
     * Start time in milliseconds; onStop subtracts it to report how long the page stayed visible.
     */
    var onStartTime: Long = 0
    override fun getBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): DestFragmentDestinationBinding =
        DestFragmentDestinationBinding.inflate(layoutInflater)

    override fun getViewModel(): DestViewModel =
        ViewModelProvider(this, DestFactory.get(mContext)).get(
            DestViewModel::class.java)


    override fun initView() {
        // Adapts density to a 375-unit design width before the child fragments are created.
        AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)
        initFragment()
        // Must follow initFragment, because the check methods dereference the fragment fields and
        // supportFragmentManager with !!, which initFragment sets.
        checkFragment()
    }

    override fun lazy(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        onStartTime = System.currentTimeMillis()
        val map: MutableMap<String, String> = HashMap()
        map["mdd_click"] = "目的地点击次数"
        MobclickAgent.onEvent(activity, "home_mdd", map)
        // Posts false on start and true on stop, so subscribers see false while this page is
        // started.
        EventBus.getDefault().post(ShowTackView(false))
        XLog.i(
            "ShowTackView",
            "DestinationFragment ShowTackView false"
        )
    }

    override fun onStop() {
        super.onStop()
        val map: MutableMap<String, String> = HashMap()
        // Integer division truncates the duration: a start at 10000 ms and a stop at 75500 ms
        // report 65s.
        map["mdd_time"] = "目的地停留时间 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
        MobclickAgent.onEvent(activity, "home_mdd", map)
        EventBus.getDefault().post(ShowTackView(true))
        XLog.i(
            "ShowTackView",
            "DestinationFragment ShowTackView true"
        )
    }

    private var supportFragmentManager: FragmentManager? = null
    private var fragmentTransaction: FragmentTransaction? = null

    fun initFragment() {
        // Uses the host activity's FragmentManager, not a child manager, so the three fragments go
        // into the activity-level framenlayout container.
        supportFragmentManager = activity?.supportFragmentManager
        fragmentTransaction = supportFragmentManager?.beginTransaction()
        if (mDestinationDetailsFragment == null) {
            mDestinationDetailsFragment =
                DestinationDetailsFragment.newInstance(mDestinationFragment)
        }
        if (mDestinationListFragment == null) {
            mDestinationListFragment = DestinationListFragment.newInstance(mDestinationFragment)
        }
        if (mScenicSpotFragment == null) {
            mScenicSpotFragment = ScenicSpotFragment.newInstance(mDestinationFragment)
        }
        // On a repeated call only the fragments not yet added are added. All three share one
        // container, so the later ones draw over the earlier ones until a check method hides them.
        if (!(mDestinationDetailsFragment?.isAdded!!)) {
            fragmentTransaction?.add(R.id.framenlayout, mDestinationDetailsFragment!!)
        }
        if (!(mDestinationListFragment?.isAdded!!)) {
            fragmentTransaction?.add(R.id.framenlayout, mDestinationListFragment!!)
        }
        if (!(mScenicSpotFragment?.isAdded!!)) {
            fragmentTransaction?.add(R.id.framenlayout, mScenicSpotFragment!!)
        }
        fragmentTransaction?.commit()
    }

    fun checkToDetails(city_id: String) {
        // The visibility commit is asynchronous; city_id is set before initData is called.
        supportFragmentManager!!.beginTransaction().show(mDestinationDetailsFragment!!)
            .hide(mDestinationListFragment!!).hide(mScenicSpotFragment!!).commit()
        mDestinationDetailsFragment?.city_id = city_id
        mDestinationDetailsFragment?.initData()
        // The global id is set before saving, so it stays updated even if saving the record fails.
        Constants.CUR_DESTINATION_ID = city_id
        try {
            val bean = DestSelectBean()
            bean.setCity_id(city_id)
            bean.setIs_destination(1)
            saveRecord(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkToList() {
        supportFragmentManager!!.beginTransaction().hide(mDestinationDetailsFragment!!)
            .show(mDestinationListFragment!!).hide(mScenicSpotFragment!!).commit()
        mDestinationListFragment?.loadRightData()
    }

    fun checkToSpotList(city_id: String) {
        supportFragmentManager!!.beginTransaction().show(mScenicSpotFragment!!)
            .hide(mDestinationListFragment!!).hide(mDestinationDetailsFragment!!).commit()

        // A non-numeric id, for example "", throws here, before the try block below. In the
        // cached-record path of checkFragment, that exception falls back to checkToList.
        mScenicSpotFragment?.city_id = city_id.toInt()
        mScenicSpotFragment?.initData()
        Constants.CUR_DESTINATION_ID = city_id
        try {
            val bean = DestSelectBean()
            bean.setCity_id(city_id)
            // A flag of 0 marks a spot-list choice and 1 marks a details choice; checkFragment
            // reads this flag to decide which view to restore.
            bean.setIs_destination(0)
            saveRecord(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Exceptions are printed and swallowed, so a failed save never blocks the view switch.
     */
    private fun saveRecord(bean: DestSelectBean) {
        try {
            //save record
            SharedPreference.saveObject(
                activity,
                bean,
                "recent_click_dest"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkFragment() {
        // Priority order: the stored destination flag, then the location city, then the cached
        // click record, then the plain list.
        if (SharedPreference.getis_destination() == 1) {
            val destId: String = SharedPreference.getDestId()
            checkToDetails(destId)
        } else {
            val guessCity = SharedPreference.getLocationCityId()
            // A null or empty location city skips this step and moves on to the cached record.
            if (guessCity != null && (!guessCity.equals(""))) {
                checkToSpotList(guessCity)
                return
            }
            try {
                // The unchecked cast throws when nothing is cached or the object is another type.
                // The catch below turns either case into showing the list.
                val cacheObject =
                    SharedPreference.getObject(activity, "recent_click_dest") as DestSelectBean
                if (cacheObject.getIs_destination() == 1) {
                    val city_id: String = cacheObject.getCity_id()
                    checkToDetails(city_id)
                } else {
                    val city_id: String = cacheObject.getCity_id()
                    checkToSpotList(city_id)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Fallback when no usable record exists or restoring it threw.
                checkToList()
            }
        }
    }
}

/*
 * Shows a ScenicSpotFragment for a city passed in the intent, and can exit the whole process on
 * the back key. initParam reads the city_id and fromTypeId extras, and initFragment copies them
 * onto the fragment, so they only arrive if initParam runs before initView. dispatchKeyEvent
 * handles the back key for one app configuration: when AppUtil.canExit allows it, it calls exit,
 * which finishes every activity in BaseApplicationOld.activityList and then ends the process.
 */
package com.calberel.smy_destination.ui.activity

import android.view.KeyEvent

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.DestActivityScenicSpotsBinding
import com.calberel.smy_destination.ui.fragment.ScenicSpotFragment
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/dest/path/ScenicSpotActivity")
class ScenicSpotsActivity: BaseActivityEx<DestActivityScenicSpotsBinding, DestViewModel>() {
    private var mScenicSpotFragment: ScenicSpotFragment? = null
    private var mFragmentManager: FragmentManager? = null
    private var fragmentTransaction: FragmentTransaction? = null
    /**
     * Both fields stay 0 when the intent lacks the extra, and are passed to the fragment
     * unchanged.
     */
    var city_id = 0
    var fromTypeId = 0

    override fun getBinding(): DestActivityScenicSpotsBinding =
        DestActivityScenicSpotsBinding.inflate(layoutInflater)

    override fun getViewModel(): DestViewModel =
        ViewModelProvider(this, DestFactory.get(mContext)).get(
            DestViewModel::class.java)

    override fun initVariableId(): Int = 0
    override fun isEventBusOn(): Boolean = true
    override fun initParam() {
        if (intent != null) {
           city_id = intent.getIntExtra("city_id",0)
            fromTypeId = intent.getIntExtra("fromTypeId",0)
        }
    }
    override fun initView() {
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar), true)
        initFragment()
    }

    /**
     * The body is empty, so unlike DestinationListActivity this screen stays open when a
     * destination is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: DestinationSelectEvent) {
    }

    fun initFragment() {
        mFragmentManager = supportFragmentManager
        fragmentTransaction = mFragmentManager?.beginTransaction()
        // Prefers the instance already held in the field, and otherwise takes one found in the
        // container.
        mScenicSpotFragment = mScenicSpotFragment
            ?: mFragmentManager?.findFragmentById(R.id.framenlayout) as? ScenicSpotFragment
        // City id, source type and back flag are applied to a new or a restored fragment.
        if (mScenicSpotFragment == null) {
            mScenicSpotFragment = ScenicSpotFragment(null)
        }
        mScenicSpotFragment?.needBack = true
        mScenicSpotFragment?.city_id = city_id
        mScenicSpotFragment?.fromTypeId = fromTypeId
        // Adding an instance that is already added makes the FragmentManager throw, so this check
        // only adds a fragment that is new or not attached.
        if (mScenicSpotFragment?.isAdded != true) {
            fragmentTransaction?.add(R.id.framenlayout, mScenicSpotFragment!!)
        }
        fragmentTransaction?.commit()
    }
    // For app vest 2224 the back key may exit the whole app instead of going back
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The key action is not checked, so the first back event that arrives, normally the
        // key-down, is the one that triggers the exit.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // If activity_status equals "1", or the vest is any other value, the back key is
            // handled normally by the superclass.
            if (BaseApplicationOld.APP_VEST == 2224 && !BaseApplicationOld.activity_status.equals("1")) {
                if (!AppUtil.canExit(this)) {
                    return super.dispatchKeyEvent(event)
                }
                // Returning true consumes the event, so no default back handling runs after exit.
                exit()
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }
    // Finishes every tracked activity, then ends the process
    fun exit() {
        for (activity in BaseApplicationOld.activityList) {
            activity.finish()
        }
        // Ends the process right after the finish requests, so the lifecycle callbacks those
        // requests would trigger may never run.
        System.exit(0)
    }
}

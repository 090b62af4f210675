/*
 * Hosts a home child fragment and a guide child fragment in the same frame container, and shows
 * exactly one of them depending on login state and the clock manager's passport result. initView
 * creates the ClockManager and then adds both children once. Every later switch only shows one
 * child and hides the other. onResume triggers the check directly, while two sticky EventBus
 * subscribers trigger it after an 800 ms delay posted on the container view.
 */
package com.bratetra.narration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.manager.ClockManager
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.eventbean.ActivatePassEvent
import com.bratetra.basecomponet.common.eventbean.ShowTackView
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.databinding.NarrationFragmentPunchClockBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PunchClockFragment: BaseFragmentEx<NarrationFragmentPunchClockBinding, NarrationVIewModel>() {
    /**
     * A reference to this host, passed to both children's newInstance factories.
     */
    val mDestinationFragment: PunchClockFragment = this
    private var supportFragmentManager: FragmentManager? = null
    private var fragmentTransaction: FragmentTransaction? = null
    var mClockManager: ClockManager? = null
    private var mPunchClockHomeFragment: PunchClockHomeFragment? = null
    private var mPunchClockGuideFragment: PunchClockGuideFragment? = null

    override fun lazy(): Boolean {
        return true
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): NarrationFragmentPunchClockBinding {
        return NarrationFragmentPunchClockBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Must be created before any checkFragment call, because the home-or-guide decision reads
        // isPassport from it.
        mClockManager = ClockManager(activity)
        initFragment()
    }

    fun initFragment(){
        supportFragmentManager = childFragmentManager
        fragmentTransaction = supportFragmentManager?.beginTransaction()
        // Looking the child up by tag first reuses an instance the child manager already holds,
        // such as one restored after recreation, so a duplicate is not built. A new instance is
        // created only when no fragment has that tag.
        if (mPunchClockHomeFragment == null) mPunchClockHomeFragment = supportFragmentManager?.findFragmentByTag("PunchClockHome") as? PunchClockHomeFragment ?: PunchClockHomeFragment.newInstance(mDestinationFragment)
        if (mPunchClockGuideFragment == null) mPunchClockGuideFragment = supportFragmentManager?.findFragmentByTag("PunchClockGuide") as? PunchClockGuideFragment ?: PunchClockGuideFragment.newInstance(mDestinationFragment)
        // The isAdded guards let initFragment run again without adding the same instance twice.
        // Both children share the container, so which one is visible is decided later by show and
        // hide.
        if (mPunchClockHomeFragment?.isAdded == false) {
            fragmentTransaction?.add(R.id.framenlayout, mPunchClockHomeFragment!!, "PunchClockHome")
        }
        if(mPunchClockGuideFragment?.isAdded == false){
            fragmentTransaction?.add(R.id.framenlayout, mPunchClockGuideFragment!!, "PunchClockGuide")
        }
        fragmentTransaction?.commit()
    }

    fun checkFragment(){
        try {
            // Home is shown only when the user is logged in and isPassport() is not 0. Every other
            // case falls through to the guide.
            if (SmuserManager.isLogin() && mClockManager?.isPassport() != 0){
                checkToHomeFragment()
            }else{
                checkToGuideFragment()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkToGuideFragment(){
        try {
            // The !! calls throw if initFragment has not run yet. The catch only prints the stack
            // trace, so the current visibility stays unchanged.
            supportFragmentManager!!.beginTransaction()
                .show(mPunchClockGuideFragment!!)
                .hide(mPunchClockHomeFragment!!)
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkToHomeFragment(){
        try {
            supportFragmentManager!!.beginTransaction()
                .show(mPunchClockHomeFragment!!)
                .hide(mPunchClockGuideFragment!!)
                .commit()
            // refData runs each time home is switched to, so its data reloads on every resume or
            // activation.
            mPunchClockHomeFragment?.refData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }


    override fun onResume() {
        super.onResume()
        // Posts false while this screen is visible and true once it stops.
        EventBus.getDefault().post(ShowTackView(false))
        checkFragment()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().post(ShowTackView(true))
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Because the subscription is sticky, it also receives the last AccountInfoBean posted before
     * this fragment registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: AccountInfoBean?) {
        if (bean == null) return
        try {
            // Beans without an access_token are ignored. If the view is gone, nothing is
            // scheduled.
            if (bean.access_token == null) return
            view?.findViewById<FrameLayout>(R.id.framenlayout)?.postDelayed({
                checkFragment()
            }, 800)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ActivatePassEvent) {
        try {
            view?.findViewById<FrameLayout>(R.id.framenlayout)?.postDelayed({
                checkToHomeFragment()
            }, 800)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

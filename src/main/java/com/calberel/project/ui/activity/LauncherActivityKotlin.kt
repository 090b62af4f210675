/*
 * Acts as a splash screen that holds startup until the privacy agreement is accepted. On first
 * view it checks a stored flag. If the flag is unset, it opens PrivateDialogActivity tagged with
 * from = 1 and schedules nothing. If the flag is set, it runs initSmy and schedules the main
 * screen 2000 ms later. The dialog's answer comes back over EventBus. A DisagreeEvent from origin
 * 1 closes the launcher. An AgreeEvent runs the app initialization and then schedules the same
 * delayed navigation. onDestroy clears any pending navigation.
 */
package com.calberel.project.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.calberel.project.databinding.ActivityLauncherBinding
import com.calberel.project.ui.MyApplication
import com.calberel.project.viewmodel.MainVIewModel
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseApplication
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.eventbean.AgreeEvent
import com.bratetra.basecomponet.common.eventbean.DisagreeEvent
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 启动
 */
@Route(path = "/main/path/LauncherActivityKotlin")
open class LauncherActivityKotlin  : BaseActivityEx<ActivityLauncherBinding?, MainVIewModel?>() {

    /**
     * Created without a looper argument during construction, so it posts to the thread that built
     * the activity.
     */
    private val launchHandler = Handler()

    override fun initTic() {
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun getBinding(): ActivityLauncherBinding {
        return com.calberel.project.databinding.ActivityLauncherBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): MainVIewModel? {
        return null
    }

    override fun onResume() {
        super.onResume()

    }

    override fun initView() {
        ImmersionBar.with(this).init()
        initPrivateHint(this)
        // This repeats the check in initPrivateHint. With no agreement yet it returns here, and
        // the AgreeEvent handler calls guide() later.
        if (!SharedPreference.isPrivateHomeHintShowed(this)) {
            return

        }
        guide()
    }

    private fun guide() {
        // The navigation runs 2000 ms after posting. The launcher itself is not finished here.
        launchHandler.postDelayed({
            AppRouter.getInstance().build("/main/path/MainActivity").navigation(this)
        }, 2000)
    }

    private fun initPrivateHint(activity: Activity) {
        if (!SharedPreference.isPrivateHomeHintShowed(activity)) {
            //未同意用户协议时
            val intent = Intent(activity, PrivateDialogActivity::class.java)
            // The value 1 matches the check in the DisagreeEvent handler, so only a refusal tagged
            // from this origin closes the launcher.
            intent.putExtra("from", 1)
            activity.startActivity(intent)
        } else {
            (BaseApplicationOld.app as MyApplication).initSmy()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: DisagreeEvent?) {
        // A null event is ignored.
        if (event != null) {
            if (event.from == 1) {
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: AgreeEvent?) {
        // The agree path runs BaseApplication.init and MyApplication.init before initSmy. The
        // already-agreed path in initPrivateHint calls initSmy alone.
        BaseApplication.init()
        MyApplication.init()
        (BaseApplicationOld.app as MyApplication).initSmy()
        guide()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback, so leaving within the 2 s delay cancels the
        // routed navigation.
        launchHandler.removeCallbacksAndMessages(null)
        ImmersionBar.with(this).destroy()
    }

}

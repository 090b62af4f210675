/*
 * Shows a guider login entry screen whose button opens the login screen through the router.
 * Results come back as EventBus events handled on the main thread. A UserEvent with login set goes
 * straight to the main screen. A MessageEvent re-reads the stored user info and admits only
 * accounts with is_teacher equal to 1. Any other account gets a dialog about the wrong role, and
 * confirming it logs the user out and closes this screen. The button is disabled on tap and
 * enabled again in onResume to stop repeated opens.
 */
package com.calberel.project.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.project.R
import com.calberel.project.databinding.ActivityGuiderLoginBinding
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.common.eventbean.UserEvent
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.guiderIdName
import com.bratetra.ex.showGuiderDialogTip
import com.bratetra.ex.smyUserInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/path/GuiderLoginActivity")
class GuiderLoginActivity : BaseActivityEx<ActivityGuiderLoginBinding, BaseViewModel?>() {



    override fun initVariableId(): Int {
        return 0
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun getBinding(): ActivityGuiderLoginBinding {
        return com.calberel.project.databinding.ActivityGuiderLoginBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun initView() {
        super.initView()
        openImmersionBarTitleBar(binding.viewTop, true)
    }

    /**
     * Non-sticky, so a UserEvent posted before this activity subscribed is not replayed to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: UserEvent) {
        if (event.login) {
            AppRouter.getInstance().build("/main/path/MainActivity").navigation(this)
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(info: MessageEvent) {
        // If no user info is stored, the event is ignored and the screen stays as it is.
        val bean = this.smyUserInfo()
        if (bean != null) {
            // Only the exact value 1 counts, so 0 or any other number takes the dialog branch.
            if (bean.is_teacher == 1) {
                AppRouter.getInstance().build("/main/path/MainActivity").navigation(this)
                finish()
            } else {
                // The dialog text names the expected role from guiderIdName(). The confirm
                // callback logs out first and then finishes.
                showGuiderDialogTip("不好意思，您的账号身份不是" + this.guiderIdName() + "身份", resources.getString(R.string.smy_guider_tips), "好的，我知道了") { SmuserManager.logOut()
                    finish()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This undoes the disable done on tap, so backing out of the login screen leaves the
        // button usable again.
        binding.tvGuiderLogin.isEnabled = true
    }

    override fun initData() {
        super.initData()
        binding.tvGuiderLogin.setOnClickListener {
            // Disabling before routing means a quick second tap cannot open the login screen
            // twice.
            binding.tvGuiderLogin.isEnabled = false
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                .navigation(this)
        }

    }


}

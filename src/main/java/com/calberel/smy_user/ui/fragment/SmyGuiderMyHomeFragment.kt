/*
 * The guide's "My" home screen: it shows the avatar, nickname, unread-message dot and referral QR
 * icon, and routes taps to settings, messages, policies, customer service and orders. getViewModel
 * builds a UserViewModel through UserFactory. initView styles the avatar and calls initList, which
 * registers the user_center observer and all click listeners. initData and onResume both call
 * user_center(). A successful result is cached in mMemberData, and updateTourData then paints the
 * header from that cache. Two EventBus subscribers keep the unread dot and the header current
 * between fetches. Several tap handlers read an APPH5Dto cached in H5URLMMKV under "KEYAPPH5Dto"
 * and do nothing when it is absent.
 */
package com.calberel.smy_user.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.calberel.smy_basemodule.base.BaseApplication
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.dto.APPH5Dto
import com.calberel.smy_basemodule.dto.UserCenterDto
import com.calberel.smy_basemodule.eventbus.eventbean.NewsCountEvent
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.UserFragmentMyGuiderBinding
import com.calberel.smy_user.ui.dialog.SmyJqServiceDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.eventbean.RefershInfoEvent
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.isLogin
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import me.jessyan.autosize.AutoSize

/////////////////////////////////////////////////////////////////////////////////////////////////
// 我的 -- 导游中心首页
/////////////////////////////////////////////////////////////////////////////////////////////////
class SmyGuiderMyHomeFragment : BaseFragmentEx<UserFragmentMyGuiderBinding, UserViewModel>() {
    /**
     * The view model is scoped to this fragment and created by the factory UserFactory returns for
     * mContext.
     */
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(
            this,
            UserFactory.get(mContext)
        )[UserViewModel::class.java]
    }

    override fun getBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): UserFragmentMyGuiderBinding {
        return UserFragmentMyGuiderBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // This fragment does not itself subscribe to RefershInfoEvent; it only posts it each time
        // the view is initialised.
        EventBus.getDefault().post(RefershInfoEvent())
        binding?.apply {
            headIconIv.setBorderColor(Color.WHITE)
            headIconIv.setBorderWidth(2f.dp)
        }
        // initList attaches listeners to binding views, so it must run after the binding exists.
        initList()
    }

    override fun initData() {
        // onResume calls user_center() again, so a visible fragment requests the data on both
        // initData and resume.
        viewModel.user_center()
    }

    /**
     * This holds the last member_data from a successful user_center result. It is null until then
     * and is read by updateTourData and the QR click.
     */
    private var mMemberData: UserCenterDto.Member_data? = null
    private fun updateTourData() {
        // When logged in but with no data yet, nothing changes and the views keep their previous
        // content.
        if (SmuserManager.isLogin()) {
            if (mMemberData != null) {
                val data = mMemberData!!
                // For example, a msg_count of 3 shows the dot and 0 hides it.
                binding.viewNewsPoint.visiable(data.msg_count > 0)
                // A null head_img leaves whatever image was already shown. The corner radius
                // passed is 0.
                if (data.head_img != null) GlideWrapper.loadRounddedCornersImage(
                    data.head_img,
                    binding.headIconIv,
                    0
                )
                binding.userNameTv.text = data.nick_name ?: ""
            }
        } else {
            binding.headIconIv.setImageResource(R.mipmap.icon_avatar_default)
            binding.userNameTv.text = "点击登录"
            // This hides the QR icon on logout even if the SUCCESS branch had shown it.
            binding.ivQrcode.visiable(false)
            binding.viewNewsPoint.visiable(false)
            // Any exception is swallowed here, including a ClassCastException when the application
            // is not a BaseApplication.
            try {
                val ticManager = (requireActivity().application as BaseApplication).ticManager
                if (ticManager != null) {
                    // The classroom is quit before logging out.
                    ticManager.quitClassroom(false, null)
                    ticManager.logout(null)
                }
            } catch (ignore: Exception) {
            }
        }
    }

    private fun initList() {
        // Only SUCCESS is handled, so other statuses leave the screen unchanged. A SUCCESS with
        // null data throws at the !! below.
        viewModel.user_center.observe(this, { result: Resource<UserCenterDto?> ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    mMemberData = result.data!!.member_data
                    // The icon shows only for a non-null, non-empty utm_qr_code. Both null and ""
                    // hide it.
                    binding.ivQrcode.visiable(mMemberData?.utm_qr_code?.isNotEmpty() == true)
                    updateTourData()
                }
            }
        })
        binding?.apply {
            itbSetting.setOnClickListener {
                // Settings is opened without a login check in this handler.
                AppRouter.getInstance().build("/User/path/SettingActivity")
                    .navigation(requireActivity(), LoginNavigationCallbackImpl())
            }
            // A logged-in user goes to message group 1, and anyone else goes to the login screen.
            flNotice.setOnClickListener {
                if (SmuserManager.isLogin()) ARouter.getInstance()
                    .build("/User/path/MessageActivity_New_second")
                    .withInt("msg_group_id", 1)
                    .navigation(activity, LoginNavigationCallbackImpl()) else AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity").navigation(activity)
            }
            headIconIv.setOnClickListener {
                if (SmuserManager.isLogin()) AppRouter.getInstance()
                    .build("/User/path/PersonalSettingsActivity")
                    .navigation(
                        activity,
                        LoginNavigationCallbackImpl()
                    ) else AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity").navigation(activity)
            }
            itbUserPolicy.setOnClickListener {
                openWebActivity(APIURL.URL_YSXY())
            }
            itbUserAgreement.setOnClickListener {
                openWebActivity(APIURL.URL_AGREE())
            }
            // The service dialog opens only if the app config is cached, and otherwise the tap
            // does nothing.
            itbService.setOnClickListener {
                // 联系客服 - 弹窗
                val curAppConfig: APPH5Dto? = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
                if (curAppConfig != null) SmyJqServiceDialog(
                    requireContext(),
                    curAppConfig.contact_number
                ).show()
            }
            ivQrcode.setOnClickListener {
                // The field is copied to a local so the null check holds. The tap is ignored until
                // data has loaded.
                val model = mMemberData
                if (model != null) {
                    // The mini-program name is passed as null when no config is cached.
                    val curAppConfig: APPH5Dto? = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
                    ARouter.getInstance().build("/guide/path/GuiderRetailQrCodeActivity")
                        .withString("smy_data", model.utm_qr_code)
                        .withString("smy_id", model.nick_name)
                        .withString("smy_name", curAppConfig?.jingqi_mini_name)
                        .navigation(activity, LoginNavigationCallbackImpl())
                }
            }
            // The order icon and the order text share the same handler.
            ivOrder.setOnClickListener { jumpOrder() }
            tvOrder.setOnClickListener { jumpOrder() }
        }
    }

    private fun jumpOrder() {
        val activity = requireActivity()
        // The login check here uses the activity's isLogin() extension rather than SmuserManager.
        if (!activity.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                .navigation(activity)
            return
        }
        val curAppConfig: APPH5Dto? = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
        if (curAppConfig != null) {
            requireContext().jumpMiniProgram(
                Commons.WEIXIN_ID, curAppConfig.jingqi_mini_name, curAppConfig.jump_tour_order_url
            )
        }
    }

    /**
     * Being sticky, the last posted NewsCountEvent is delivered as soon as this fragment
     * subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: NewsCountEvent) {
        binding.viewNewsPoint.visiable(event.count > 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: AccountInfoBean?) {
        // This repaints from the cached mMemberData and does not fetch again. A null bean is
        // ignored.
        if (bean != null) updateTourData()
    }

    override fun onResume() {
        super.onResume()
        // Screen density is re-adapted to a 375-wide design on every resume.
        AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)
        viewModel.user_center()
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun lazy(): Boolean {
        return true
    }
}

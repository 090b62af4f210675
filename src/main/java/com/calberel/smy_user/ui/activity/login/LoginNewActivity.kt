/*
 * Runs the user login screen. It first clears any current session. It then tries carrier one-key
 * login when the device is online and has a SIM, while a password form, an SMS-code form reached
 * through a captcha, and WeChat, QQ and Weibo authorization stay available. initView wires the
 * views and calls initListener, which builds the text watchers and social auth listener and starts
 * initFastLoginView; that method calls init() to configure the shared one-key auth helper. The
 * password, one-key and social success branches store the user through SharedPreference, post
 * login events on EventBus and finish through LoginSuccess. The checked and type fields are shared
 * between click handlers and async callbacks.
 */
package com.calberel.smy_user.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.litesuits.http.exception.HttpException
import com.litesuits.http.listener.HttpListener
import com.litesuits.http.request.AbstractRequest
import com.litesuits.http.request.JsonAbsRequest
import com.litesuits.http.request.content.JsonBody
import com.litesuits.http.request.param.HttpMethods
import com.litesuits.http.response.Response
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.utils.CheckUtil
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.OneKeyLoginUtil
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityLoginNewBinding
import com.calberel.smy_user.presenter.manager.FastLoginManager
import com.calberel.smy_user.presenter.manager.LoginManager
import com.calberel.smy_user.presenter.manager.OtherLoginManager
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.calberel.uiframework.widget.capcha.DialogCaptcha
import com.bratetra.basecomponet.common.bean.LoginRequestBean
import com.bratetra.basecomponet.common.bean.LoginResponseBean
import com.bratetra.basecomponet.common.bean.OtherRequestBean
import com.bratetra.basecomponet.common.bean.RegisterResponseBean
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.eventbean.LoginEvent
import com.bratetra.basecomponet.common.eventbean.UserEvent
import com.bratetra.basecomponet.common.presenter.BaseHttpManager
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.DialogUtil
import com.bratetra.basecomponet.common.utils.KeyBoardUtil
import com.bratetra.basecomponet.common.utils.LiteHttpUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.isEmpty
import com.bratetra.ex.showToast
import com.bratetra.ex.smyUserInfo
import com.bratetra.ex.toJson
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_login_new.*
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/User/path/LoginNewActivity")
open class LoginNewActivity : BaseActivityEx<ActivityLoginNewBinding, UserViewModel>(), CancelAdapt {
    val layoutid = R.layout.activity_login_new
    override fun getBinding(): ActivityLoginNewBinding = ActivityLoginNewBinding.inflate(layoutInflater)

    /**
     * True while the SMS-code form is showing. Both switch labels in initView flip it, so it must
     * stay in step with whichever block is visible.
     */
    private var isVerifyCodeView: Boolean = true
    /**
     * Social authorization callback built in initListener. The WeChat retry in onError passes this
     * same object back to OtherLoginManager.
     */
    private lateinit var listener: UMAuthListener
    private val APPTITLE: String = ""
    private lateinit var activity: Activity
    var mDialogUtil: DialogUtil? = null
    private lateinit var loginManager: LoginManager
    private lateinit var fastLoginManager: FastLoginManager

    /**
     * Token（登录密钥）
     */
    private var token: String? = null

    /**
     * 取号监听
     */
    private lateinit var mTokenListener: TokenResultListener

    /**
     * 一键登录辅助类
     */
    private lateinit var mAlicomAuthHelper: PhoneNumberAuthHelper
    /**
     * Enables tv_login when the account number has at least 11 characters and the password is
     * non-empty. A single instance watches both fields.
     */
    lateinit var textWatcherAccount: TextWatcher
    /**
     * Enables tvGetCode once the code-form phone field reaches 11 characters.
     */
    lateinit var textWatcherCode: TextWatcher
    /**
     * Social profile from the last authorization. It is kept so the bind-phone step can reuse it
     * if the server asks for a phone.
     */
    var otherparam: OtherRequestBean.Param? = null
    /**
     * Login kind saved with the user. onComplete sets 1 for Weibo or any other platform, 2 for
     * WeChat and 3 for QQ; password and one-key success save 0 directly instead of reading this
     * field.
     */
    var type: Int = 0
    /**
     * Set to 1 by a WeChat tap so that one failed WeChat authorization is retried once. onError
     * resets it to 0 before retrying, so a second failure shows the error toast.
     */
    var clickweixin = 0
    /**
     * Route path read from the launching intent and forwarded to the bind-phone screen. It is null
     * when the screen is opened through open().
     */
    var path: String? = null
    /**
     * Loaded on first use in initSwitchView and drawn to the left of the switch button's text.
     */
    private val otherLoginIcon by lazy { ContextCompat.getDrawable(this, R.mipmap.smy_jq_login_more) }
    /**
     * Terms-checkbox state, false until the user taps checkboxIv. The captcha, password and social
     * entry points refuse to proceed while it is false.
     */
    var checked = false

    //弹出统一提示
    private fun toastUncheckedTips() = ToastUtils.showShort("请同意服务条款")

    /**
     * Runs setup in order: log out, window setup, listeners (which also start one-key login), the
     * switch labels, the terms line, and finally revealing the main form.
     */
    override fun initView() {
        //退出登录
        SmuserManager.logOut()

        setStatusBarLogin()
        activity = this
        // Read before initListener, so any later bind-phone redirect already has it.
        path = this@LoginNewActivity.intent.getStringExtra("path")
        initListener()
        // Shown by the password request's onStart and dismissed in its onEnd.
        mDialogUtil = DialogUtil(this, "正在登录...")
        this@LoginNewActivity.window?.apply {
            // Stops the keyboard from resizing or panning the window, so the layout stays fixed
            // while typing.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        // Both switch labels run the same toggle, so whichever label is visible flips between the
        // two forms. Example: starting in code mode (true), a tap sets the flag to false and shows
        // the account form.
        findViewById<TextView>(R.id.tv_verifycode_login).setOnClickListener {
            if (isVerifyCodeView) {
                isVerifyCodeView = false
                switchToAccountView()
            } else {
                isVerifyCodeView = true
                switchToCodeView()
            }
        }
        findViewById<TextView>(R.id.tv_account_login).setOnClickListener {
            if (isVerifyCodeView) {
                isVerifyCodeView = false
                switchToAccountView()
            } else {
                isVerifyCodeView = true
                switchToCodeView()
            }
        }
        findViewById<TextView>(R.id.tv_register).setOnClickListener {
            AppRouter.getInstance().build("/User/path/PhoneSignInActivity").navigation(activity)
        }
        findViewById<ImageView>(R.id.iv_exit).setOnClickListener {
            finish()
        }
        settv_smyprotocol()

        //勾选服务条款
        findViewById<ImageView>(R.id.checkboxIv).setOnClickListener {
            // Flips the flag first, then picks the checkbox icon from the new value.
            checked = !checked
            if (checked) {
                findViewById<ImageView>(R.id.checkboxIv).setImageResource(R.drawable.ic_login_check_on)
            } else {
                findViewById<ImageView>(R.id.checkboxIv).setImageResource(R.drawable.ic_login_check_off)
            }
        }
        // Shown unconditionally, even while one-key login is still loading above it.
        setLoginViewVisible()
    }

    /**
     * Registers the one-key result callback first, then starts one-key login only when the device
     * is online and has a SIM. With no SIM, the one-key entry is hidden and the main form shown;
     * when offline, only the main form is shown.
     */
    private fun initFastLoginView() {
        fastLoginManager = FastLoginManager(this)
        fastLoginManager.setGetLoginToken(object : FastLoginManager.GetLoginToken {
            // errorCode "1" is the only success case. Any other value, including null, shows the
            // server message and falls back to the main form.
            override fun onSuccess(loginResponseBean: LoginResponseBean) {
                //这里是一键登录接口，1为成功；状态为0的时候是是微信，QQ，微博没有注册，需要走注册流程
                if (loginResponseBean.errorCode != null && loginResponseBean.errorCode == "1") {
                    EventBus.getDefault().post(RegisterResponseBean())
                    // The user is stored before CommonLoginStatusChange is posted.
                    // onEventMainThread below finishes this screen once smyUserInfo() returns
                    // non-null.
                    SharedPreference.setUserInfo(loginResponseBean.result)
                    SharedPreference.saveType(0)
                    EventBus.getDefault().post(CommonLoginStatusChange())
                    val intent = Intent()
                    intent.putExtra("info", loginResponseBean.result as Serializable)
                    // The LOGIN_SUCCESS result and the "info" extra let a caller that started this
                    // screen for a result receive the logged-in user.
                    setResult(VerifycodeLoginActivity.LOGIN_SUCCESS, intent)
                    //让我的界面收到登录后的刷新通知
                    EventBus.getDefault().post(loginResponseBean.result)
                    val event = LoginEvent()
                    EventBus.getDefault().post(event)
                    // Posts UserEvent and finishes this screen.
                    LoginSuccess()
                    LoadingDialog.DDismiss()
                } else {
                    ToastUtil.showLongToast(activity, loginResponseBean.errorMsg)
                    hideLoadingDialog()
                    setLoginViewVisible()
                }
            }
            override fun onError() {
                XLog.i("fastLoginManager", "onError")
                hideLoadingDialog()
                setLoginViewVisible()
                ToastUtil.showLongToast(activity, R.string.login_error)
            }
        })
        if (LoginActivity.isConnected(activity)) {
            if (fastLoginManager.hasSimCard(activity)) {
                // The dialog stays up until a token callback or a failed environment check in
                // init() hides it.
                showLoadingDialog("加载一键登录")
                this.init()
                findViewById<LinearLayout>(R.id.layoutFastlogin).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.layoutFastlogin).visibility = View.GONE
                setLoginViewVisible()
            }
        } else {
            setLoginViewVisible()
        }
    }

    /**
     * Called from every fallback path; repeated calls only keep the block visible.
     */
    private fun setLoginViewVisible() {
        // 显示其他登录方式相关控件
        findViewById<LinearLayout>(R.id.layoutMain).visibility = View.VISIBLE
    }

    /**
     * 显示
     */
    fun showLoadingDialog(str: String) {
        LoadingDialog.DShow(this, str)
    }

    /**
     * 主动关闭
     */
    fun hideLoadingDialog() {
        LoadingDialog.DDismiss()

    }


    /**
     * Builds both watchers and the social listener before initFastLoginView runs and before the
     * watchers are attached to the fields. It then wires the click handlers and the LoginManager
     * callback.
     */
    fun initListener() {

        //验证码登录:
        textWatcherCode = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Reads the code-form phone field directly rather than s. A null text counts as
                // length 0, so 11 or more characters enable the get-code button and anything
                // shorter disables it.
                val text =
                    this@LoginNewActivity.findViewById<EditText>(R.id.et_phone_number_code).text
                if (text?.length ?: 0 >= 11) {
                    this@LoginNewActivity.findViewById<TextView>(R.id.tvGetCode).isEnabled = true
                } else {
                    this@LoginNewActivity.findViewById<TextView>(R.id.tvGetCode).isEnabled = false
                }
                // The background follows the enabled state that was just set.
                if (this@LoginNewActivity.findViewById<TextView>(R.id.tvGetCode).isEnabled)
                    this@LoginNewActivity.findViewById<TextView>(R.id.tvGetCode)
                        .setBackgroundResource(R.drawable.bg_buttom)
                else
                    this@LoginNewActivity.findViewById<TextView>(R.id.tvGetCode)
                        .setBackgroundResource(R.drawable.shape_login)
            }
        }
        //密码登录
        textWatcherAccount = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Shared by both account fields, so typing in either one re-evaluates both.
                // Example: an 11-digit number with an empty password keeps the button disabled.
                if (et_phone_number.text.length >= 11 && et_password.text.length > 0) {
                    tv_login.isEnabled = true
                    tv_login.setBackgroundResource(R.drawable.bg_buttom)
                } else {
                    tv_login.isEnabled = false
                    tv_login.setBackgroundResource(R.drawable.shape_login)
                }
            }
        }

        listener = object : UMAuthListener {
            override fun onCancel(share_media: SHARE_MEDIA, action: Int) {
                ToastUtil.showLongToast(activity, R.string.login_cancel)
            }

            // Picks the user id key and type by platform. For a platform other than Weibo, WeChat
            // or QQ, userId stays empty and type stays 1.
            override fun onComplete(share_media: SHARE_MEDIA, action: Int, map: Map<String, String>) {
                var userId: String? = ""
                if (share_media == SHARE_MEDIA.SINA) {
                    userId = map.get("uid") //新浪
                }
                // Default of 1, overwritten below for WeChat and QQ.
                type = 1
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    userId = map.get("unionid")
                    type = 2
                }

                if (share_media == SHARE_MEDIA.QQ) {
                    userId = map.get("uid")
                    type = 3
                }
                var avatar = ""
                try {
                    avatar = "${map.get("profile_image_url")}"
                } catch (e: Exception) {
                    avatar = ""
                    e.printStackTrace()
                }
                var nickName = ""
                try {
                    nickName = "${map.get("screen_name")}"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Stored in otherparam before the server call, so the bind-phone branch of the
                // LoginManager callback can pass it on.
                otherparam = OtherRequestBean.Param(userId, avatar, nickName, type)
                otherLogin(otherparam!!, type)
            }

            override fun onError(share_media: SHARE_MEDIA, action: Int, throwable: Throwable) {
                // The retry reuses platform code 1, the same number btnWX passes.
                if (clickweixin == 1 && share_media == SHARE_MEDIA.WEIXIN) {
                    clickweixin = 0
                    OtherLoginManager.otherLogin(activity, 1, listener)
                } else {
                    ToastUtil.showLongToast(activity, R.string.login_error)
                }

            }

            override fun onStart(share_media: SHARE_MEDIA) {
            }
        }
        //一键登录
        initFastLoginView()

        // Watchers are attached only here, after initFastLoginView has already run.
        et_phone_number_code.addTextChangedListener(textWatcherCode)
        et_phone_number.addTextChangedListener(textWatcherAccount)
        et_password.addTextChangedListener(textWatcherAccount)
        // The length check comes before the terms flag, so a short number shows the phone toast
        // even when the terms are unchecked.
        tvGetCode.setOnClickListener {
            // 发送验证码
            if (this.findViewById<EditText>(R.id.et_phone_number_code).text.toString().length < 11) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            } else {
                if (checked) {
                    showCaptcha()
                } else {
                    toastUncheckedTips()
                }
            }
        }
        // Closes the keyboard, then login() validates the input and sends the request.
        tv_login.setOnClickListener {
            KeyBoardUtil.closeKeyboardForcely(activity)
            login()
        }
        iv_show_pw.setOnClickListener {
            // The check matches only the exact hidden-password combination, so any other inputType
            // falls to the else branch and goes back to hidden text.
            if (et_password.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT) {
                iv_show_pw.setImageResource(R.mipmap.icon_showpw)
                et_password.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else {
                iv_show_pw.setImageResource(R.mipmap.icon_notshowpw)
                et_password.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
        }
        // Asks the helper for a token again. If init() never ran, mAlicomAuthHelper is
        // uninitialized; the resulting exception is caught here, so the tap does nothing.
        layoutFastlogin.setOnClickListener {
            try {
                mAlicomAuthHelper.getLoginToken(this, 9000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Platform codes passed to OtherLoginManager here are 1, 2 and 3 for WeChat, QQ and Weibo.
        // They differ from the type values that onComplete assigns.
        btnWX.setOnClickListener {
            if (checked) {
                clickweixin = 1
                OtherLoginManager.otherLogin(this, 1, listener)
            }else{
                toastUncheckedTips()
            }

        }
        btnQQ.setOnClickListener {
            if (checked) {
                OtherLoginManager.otherLogin(this, 2, listener)
            }else{
                toastUncheckedTips()
            }

        }
        btnWB.setOnClickListener {
            if (checked) {
                OtherLoginManager.otherLogin(this, 3, listener)
            }else{
                toastUncheckedTips()
            }
        }
        tv_forget_pw.setOnClickListener {
            PhoneInputStep1Activity.openFromForgetPass(activity)
        }
        // Created after the social listener. onComplete only runs after a button tap, by which
        // point this field is set.
        loginManager = LoginManager(activity)
        loginManager.setOtherLoginInterface {
            XLog.i("loginManager", "loginManager=" + it.toJson())
            // errorCode "1" means the server accepted the social login. An is_need_bind_phone of
            // "1" then diverts to phone binding with otherparam, type and path, and finishes
            // without storing a user.
            if (it.errorCode != null && it.errorCode == "1") {
                //说明该手机号没绑定
                if (null != it.result.is_need_bind_phone && it.result.is_need_bind_phone == "1") {
                    PhoneInputStep1Activity.openFromBindPhone(activity, otherparam, type, path)
                    finish()
                    return@setOtherLoginInterface
                }
                EventBus.getDefault().post(RegisterResponseBean())
                val event =
                    LoginEvent()
                EventBus.getDefault().post(event)
                SharedPreference.setUserInfo(it.result)
                // Saves the platform type from onComplete, unlike the 0 saved by password and
                // one-key logins.
                SharedPreference.saveType(type)
                EventBus.getDefault().post(CommonLoginStatusChange())
                // A failure while building the result intent is only printed, so the events and
                // finish below still run.
                try {
                    val intent = Intent()
                    intent.putExtra("info", it.result as Serializable)
                    setResult(VerifycodeLoginActivity.LOGIN_SUCCESS, intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                //让我的界面收到登录后的刷新通知
                EventBus.getDefault().post(it.result)
                LoginSuccess()
            } else {
                ToastUtil.showLongToast(activity, it.errorMsg)
            }
        }
    }

    private fun otherLogin(params: OtherRequestBean.Param, type: Int) {
        // Stored before the request, so the LoginManager callback saves the same type.
        this.type = type
        loginManager.otherLogin(params, type)
    }

    override fun getViewModel(): UserViewModel {
        // The ViewModel comes from UserFactory and is scoped to this activity.
        return ViewModelProvider(this, UserFactory.get(mContext))
            .get(UserViewModel::class.java)
    }

    /**
     * Shows the password block and hides the code block and get-code button. The toggle labels
     * swap so that only tv_account_login remains visible.
     */
    private fun switchToAccountView() {
        tvLoginTitle.text = resources.getString(R.string.title_login_account)
        tvHint.visibility = View.GONE
        ll_login_block_code.visibility = View.GONE
        ll_login_block_account.visibility = View.VISIBLE
        tv_verifycode_login.text = resources.getString(R.string.title_login_verify_code)

        // code转account
        val accountText = et_phone_number_code.text.toString()
        // Copies the number across only when it is non-empty. setText also fires
        // textWatcherAccount, which refreshes the login button state.
        if (accountText.isNotEmpty()) {
            et_phone_number.setText(et_phone_number_code.text.toString())
        }
        // 隐藏获取验证码按钮
        tvGetCode.gone()
        // 切换按钮的显示状态
        tv_verifycode_login.gone()
        tv_account_login.visiable()
    }

    private fun switchToCodeView() {
        tvLoginTitle.text = resources.getString(R.string.title_login_verify_code)
        tvHint.visibility = View.VISIBLE
        ll_login_block_code.visibility = View.VISIBLE
        ll_login_block_account.visibility = View.GONE
        tv_verifycode_login.text = resources.getString(R.string.title_login_account)

        // account转code
        val accountText = et_phone_number.text.toString()
        // Same copy in the other direction. setText fires textWatcherCode, which refreshes
        // tvGetCode.
        if (accountText.isNotEmpty()) {
            et_phone_number_code.setText(et_phone_number.text.toString())
        }
        // 显示获取验证码按钮
        tvGetCode.visiable()
        // 切换按钮的显示状态
        tv_verifycode_login.visiable()
        tv_account_login.gone()
    }

    //    在字符串拼接时，追加不同样式的文本
    private fun settv_smyprotocol() {
        // Builds the terms line from four pieces appended in order. Only the two bracketed titles
        // carry click spans.
        var agreePrefix: SpannableString
        agreePrefix = SpannableString("已阅读并同意$APPTITLE")
        var userAgreement: SpannableString
        userAgreement = SpannableString("《用户协议》")
        val andText: SpannableString = SpannableString("和")
        var privacyPolicy: SpannableString
        privacyPolicy = SpannableString("《隐私政策》")
        // Opens the user agreement page. The paint keeps the theme color and drops the underline.
        var clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebActivity(APIURL.URL_AGREE())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //设置文本的颜色
                ds.setColor(resources.getColor(R.color.text_wheel_checked))
                //超链接形式的下划线
                ds.setUnderlineText(false)
            }
        }
        // The span covers the whole title, from 0 to its length. EXCLUSIVE_EXCLUSIVE stops it from
        // growing when text is inserted at either edge.
        userAgreement.setSpan(clickableSpan, 0, userAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Reassigning the variable does not affect the span already attached to userAgreement;
        // each title keeps its own object.
        clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebActivity(APIURL.URL_YSXY())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //设置文本的颜色
                ds.setColor(resources.getColor(R.color.text_wheel_checked))
                //超链接形式的下划线
                ds.setUnderlineText(false)
            }
        }
        privacyPolicy.setSpan(clickableSpan, 0, privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_smyprotocol).append(agreePrefix)
        findViewById<TextView>(R.id.tv_smyprotocol).append(userAgreement)
        findViewById<TextView>(R.id.tv_smyprotocol).append(andText)
        findViewById<TextView>(R.id.tv_smyprotocol).append(privacyPolicy)
        // Without LinkMovementMethod the TextView would not pass taps to ClickableSpan.onClick.
        findViewById<TextView>(R.id.tv_smyprotocol).movementMethod =
            LinkMovementMethod.getInstance()
    }


    /**
     * Validates in order: phone, then password, then terms. It then POSTs the trimmed credentials;
     * each failed check returns before any request is built.
     */
    private fun login() {
        val username = this.et_phone_number.text.toString()
        val userName = username.trim()
        val pw = this.et_password.text.toString()
        val pwd = pw.trim()
        // 判断手机号是否合法
        if (!CheckUtil.isPhoneNumber(this, userName)) {
            // Trimming happens first, so surrounding spaces do not make CheckUtil.isPhoneNumber
            // reject the number.
            LoadingDialog.DDismiss()
            return
        }

        // 判断密码为空
        if (pwd.isEmpty()) {
            LoadingDialog.DDismiss()
            ToastUtil.showLongToast(this, R.string.pwd_can_not_be_success)
            return
        }
        // Terms are checked last, so an invalid phone or an empty password is reported first.
        if (!checked){
            toastUncheckedTips()
            return
        }


        // A fixed suffix "1" is appended to the login endpoint.
        val url: String = APIURL.URL_LOGIN() + "1"
        // Empty anonymous subclass that fixes the type parameter to LoginResponseBean.
        val request =
            object : JsonAbsRequest<LoginResponseBean>(url) {}
        request.setMethod(HttpMethods.Post)
            .setHttpListener(object : HttpListener<LoginResponseBean>() {
                override fun onStart(request: AbstractRequest<LoginResponseBean>) {
                    super.onStart(request)
                    // mDialogUtil stays visible from the start of the request until onEnd
                    // dismisses it.
                    mDialogUtil?.show()
                }

                override fun onSuccess(
                    loginResponseBean: LoginResponseBean,
                    response: Response<LoginResponseBean>
                ) {
                    super.onSuccess(loginResponseBean, response)
                    LoadingDialog.DDismiss()
                    XLog.i("信息errorcode==", loginResponseBean.errorCode)
                    XLog.i("信息errormsg==", loginResponseBean.errorMsg)
                    //这里是一键登录接口，1为成功；状态为0的时候是是微信，QQ，微博没有注册，需要走注册流程
                    if (loginResponseBean.errorCode != null && loginResponseBean.errorCode == "1") {
                        XLog.e("2返回数据", loginResponseBean.result.toString())
                        EventBus.getDefault().post(RegisterResponseBean())
                        SharedPreference.setUserInfo(loginResponseBean.result)
                        // Password login saves type 0.
                        SharedPreference.saveType(0)
                        EventBus.getDefault().post(CommonLoginStatusChange())
                        val intent = Intent()
                        intent.putExtra("info", loginResponseBean.result as Serializable)
                        setResult(VerifycodeLoginActivity.LOGIN_SUCCESS, intent)
                        //让我的界面收到登录后的刷新通知
                        EventBus.getDefault().post(loginResponseBean.result)
                        val event = LoginEvent()
                        EventBus.getDefault().post(event)
                        // Also remembers the phone number from the result; of the success paths
                        // shown, only this one does so.
                        LoginActivity.saveLastLoginPhone(
                            activity,
                            loginResponseBean.result.getTelephone()
                        )

                        LoginSuccess()
                    } else {
                        ToastUtils.showShort(loginResponseBean.errorMsg)
                    }
                }

                // Hands the raw response text to BaseHttpManager for its error handling.
                override fun onFailure(e: HttpException, response: Response<LoginResponseBean>) {
                    super.onFailure(e, response)
                    LoadingDialog.DDismiss()
                    BaseHttpManager.dealErrorResponse(activity, response.toString())
                }

                // Closes both dialog kinds; LoadingDialog is also dismissed in the success and
                // failure callbacks.
                override fun onEnd(response: Response<LoginResponseBean>) {
                    super.onEnd(response)
                    LoadingDialog.DDismiss()
                    mDialogUtil?.dismiss()
                }
            })
        // The body carries the trimmed phone and password wrapped in LoginRequestBean.Params.
        request.setHttpBody(
            JsonBody(
                LoginRequestBean(
                    LoginRequestBean.Params(
                        userName,
                        pwd
                    )
                )
            )
        )
        LiteHttpUtils.getInstance()
            .executeAsync(
                request
            )
    }

    /**
     * Common exit for successful logins. It posts UserEvent with login set to true, then finishes.
     */
    private fun LoginSuccess() {
        val event = UserEvent()
        event.setLogin(true)
        EventBus.getDefault().post(event)
        finish()
    }

    /**
     * Non-sticky, so only status changes posted while this activity is registered reach it. When
     * no user is present, the screen stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    //接收登录状态改变了的消息
    fun onEventMainThread(event: CommonLoginStatusChange) {
        //如果不等于空就关闭页
        if (null != smyUserInfo()) {
            finish()
        }
    }

    /**
     * Configures the shared auth helper. It installs the token listener and replaces the custom UI
     * config, then either requests a token at once, when OneKeyLoginUtil already reports success,
     * or pre-fetches first and requests the token when that succeeds.
     */
    fun init() {

        mTokenListener = object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                Log.e("预取号成功", "onTokenSuccess")
                // The callback may arrive off the main thread, so the work is posted to the UI
                // thread before any view is touched.
                activity.runOnUiThread(Runnable {
                    val tokenRet = JSON.parseObject(
                        ret, TokenRet::class.java
                    )
                    // Only codes 600000 and 8000 proceed. Any other code, or a null parse result,
                    // leaves the dialog and the auth page as they are.
                    if ((null != tokenRet && tokenRet.code == "600000") || (null != tokenRet && tokenRet.code == "8000")) {
                        token = tokenRet.token
                        Log.e("onconfirmLogin", tokenRet.code)
                        hideLoadingDialog()
                        // Closes the auth page, then shows a new loading dialog while
                        // FastLoginManager exchanges the token; its callback hides that dialog.
                        mAlicomAuthHelper.quitLoginPage()
                        try {
                            showLoadingDialog("正在登录")
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        fastLoginManager.getLoginToken(token)
                    }
                })
            }

            override fun onTokenFailed(ret: String) {
                this@LoginNewActivity.runOnUiThread(Runnable {
                    Log.e("预取号失败", ret)
                    try {
                        // Parse failures are ignored, and the fallback below runs regardless.
                        val json = JSON.parseObject(ret)
                        val msg = json.getString("msg")
                        this@LoginNewActivity.showToast(msg)
                    } catch (e: java.lang.Exception) {
                    }
                    //一键登录失败也需要显示登录界面
                    if (ret.contains("600004") || ret.contains("600008")) {
                        // Hides the one-key entry only when the failure text contains 600004 or
                        // 600008. Other failures leave the entry tappable for another attempt.
                        findViewById<LinearLayout>(R.id.layoutFastlogin).visibility = View.GONE
                    }
                    hideLoadingDialog()
                    setLoginViewVisible()
                })
            }
        }
        try {
            // The helper is a shared instance from OneKeyLoginUtil, which is why onDestroy clears
            // the listener set here.
            mAlicomAuthHelper = OneKeyLoginUtil.get().mAlicomAuthHelper
            XLog.e("AuthSDKInfo========", Commons.AuthSDKInfo)
            //检查环境是否支持
            val checkEnvAvailable = mAlicomAuthHelper.checkEnvAvailable()
            // The listener is set before any token request below, so the results reach
            // mTokenListener.
            mAlicomAuthHelper.setAuthListener(mTokenListener)
            if (!checkEnvAvailable) {
                setLoginViewVisible() // 显示登录/注册按钮等

                hideLoadingDialog()
            }
            //移除自定义控件配置
            mAlicomAuthHelper.removeAuthRegisterXmlConfig()
            //自定义view配置
            mAlicomAuthHelper.removeAuthRegisterViewConfig()

            // Applies this screen's UI config after earlier custom registrations were removed, so
            // only the switch view below is added.
            mAlicomAuthHelper.setAuthUIConfig(LoginUIConfig.getOneLoginUIConfig(this))
            mAlicomAuthHelper.addAuthRegistViewConfig(
                "switch_msg", //*建议该id参数设置为见名知意的名字
                AuthRegisterViewConfig.Builder()
                    .setView(initSwitchView())
                    .setRootViewId(0)
                    .setCustomInterface { context -> //开发者可以在自定义view中在该回调中定义点击事件，比如隐私协议页的返回按钮。
                        //还原按钮状态
                        hideLoadingDialog()
                        // Tapping the switch button hides the loading dialog and closes the auth
                        // page, leaving this screen's own forms.
                        mAlicomAuthHelper.quitLoginPage()
                    }
                    .build()
            )

            // When OneKeyLoginUtil already marks the token step as successful, the pre-fetch is
            // skipped.
            if (OneKeyLoginUtil.get().isTokenSuccess) {
                mAlicomAuthHelper.getLoginToken(activity, 9000)
            } else {
                //执行预登陆获取accessCode
                mAlicomAuthHelper.accelerateLoginPage(
                    9000,
                    object : PreLoginResultListener {
                        // Pre-fetch succeeded; the token request is made on the UI thread.
                        override fun onTokenSuccess(vendor: String) {
                            activity.runOnUiThread {
                                Log.e("prelogin_Success", "$vendor" + "222222222")
                                mAlicomAuthHelper.getLoginToken(activity, 9000)
                            }
                        }

                        override fun onTokenFailed(vendor: String, ret: String) {
                            activity.runOnUiThread {
                                Log.e("prelogin_fail", "$ret" + "222222222")
                                try {
                                    val json = JSON.parseObject(ret)
                                    val msg = json.getString("msg")
                                    this@LoginNewActivity.showToast(msg)
                                } catch (e: java.lang.Exception) {
                                }
                                // Unlike onTokenFailed above, only 600004 hides the one-key entry
                                // here.
                                if (ret.contains("600004")) {
                                    findViewById<LinearLayout>(R.id.layoutFastlogin).visibility =
                                        View.GONE
                                }
                                setLoginViewVisible()
                                hideLoadingDialog()
                            }
                        }
                    })
            }
        } catch (e: Exception) {
            // Setup exceptions are printed and not rethrown.
            e.printStackTrace()
        }
    }

    /**
     * 自定义控件
     * 显示切换方式
     */
    private fun initSwitchView(): View {

        // Built in code and handed to the auth helper, which places it with the RelativeLayout
        // rules below.
        val switchBtn = TextView(mActivity)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A 77dp bottom margin lifts the button above the page bottom, with 16dp by 12dp padding
        // around its text.
        layoutParams.setMargins(0, 0, 0, dp(77f))
        switchBtn.setPadding(dp(16f), dp(12f), dp(16f), dp(12f))
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // -1 equals RelativeLayout.TRUE, so the centering rule is active.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
        switchBtn.setText("其他登录方式")
        switchBtn.gravity = Gravity.CENTER
        switchBtn.setTextColor(R.color.color_333333.toSmyColor(this))
        switchBtn.setBackgroundResource(R.drawable.shape_corner20_666666_stroke1)
        switchBtn.setCompoundDrawablesWithIntrinsicBounds(otherLoginIcon, null, null, null)
        switchBtn.compoundDrawablePadding = dp(3f)
        switchBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        switchBtn.setLayoutParams(layoutParams)
        return switchBtn
    }

    /**
     * Forwards every result to UMShareAPI so that social authorization can complete and reach
     * listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null != data) {
            XLog.i("onActivityResult", data.toString() + "")
        }
        XLog.i(
            "onActivityResult",
            "requestCode=" + requestCode.toString() + "---resultCode=" + resultCode.toString()
        )
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    private fun showCaptcha() {
        val captcha = DialogCaptcha(this@LoginNewActivity)
        // Only CODE_SUCCESS opens CodeLoginActivity with the code-form phone number; any other
        // result does nothing here.
        captcha.setResultInterface {
            if (it == DialogCaptcha.CODE_SUCCESS) CodeLoginActivity.open(
                activity,
                PhoneInputStep1Activity.FROM_VERIFY_CODE_LOGIN,
                findViewById<EditText>(R.id.et_phone_number_code).text.toString()
            )
        }
        captcha.show()
    }

    companion object {
        @JvmStatic
        fun open(activity: Activity) {
            val intent = Intent(activity, LoginNewActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // The isInitialized check covers cases where init() never ran, such as offline or no SIM.
        // Clearing the listener stops the shared helper from calling into this destroyed activity.
        if (::mAlicomAuthHelper.isInitialized) {
            mAlicomAuthHelper.setAuthListener(null)
        }
        super.onDestroy()
    }

    override fun isEventBusOn() = true

    override fun initVariableId() = 0
}

/*
 * Runs the screen where the user types the six-digit SMS code sent to the phone number from the
 * launching intent, then finishes one of several flows chosen by the "from" extra: code login,
 * binding a phone after third-party login, or checking a phone before rebinding it. initView reads
 * the extras, hooks the view-model observer, wires the listeners and at once requests a code
 * through MsgManager. The code reaches six one-character fields by typing, by an SMS content
 * observer posting to mHandler, or from six-character clipboard text whose first character matches
 * the first typed digit; every path ends in verifyCodeLogin. Results come back through
 * LoginManager callbacks or the check_mobile LiveData, which save user info, post EventBus events
 * and finish the screen. The flags readFromSMS and isAutoReadSms are shared by these paths so that
 * a fill which already submits does not also trigger the auto-submit in checkUserInput.
 */
package com.calberel.smy_user.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityCodeLoginBinding
import com.calberel.smy_user.dto.CheckMobileParams
import com.calberel.smy_user.presenter.manager.LoginManager
import com.calberel.smy_user.presenter.manager.MsgManager
import com.calberel.smy_user.ui.wight.VerifyCodeEditText
import com.calberel.smy_user.ui.wight.dialog.NicknameSexDialog
import com.calberel.smy_user.ui.wight.dialog.PhoneBindedDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.bean.OtherRequestBean
import com.bratetra.basecomponet.common.bean.RegisterResponseBean
import com.bratetra.basecomponet.common.eventbean.ClearMyDataEvent
import com.bratetra.basecomponet.common.eventbean.LoginEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.eventbean.UserEvent
import com.bratetra.basecomponet.common.presenter.EncryptionManager
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.AppUtils
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.utils.SmsObserver
import com.bratetra.ex.showToast
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

@Route(path = "/User/path/CodeLoginActivity")
class CodeLoginActivity : BaseActivityEx<ActivityCodeLoginBinding, UserViewModel>() {
    /**
     * Login type passed to LoginManager.otherLogin and saved through SharedPreference.saveType
     * after a successful third-party login; it is -1 when the launching intent has no "type"
     * extra.
     */
    var type = 0
    /**
     * ARouter route that LoginSuccess opens after a third-party login; when it is empty,
     * LoginSuccess only finishes.
     */
    var path: String? = null
    /**
     * Request body read only when from is FROM_BIND_PHONE; otherLogin fills its telephone,
     * captcha, secret and send_type before sending it.
     */
    var param: OtherRequestBean.Param? = null
    /**
     * Set by sendVerifyCode from "reg", the request timestamp and the phone, and reused by the
     * rebind check in verifyCodeLogin; it stays null while phone is null, because no code is
     * requested then.
     */
    var secret: String? = null

    /**
     * Chooses the branch in verifyCodeLogin; it is 0 when the extra is absent.
     */
    var from = 0
    var phone: String? = null
    private lateinit var activity: Activity
    private lateinit var loginManager: LoginManager
    private lateinit var msgManager: MsgManager
    private lateinit var mObserver: SmsObserver
    /**
     * What value SmsObserver is given for its messages and what mHandler matches on.
     */
    val MSG_RECEIVED_CODE = 0
    /**
     * True once the fields were filled from an SMS or the clipboard; checkUserInput then skips its
     * own auto-submit, because those paths call verifyCodeLogin themselves. A failed code login
     * resets it so a typed retry submits again.
     */
    private var readFromSMS = false
    /**
     * Set when mHandler fills the fields from an SMS; while true, the clipboard fill in
     * textWatcher1 is skipped. A failed code login resets it.
     */
    private var isAutoReadSms = false
    /**
     * One watcher per code field; textWatcher1 also holds the clipboard auto-fill.
     */
    private lateinit var textWatcher1: TextWatcher
    private lateinit var textWatcher2: TextWatcher
    private lateinit var textWatcher3: TextWatcher
    private lateinit var textWatcher4: TextWatcher
    private lateinit var textWatcher5: TextWatcher
    private lateinit var textWatcher6: TextWatcher

    /**
     * Reads the launch extras. A missing "type" becomes -1 and a missing "from" becomes 0.
     */
    fun initParams() {
        val intent = intent
        if (intent != null) {
            phone = intent.getStringExtra("phone")
            path = intent.getStringExtra("path")
            type = intent.getIntExtra("type", -1)
            from = intent.getIntExtra("from", 0)
            // The cast needs a "param" extra whenever from is FROM_BIND_PHONE, because a missing
            // extra gives null and the cast to a non-null type throws.
            if (from == PhoneInputStep1Activity.FROM_BIND_PHONE) {
                param = intent.getSerializableExtra("param") as OtherRequestBean.Param
            }
        }
        // The login button starts disabled and grey; checkUserInput enables it once all six fields
        // hold a character.
        findViewById<TextView>(R.id.tv_code_login).isEnabled = false
        findViewById<TextView>(R.id.tv_code_login).setBackgroundResource(R.drawable.shape_login)
    }

    /**
     * Must run after activity is assigned, since MsgManager, LoginManager and the dialogs are
     * built from it; initView keeps that order.
     */
    fun initListener() {
        findViewById<TextView>(R.id.tv_register).setOnClickListener {
            val builder = AppRouter.getInstance().build("/User/path/PhoneSignInActivity")
            builder.navigation(activity)
        }
        val view = findViewById<TextView>(R.id.tv_get_auth_code)
        // MsgManager gets the get-code TextView and reports through the listener when its sending
        // dialog should show or hide.
        msgManager = MsgManager(activity, view)
        msgManager.setListener(object : MsgManager.Listener {
            override fun onHideDialog() {
                //隐藏 请求验证码的dialog
                hideCodeSendingDialog()
            }

            override fun onShowDialog() {
                //显示 请求验证码的dialog
                showCodeSendingDialog("正在发送验证码")
            }
        })


        // 获取短信,监听模块短信获取
        mObserver = SmsObserver(this, mHandler, MSG_RECEIVED_CODE)
        val SMS_URI_INBOX = "content://sms"
        val uri = Uri.parse(SMS_URI_INBOX)
        // Observes the SMS provider and its descendants; the observer is unregistered in
        // onDestroy.
        contentResolver.registerContentObserver(uri, true, mObserver)
        loginManager = LoginManager(activity)

        //验证码登录的监听
        loginManager.setVerifycodeLoginInterface { result ->
            if (result.errorCode == "1") {
                // Only errorCode "1" counts as success. The user info is saved with type 0,
                // returned under "info", broadcast over EventBus with the order and login-status
                // events, and the screen finishes.
                SharedPreference.setUserInfo(result.result)
                SharedPreference.saveType(0)
                XLog.i("VerifyCodeLogin 返回数据", result.result.toString())

                val intent = Intent()
                intent.putExtra("info", result.result as Serializable)
                setResult(VerifycodeLoginActivity.LOGIN_SUCCESS, intent)

                EventBus.getDefault().post(result.result)
                EventBus.getDefault().post(OrderEvent(false))
                EventBus.getDefault().post(CommonLoginStatusChange())
                finish()
            } else {
                // Resetting both flags lets the next complete typed entry auto-submit through
                // checkUserInput and lets the clipboard fill run again.
                readFromSMS = false
                isAutoReadSms = false
                ToastUtil.showLongToast(activity, result.errorMsg)
            }
        }

        //第三方登录的 监听
        loginManager.setOtherLoginInterface { result ->
            if (result != null) {
                // Success needs errorCode "1"; any other code shows the server message, and "4005"
                // also opens the already-bound dialog.
                if (result.errorCode != null && result.errorCode == "1") {
                    val is_need_bind_phone = result.result.is_need_bind_phone
                    // The login completes only when is_need_bind_phone is absent or not "1"; with
                    // "1" this callback does nothing and the screen stays open.
                    if (is_need_bind_phone == null || is_need_bind_phone != "1") {
                        //更新 我的 页面
                        EventBus.getDefault().post(RegisterResponseBean())
                        val loginEvent = LoginEvent()
                        EventBus.getDefault().post(loginEvent)
                        SharedPreference.setUserInfo(result.result)
                        // Saves the type that otherLogin stored into this.type before sending the
                        // request.
                        SharedPreference.saveType(type)
                        EventBus.getDefault().post(CommonLoginStatusChange())
                        // A failure to cast the result is caught so that the events below are
                        // still posted.
                        try {
                            val resultIntent = Intent()
                            resultIntent.putExtra("info", result.result as Serializable)
                            setResult(VerifycodeLoginActivity.LOGIN_SUCCESS, resultIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        //发送当前登录账号的信息
                        EventBus.getDefault().post(result.result)
                        //改变数据的变化
                        val userEvent = UserEvent()
                        userEvent.login = true
                        EventBus.getDefault().post(userEvent)
                        //清除我的 页面数据
                        val clearMyDataEvent = ClearMyDataEvent()
                        // The push alias is set to the user's uid, and its callback ignores the
                        // outcome.
                        EventBus.getDefault().post(clearMyDataEvent)
                        //Alias 别名，给用户设置标签
                        JPushInterface.setAlias(this@CodeLoginActivity.applicationContext, result.result.uid
                        ) { i, s, set -> }

                        // On a first login, LoginSuccess runs from the NicknameSexDialog toLogin
                        // callback and not straight away, so routing and finishing wait for that
                        // dialog.
                        if (result.result.is_first_login) {
                            val dialog = NicknameSexDialog(activity)
                            dialog.setDialogInterface(object : NicknameSexDialog.DialogInterface {
                                override fun toLogin() {
                                    //  資料提交完畢 要進行原本的 登入成功流程
                                    LoginSuccess()
                                }
                            })
                            dialog.show()
                        } else {
                            //直接進行原本的 登入成功流程
                            LoginSuccess()
                        }
                    }
                } else {
                    ToastUtil.showLongToast(activity, result.errorMsg)
                    if (result.errorCode == "4005") {
                        showBindedDialog()
                    }
                }
            }
        }

        // Each tap requests a new code and replaces secret with one built from a new timestamp.
        findViewById<TextView>(R.id.tv_get_auth_code).setOnClickListener { sendVerifyCode() }

        findViewById<ImageView>(R.id.iv_exit).setOnClickListener { finish() }

        initEditTextListener()

    }

    /**
     * Forwards to path with this screen's own extras (param, type, path, from and phone), then
     * finishes in every case.
     */
    private fun LoginSuccess() {
        if (!StringUtils.isEmpty(path)) {
            ARouter.getInstance().build(path).with(intent.extras).navigation()
        }
        finish()
    }

    /**
     * Receives codes that SmsObserver posts with what set to MSG_RECEIVED_CODE and the code text
     * in obj.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_RECEIVED_CODE) {
                // The message is handled only when AppUtils.isFastClick() returns true; otherwise
                // this code is dropped.
                if (!AppUtils.isFastClick()) {
                    return
                }
                // Both flags are set before the fields are written, so the watchers fired by these
                // writes neither use the clipboard nor auto-submit; the single submit comes from
                // the call after the try.
                isAutoReadSms = true
                XLog.e("MSG_RECEIVED_CODE", "MSG_RECEIVED_CODE")
                val code = msg.obj.toString()
                readFromSMS = true
                // A code shorter than six characters throws at the first missing index and the
                // catch swallows it. For example, "1234" fills code1 to code4, code[4] throws, and
                // verifyCodeLogin still runs with whatever code5 and code6 already held.
                try {
                    findViewById<VerifyCodeEditText>(R.id.code1).text = Editable.Factory.getInstance().newEditable(code[0].toString())
                    findViewById<EditText>(R.id.code2).text = Editable.Factory.getInstance().newEditable(code[1].toString())
                    findViewById<EditText>(R.id.code3).text = Editable.Factory.getInstance().newEditable(code[2].toString())
                    findViewById<EditText>(R.id.code4).text = Editable.Factory.getInstance().newEditable(code[3].toString())
                    findViewById<EditText>(R.id.code5).text = Editable.Factory.getInstance().newEditable(code[4].toString())
                    findViewById<EditText>(R.id.code6).text = Editable.Factory.getInstance().newEditable(code[5].toString())
                } catch (e: Exception) {

                }
                verifyCodeLogin()
            }
        }
    }

    fun hideCodeSendingDialog() {
        LoadingDialog.DDismiss()
    }

    /**
     * The view model comes from UserFactory, which is built from mContext, and mContext must be
     * non-null here.
     */
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext!!)).get(UserViewModel::class.java)

    }

    /**
     * Does nothing while phone is null. The timestamp is whole Unix seconds, for example
     * 1700000000123 ms gives "1700000000", and the same value goes into both the stored secret and
     * the MsgManager request.
     */
    fun sendVerifyCode() {
        if (phone != null) {
            val timestamp = (System.currentTimeMillis() / 1000).toString() + ""
            secret = EncryptionManager.getSecret("reg", timestamp, phone!!)
            msgManager.getMsgCode(phone, 1, timestamp, "reg")
        }
    }

    fun showCodeSendingDialog(message: String?) {
        LoadingDialog.DShow(this, message)
    }

    /**
     * Joins the six fields as they are, untrimmed, and sends them through the branch for from.
     * FROM_FORGET_PASS and any unknown value send nothing.
     */
    fun verifyCodeLogin() {
        var code =
            findViewById<VerifyCodeEditText>(R.id.code1).text.toString() + findViewById<EditText>(
                R.id.code2
            ).text.toString() + findViewById<EditText>(
                R.id.code3
            ).text.toString() + findViewById<EditText>(
                R.id.code4
            ).text.toString() + findViewById<EditText>(
                R.id.code5
            ).text.toString() + findViewById<EditText>(
                R.id.code6
            ).text.toString()

        if (from == PhoneInputStep1Activity.FROM_VERIFY_CODE_LOGIN) {
            //验证码登录
            loginManager.verifycodeLogin(phone, code)
        } else if (from == PhoneInputStep1Activity.FROM_BIND_PHONE) {
            // With no param, nothing is sent and no message is shown.
            param?.let {
                otherLogin(it, type, code)
            }
        } else if (from == PhoneInputStep1Activity.FROM_FORGET_PASS) {

        } else if (from == PhoneInputStep1Activity.FROM_REBIND_PHONE) {//更换手机号
            // This local param shadows the field of the same name used in the bind-phone branch.
            var param = CheckMobileParams()
            param.param = CheckMobileParams.Param()
            // Reuses the secret from the last sendVerifyCode; it is null if no code was requested.
            param.param?.secret = secret


            // This branch rebuilds the code with each field trimmed, unlike the joined code above.
            param.param?.let { params ->
                val code1 =
                    findViewById<VerifyCodeEditText>(R.id.code1).text.toString()
                val code2 =
                    findViewById<EditText>(R.id.code2).text.toString()
                val code3 =
                    findViewById<EditText>(R.id.code3).text.toString()
                val code4 =
                    findViewById<EditText>(R.id.code4).text.toString()
                val code5 =
                    findViewById<EditText>(R.id.code5).text.toString()
                val code6 =
                    findViewById<EditText>(R.id.code6).text.toString()
                var captchaBuilder: StringBuilder = StringBuilder()
                captchaBuilder.append(code1.trim()).append(
                    code2.trim()
                ).append(
                    code3.trim()
                ).append(
                    code4.trim()
                ).append(
                    code5.trim()
                ).append(
                    code6.trim()
                );
                params.captcha = captchaBuilder.toString()
            }
            param.param?.send_type = "1"
            param.param?.telephone = phone
            // The outcome arrives through the check_mobile LiveData observed in initObsever.
            viewModel.check_mobile(param)
        }
    }


    /**
     * Also stores type in the field so that a successful callback saves the same type. The secret
     * here is built from "login" and a new timestamp, separate from the "reg" secret made when the
     * code was requested.
     */
    private fun otherLogin(params: OtherRequestBean.Param, type: Int, vali_code: String?) {
        this.type = type
        params.telephone = phone
        params.captcha = vali_code
        params.secret = EncryptionManager.getSecret(
            "login",
            (System.currentTimeMillis() / 1000).toString() + "",
            phone
        )
        params.send_type = "1"
        loginManager.otherLogin(params, type)
    }

    /**
     * Only logs the back key and then defers to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtil.logI("start:  back")
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initEditTextListener() {

        // Besides moving focus, the first field's watcher checks the clipboard for a full code.
        textWatcher1 = object : TextWatcher {

            // 在文本发生变化之前，此处的 s 参数代表原来的文本
            override fun beforeTextChanged(s: CharSequence,
                                           start: Int,
                                           count: Int,
                                           after: Int) {
                LogUtil.logI("start:" + start + "  count:" + count + "   after" + after)
            }

            // 在文本发生变化的过程中，此处的 s 参数代表此次文本最终变成的状态
            // 剪贴板中有 6 位验证码且首位与输入一致时，自动填充其余输入框并登录
            override fun onTextChanged(s: CharSequence,
                                       start: Int,
                                       count: Int,
                                       after: Int) {

                // The whole first field must equal the clipboard's first character. For example,
                // with "482915" copied and "4" typed, code2 to code6 become 8, 2, 9, 1, 5 and the
                // code is submitted; setting readFromSMS first stops those writes from submitting
                // a second time, and the return skips checkUserInput.
                val text = ClipboardUtils.getText()
                if (!isAutoReadSms && text != null && !text.isBlank() && text.length == 6 && s.toString() == text[0].toString()) {
                    readFromSMS = true

                    findViewById<EditText>(R.id.code2).text = Editable.Factory.getInstance().newEditable(text[1].toString())
                    findViewById<EditText>(R.id.code3).text = Editable.Factory.getInstance().newEditable(text[2].toString())
                    findViewById<EditText>(R.id.code4).text = Editable.Factory.getInstance().newEditable(text[3].toString())
                    findViewById<EditText>(R.id.code5).text = Editable.Factory.getInstance().newEditable(text[4].toString())
                    findViewById<EditText>(R.id.code6).text = Editable.Factory.getInstance().newEditable(text[5].toString())
                    verifyCodeLogin()
                    return
                }
                checkUserInput()
            }

            // 在文本发生变化完成后，此处的 s 参数代表此次文本最终变成的状态
            // 如果要阻止下一个 EditText 获取焦点，可以在此设置
            override fun afterTextChanged(s: Editable) {
                // Focus moves on only when a character was entered; clearing the field keeps focus
                // here.
                if (s.isNotEmpty()) {
                    findViewById<EditText>(R.id.code2).requestFocus()
                }

            }
        }

        // Fields two to five follow one pattern: each change rechecks the input, and a non-empty
        // field passes focus to the next field.
        textWatcher2 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                checkUserInput()
            }

            // 如果要阻止下一个 EditText 获取焦点，可以在此设置
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    findViewById<EditText>(R.id.code3).requestFocus()
                }
            }
        }
        textWatcher3 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkUserInput()
            }

            // 如果要阻止下一个 EditText 获取焦点，可以在此设置
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    findViewById<EditText>(R.id.code4).requestFocus()
                }
            }
        }
        textWatcher4 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkUserInput()
            }

            // 如果要阻止下一个 EditText 获取焦点，可以在此设置
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    findViewById<EditText>(R.id.code5).requestFocus()
                }
            }
        }

        textWatcher5 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkUserInput()
            }

            // 如果要阻止下一个 EditText 获取焦点，可以在此设置
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    findViewById<EditText>(R.id.code6).requestFocus()
                }
            }
        }


        // The last field has no next field to focus, so it only rechecks the input.
        textWatcher6 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkUserInput()

            }

            override fun afterTextChanged(s: Editable) {

            }

        }

        findViewById<VerifyCodeEditText>(R.id.code1).addTextChangedListener(textWatcher1)
        findViewById<EditText>(R.id.code2).addTextChangedListener(textWatcher2)
        findViewById<EditText>(R.id.code3).addTextChangedListener(textWatcher3)
        findViewById<EditText>(R.id.code4).addTextChangedListener(textWatcher4)
        findViewById<EditText>(R.id.code5).addTextChangedListener(textWatcher5)
        findViewById<EditText>(R.id.code6).addTextChangedListener(textWatcher6)
        // Delete on an empty field moves focus to the previous field, and returning true consumes
        // the key so this press does not also clear that field. Fields three to six repeat this
        // pattern, and event is asserted non-null.
        findViewById<EditText>(R.id.code2).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                return if (keyCode == KeyEvent.KEYCODE_DEL && event!!.action == KeyEvent.ACTION_DOWN) {
                    if (findViewById<EditText>(R.id.code2).text.toString().isEmpty()) {
                        findViewById<VerifyCodeEditText>(R.id.code1).requestFocus()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        })

        findViewById<EditText>(R.id.code3).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {

                return if (keyCode == KeyEvent.KEYCODE_DEL && event!!.action == KeyEvent.ACTION_DOWN) {
                    if (findViewById<EditText>(R.id.code3).text.toString().isEmpty()) {
                        findViewById<EditText>(R.id.code2).requestFocus()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        })

        findViewById<EditText>(R.id.code4).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {

                return if (keyCode == KeyEvent.KEYCODE_DEL && event!!.action == KeyEvent.ACTION_DOWN) {
                    if (findViewById<EditText>(R.id.code4).text.toString().isEmpty()) {
                        findViewById<EditText>(R.id.code3).requestFocus()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        })
        findViewById<EditText>(R.id.code5).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                return if (keyCode == KeyEvent.KEYCODE_DEL && event!!.action == KeyEvent.ACTION_DOWN) {
                    if (findViewById<EditText>(R.id.code5).text.toString().isEmpty()) {
                        findViewById<EditText>(R.id.code4).requestFocus()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        })

        findViewById<EditText>(R.id.code6).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                return if (keyCode == KeyEvent.KEYCODE_DEL && event!!.action == KeyEvent.ACTION_DOWN) {
                    if (findViewById<EditText>(R.id.code6).text.toString().isEmpty()) {
                        findViewById<EditText>(R.id.code5).requestFocus()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        })

        // Manual submit, which the button also allows after an auto-submit has failed; incomplete
        // input only shows a toast.
        findViewById<TextView>(R.id.tv_code_login).setOnClickListener {
            if (codeInputOk()) {
                verifyCodeLogin()
            } else {
                showToast("请输入验证码")
            }
        }
    }

    /**
     * True only when every field holds at least one non-whitespace character, so a field holding a
     * single space counts as empty.
     */
    fun codeInputOk(): Boolean {
        val code1: String = findViewById<VerifyCodeEditText>(R.id.code1).text.toString()
        val code2: String = findViewById<EditText>(R.id.code2).text.toString()
        val code3: String = findViewById<EditText>(R.id.code3).text.toString()
        val code4: String = findViewById<EditText>(R.id.code4).text.toString()
        val code5: String = findViewById<EditText>(R.id.code5).text.toString()
        val code6: String = findViewById<EditText>(R.id.code6).text.toString()
        return code1.trim().isNotEmpty() && code2.trim().isNotEmpty() && code3.trim()
            .isNotEmpty() && code4.trim().isNotEmpty() && code5.trim().isNotEmpty() && code6.trim()
            .isNotEmpty()
    }

    /**
     * Runs on every text change. It sets the button's colour and enabled state and, when all six
     * fields are filled by hand, submits at once; replacing a digit in a full set submits again.
     */
    fun checkUserInput() {
        val codeBoolean = codeInputOk()
        if (codeBoolean) {
            findViewById<TextView>(R.id.tv_code_login).setBackgroundResource(R.drawable.bg_ractangle_ee5734_22)
        } else {
            //  未登入前 顯示灰色的 登入按鈕
            findViewById<TextView>(R.id.tv_code_login).setBackgroundResource(R.drawable.shape_login)
        }
        findViewById<TextView>(R.id.tv_code_login).isEnabled = codeBoolean
        if (!readFromSMS && codeBoolean) {
            verifyCodeLogin()
        }

    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityCodeLoginBinding {
        return ActivityCodeLoginBinding.inflate(layoutInflater)
    }

    /**
     * initParams must run first so that phone is known before tvPhone is filled and sendVerifyCode
     * runs, and activity must be set before initListener hands it to the managers.
     */
    override fun initView() {
        setStatusBarLogin()
        initParams()
        initObsever()
        activity = this
        findViewById<TextView>(R.id.tvone).text = "输入短信验证码"
        findViewById<TextView>(R.id.tvtwo).text = "请输入正确验证码完成验证"
        findViewById<TextView>(R.id.tvPhone).text = phone
        // Keeps the layout from resizing or panning when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        initListener()
        // A code is requested as soon as the screen opens, with no tap needed.
        sendVerifyCode()

    }

    /**
     * Used only by the rebind branch. Success opens PhoneSignInActivity with isRebindPhone set and
     * finishes, loading shows the dialog, and an error hides it and shows the message.
     */
    private fun initObsever() {
        viewModel.check_mobile.observe(this) { it ->
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    val intent = Intent(this, PhoneSignInActivity::class.java)
                    intent.putExtra("isRebindPhone", true)
                    startActivity(intent)
                    finish()
                }
                Resource.Status.LOADING -> {
                    LoadingDialog.DShow(this)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * mObserver is assigned in initListener, so the check skips unregistering when the screen is
     * destroyed before that.
     */
    override fun onDestroy() {
        if (::mObserver.isInitialized) {
            contentResolver.unregisterContentObserver(mObserver)
        }
        super.onDestroy()
    }

    /**
     * Launchers with plain startActivity. open sets only from and phone, so type reads as -1 and
     * path as null, and openFromReBindPhone fixes from to FROM_REBIND_PHONE.
     */
    companion object {
        @JvmStatic
        fun open(activity: Activity, from: Int, phone: String?) {
            val intent = Intent(activity, CodeLoginActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("phone", phone)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun openFromBindPhone(
            activity: Activity,
            param: OtherRequestBean.Param?,
            type: Int,
            path: String?,
            phone: String?
        ) {
            val intent = Intent(activity, CodeLoginActivity::class.java)
            intent.putExtra("param", param)
            intent.putExtra("type", type)
            intent.putExtra("path", path)
            intent.putExtra("from", PhoneInputStep1Activity.FROM_BIND_PHONE)
            intent.putExtra("phone", phone)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun openFromReBindPhone(activity: Activity, phone: String?) {
            val intent = Intent(activity, CodeLoginActivity::class.java)
            intent.putExtra("from", PhoneInputStep1Activity.FROM_REBIND_PHONE)
            intent.putExtra("phone", phone)
            activity.startActivity(intent)
        }
    }

    /**
     * Built after a "4005" third-party login error. toKefu opens the dialer with the given number,
     * and toLogin routes to the login screen and finishes this one. The login label with the phone
     * is set after show.
     */
    private fun showBindedDialog() {
        phoneBindedDialog = PhoneBindedDialog(activity)
        phoneBindedDialog.setDialogInterface(object : PhoneBindedDialog.DialogInterface {
            override fun toKefu() {
                call("4001234567")
            }

            override fun toLogin() {
                //直接登录
                val builder = AppRouter.getInstance().build("/User/path/LoginNewActivity")
                builder.navigation(activity)
                finish()
            }
        })
        phoneBindedDialog.show()
        phoneBindedDialog.setTv_Login("直接登录$phone")
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call. Any
     * exception from starting it, such as no app to handle it, is caught and printed.
     */
    private fun call(phone: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Replaced by a new dialog each time showBindedDialog runs.
     */
    private lateinit var phoneBindedDialog: PhoneBindedDialog


}

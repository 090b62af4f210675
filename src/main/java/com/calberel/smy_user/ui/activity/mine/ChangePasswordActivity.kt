/*
 * Changes the password after local checks on three fields: etOne holds the old password, etTwo the
 * new one and etThree its confirmation. A valid form becomes a type 4 userUpdateRequest sent
 * through UserViewModel, and the userUpdate observer set up first in initView shows the loading
 * dialog, then either finishes with a success toast or shows the returned error message. The
 * forget-password link hands off to PhoneInputStep1Activity instead.
 */
package com.calberel.smy_user.ui.activity.mine

import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ChangePasswordActivityBinding
import com.calberel.smy_user.request.userUpdateRequest
import com.calberel.smy_user.ui.activity.login.PhoneInputStep1Activity
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.view.ToastUtil

/**
 * 修改密码
 */
@Route(path = "/User/path/ChangePasswordActivity")
class ChangePasswordActivity : BaseActivityEx<ChangePasswordActivityBinding, UserViewModel>() {


    override fun initVariableId(): Int {
        return 0
    }

    override fun initToolBar() {
        mToolBarTitle.text = "密码修改"
    }

    override fun initView() {

        // Statuses other than SUCCESS, LOADING and ERROR fall to the empty branch and leave the
        // dialog as it is.
        getViewModel().userUpdate.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    ToastUtil.showLongToast("修改成功！")
                    finish()
                }
                Resource.Status.LOADING -> {
                    LoadingDialog.DShow(this)
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast( it?.message)
                    LoadingDialog.DDismiss()
                }
                else -> {
                }
            }
        }


        findViewById<TextView>(R.id.tv_forget_pw).setOnClickListener {
            PhoneInputStep1Activity.openFromForgetPass(this@ChangePasswordActivity)
        }

        findViewById<TextView>(R.id.tvSum).setOnClickListener {
            // The old password is only checked for being non-empty; its content is not compared
            // here.
            val oldPwd = findViewById<EditText>(R.id.etOne).text.length
            if (oldPwd == 0){
               ToastUtil.showLongToast("请输入旧密码")
                return@setOnClickListener
            }
            val newPwd = findViewById<EditText>(R.id.etTwo).text.length
            // Length counts raw characters including spaces; 6 to 32 pass, so 5 is rejected as too
            // short and 33 as too long.
            if (newPwd<6){
                ToastUtil.showLongToast("密码不得少于6位")
                return@setOnClickListener
            }
            if (newPwd>32){
                ToastUtil.showLongToast("密码不得多于32位")
                return@setOnClickListener
            }
            // Runs only after the new password's length passes and compares exact strings, so a
            // confirmation differing by a trailing space fails.
            if (findViewById<EditText>(R.id.etThree).text.toString() != findViewById<EditText>(R.id.etTwo).text.toString()){
                ToastUtil.showLongToast("两次输入密码不一致")
                return@setOnClickListener
            }
            // All three fields are sent, the confirmation included, even though it equals password
            // by this point.
            val request = userUpdateRequest().apply {
                type = 4
                old_password = findViewById<EditText>(R.id.etOne).text.toString()
                password = findViewById<EditText>(R.id.etTwo).text.toString()
                confirm_password = findViewById<EditText>(R.id.etThree).text.toString()
            }
            getViewModel().userUpdate(request)
        }


    }

    override fun getBinding(): ChangePasswordActivityBinding {
        return ChangePasswordActivityBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]
    }
}

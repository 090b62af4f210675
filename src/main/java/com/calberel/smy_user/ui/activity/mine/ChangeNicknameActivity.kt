/*
 * One screen edits either the nickname or the signature, chosen by the integer extra change_type
 * that initParam reads before initView runs. initView titles the page, opens the keyboard on
 * etName, swaps the tvSum background as the field fills or empties, and on tvSum clicks builds a
 * userUpdateRequest for the view model. The outcome comes back through the userUpdate observer
 * registered in the same method, which drives the loading dialog and, on success, notifies other
 * screens over EventBus and closes.
 */
package com.calberel.smy_user.ui.activity.mine

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ChangeNicknameBinding
import com.calberel.smy_user.request.userUpdateRequest
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog

import org.greenrobot.eventbus.EventBus

/**
 * 修改昵称
 */
@Route(path = "/User/path/ChangeNicknameActivity")
class ChangeNicknameActivity : BaseActivityEx<ChangeNicknameBinding, UserViewModel>() {

    // 1: nickname, 2: signature
    var changeType = 0

    override fun initParam() {
        super.initParam()
        // A missing extra yields 0, which matches neither branch below: the title stays unchanged,
        // an empty submit gives no toast, and a non-empty one sends a request with no type or text
        // field set.
        changeType = intent.getIntExtra("change_type", 0)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        when (changeType) {
            1 -> mToolBarTitle.text = "更改昵称"
            2 -> mToolBarTitle.text = "更改个性签名"
        }
        BaseActivityEx.showSoftInputFromWindow(this, findViewById<EditText>(R.id.etName))

        findViewById<EditText>(R.id.etName).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            // Tests the untrimmed text, so a field holding only spaces already shows the bg_buttom
            // background even though the click handler, which trims, will reject it.
            override fun afterTextChanged(edit: Editable) {
                if (edit.toString().isNotEmpty()) {
                    findViewById<TextView>(R.id.tvSum).setBackgroundResource(R.drawable.bg_buttom)
                } else {
                    findViewById<TextView>(R.id.tvSum).setBackgroundResource(R.drawable.bg_buttom_7f5)
                }
            }
        })

        findViewById<TextView>(R.id.tvSum).setOnClickListener {
            // Only this emptiness check trims; the value sent below is the raw text, so leading
            // and trailing spaces are kept.
            if (findViewById<EditText>(R.id.etName).text.toString().trim() == "") {
                when (changeType) {
                    1 -> ToastUtil.showLongToast("昵称不可为空")
                    2 -> ToastUtil.showLongToast("个性签名不可为空")
                }
                return@setOnClickListener
            }
            val request = userUpdateRequest().apply {
                when (changeType) {
                    1 -> {
                        // Nickname edits send type 2 and fill nick_name; signature edits send type
                        // 5 and fill autograph.
                        type = 2
                        nick_name = findViewById<EditText>(R.id.etName).text.toString()
                    }
                    2 -> {
                        type = 5
                        autograph = findViewById<EditText>(R.id.etName).text.toString()
                    }
                }


            }
            getViewModel().userUpdate(request)
        }
        // Any other status closes the loading dialog and shows a toast. On success,
        // MessageEvent(40001) is posted on the default EventBus before the page closes.
        getViewModel().userUpdate.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    EventBus.getDefault().post(MessageEvent(40001))
                    finish()
                }
                Resource.Status.LOADING -> {
                    LoadingDialog.DShow(this)
                }
                else -> {
                    LoadingDialog.DDismiss()
                    ToastUtil.showLongToast("修改失败")
                }
            }
        }
    }

    override fun getBinding(): ChangeNicknameBinding {
        return ChangeNicknameBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // A new ViewModelProvider on each call still returns the UserViewModel cached for this
        // activity, so the click handler and the observer share one instance and one userUpdate
        // LiveData.
        return ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]
    }

}

/*
 * Keeps one lazily created instance that wraps the one-click phone login helper. init gets the
 * helper, turns on its logging, passes the auth info from Commons and asks it to preload the
 * authorization page, recording whether that step succeeded in isTokenSuccess. init must run
 * before mAlicomAuthHelper is read, since that field is lateinit.
 */
package com.calberel.smy_user

import android.content.Context
import android.util.Log

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.bratetra.basecomponet.common.config.Commons

//一键登录的初始化
class OneKeyLoginUtil private constructor() {
    lateinit var mAlicomAuthHelper: PhoneNumberAuthHelper
    /**
     * Stays false until the pre-login callback reports success, and goes back to false on failure.
     */
    var isTokenSuccess = false
    fun init(context: Context) {
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(context, null)
        //打开sdk debug 开关
        mAlicomAuthHelper.reporter.setLoggerEnable(true)
        // 设置 sdk 认证信息
        mAlicomAuthHelper.setAuthSDKInfo(Commons.AuthSDKInfo)
        //加速授权页弹起时间
        mAlicomAuthHelper.accelerateLoginPage(
            9000,
            object : PreLoginResultListener {
                override fun onTokenSuccess(vendor: String) {
                    Log.i("OneKeyLoginUtil", "onTokenSuccess vendor=$vendor")
                    isTokenSuccess = true
                }

                override fun onTokenFailed(vendor: String, ret: String) {
                    Log.i("OneKeyLoginUtil", "onTokenFailed vendor=$vendor--ret=$ret")
                    isTokenSuccess = false
                }
            }) // 设置超时时间（ms）
    }

    companion object {
        private var instance: OneKeyLoginUtil? = null
        private fun getInstance(): OneKeyLoginUtil {
            if (instance == null) {
                instance = OneKeyLoginUtil()
            }
            return instance!!
        }

        @Synchronized
        fun get(): OneKeyLoginUtil {
            return getInstance()
        }
    }
}

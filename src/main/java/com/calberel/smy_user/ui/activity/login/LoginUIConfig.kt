/*
 * Builds the one-tap login page's settings as an AuthUIConfig, resolving colours through the given
 * context and choosing the screen orientation by Android version.
 */
package com.calberel.smy_user.ui.activity.login

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build

import com.mobile.auth.gatewayauth.AuthUIConfig
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.ex.toSmyColor

object LoginUIConfig {
    /**
     * The context is used only to turn colour resource ids into colour values via toSmyColor;
     * every other setting is a literal.
     */
    fun getOneLoginUIConfig(mC: Context): AuthUIConfig {
        // API level 26 alone gets SCREEN_ORIENTATION_BEHIND, which takes the orientation of the
        // activity beneath; every other level locks the page to portrait, either way up per the
        // sensor.
        val authPageOrientation = if (Build.VERSION.SDK_INT == 26) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // Vertical offsets stack the parts from the top as logo 80, slogan 130, number 190, button
        // 260 and privacy 330, while the switch-account link sits 225 from the bottom with empty
        // text; images are given as resource name strings, and setPrivacyState(false) starts the
        // agreement box unchecked.
        return AuthUIConfig.Builder()
                .setNavColor(R.color.white.toSmyColor(mC))
                .setNavText("")
                .setNavTextColor(R.color.white.toSmyColor(mC))
                .setAppPrivacyOne("用户协议", APIURL.URL_AGREE())
                .setAppPrivacyTwo("隐私协议", APIURL.URL_YSXY())
                .setAppPrivacyColor(R.color.fast_login_tips.toSmyColor(mC), R.color.colorPrimary.toSmyColor( mC))
                .setLightColor(true)
                .setPrivacyBefore("登录/注册代表您已同意")
                .setSloganTextColor(R.color.color_999999.toSmyColor(mC))
                .setSloganTextSizeDp(12)
                .setNumberColor(R.color.color_333333.toSmyColor(mC))
                .setNumberSizeDp(32)
                .setNavReturnImgPath("icon_back_new")
                .setSwitchAccTextColor(R.color.color_999999.toSmyColor(mC))
                .setSwitchAccTextSizeDp(15)
                .setSwitchOffsetY_B(225)
                .setSwitchAccText("")
                .setLogoImgPath("smy_jq_one_login_logo")
                .setLogoWidth(117)
                .setLogoHeight(39)
                .setLogoOffsetY(80)
                .setSloganOffsetY(130)
                .setNumFieldOffsetY(190)
                .setLogBtnOffsetY(260)
                .setPrivacyOffsetY(330)
                .setPrivacyState(false)
                .setLogBtnBackgroundPath("one_login_btn_bg")
                .setLogBtnHeight(45)
                .setCheckboxHidden(false)
                .setCheckedImgPath("ic_login_check_on")
                .setUncheckedImgPath("ic_login_check_off")
                .setScreenOrientation(authPageOrientation)
                .create()
    }

}

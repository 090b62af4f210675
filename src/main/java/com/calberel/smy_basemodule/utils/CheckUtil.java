/*
 * Validates user input with two static checks. The phone check shows a toast on the given activity
 * and returns false when input fails, and the other check tests that a string holds only ASCII
 * digits and letters.
 */
package com.calberel.smy_basemodule.utils;

import android.app.Activity;

import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CheckUtil {
    public static boolean isPhoneNumber(Activity activity,String phoneNum) {
        String errorMsg = "";
        if (phoneNum == null || "".equals(phoneNum)) {
            errorMsg = "手机号码不能为空";
        } else if (phoneNum.length() != 11) {
            errorMsg = "手机号码格式不正确";
        }

        // An empty message means neither check above set one.
        if ("".equals(errorMsg)) {
            return true;
        }
        else {
            ToastUtil.showTextToas(activity, errorMsg);
            return false;
        }
    }


    public static boolean isNumOrEnglish(String verificationCode) {
        // The * quantifier also matches an empty string, so "" returns true.
        String regex = "[0-9a-zA-Z]*";
        Pattern p = Pattern.compile(regex);//初始化Pattern对象 ，作用是校验输入的字符,p.pattern()可获取正则表达式
        Matcher m = p.matcher(verificationCode);//初始化Matcher 对象
        if (m.matches())//输入的字符全部为数字或字母时返回true
        {
            return true;
        }
        return false;
    }

}

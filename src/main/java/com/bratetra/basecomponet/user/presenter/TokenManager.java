/*
 * Builds the client access token and checks login state from the account stored in
 * SharedPreference. getAccessToken returns "" for an empty uid. Otherwise it packs the account,
 * numeric uid, current time in milliseconds, IMEI, "android", package name and login token into an
 * AccessTokenBean. It then turns that bean into JSON with Gson and DES-encrypts the result, and
 * the fresh timestamp makes each call's token differ.
 */
package com.bratetra.basecomponet.user.presenter;

import com.bratetra.basecomponet.BaseComponetContext;
import com.google.gson.Gson;
import com.bratetra.basecomponet.common.bean.AccessTokenBean;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;

public class TokenManager {


	public static String getAccessToken() {

		AccountInfoBean userInfoBean = SharedPreference.getUserInfo();
		XLog.i("ycc","gaogoaoww");
		String uid = userInfoBean.getUid();
		String access_token = "";//取得是用户的access_token
		if (uid.equals("")) {
			access_token = "";
		} else {
			String imei = EncryptionManager.getIMEI();
			String packageName = BaseComponetContext.getApplication().getPackageName();
			// Integer.valueOf needs a decimal uid such as "42", and the NumberFormatException it
			// throws otherwise sits outside the try below.
			AccessTokenBean tokenBean = new AccessTokenBean(userInfoBean.account, Integer.valueOf(userInfoBean.getUid()), System.currentTimeMillis(), imei, "android", packageName, userInfoBean.login_token);
			DESUtil desUtil = new DESUtil();
			// If encryption throws, the stack trace is printed and the empty access_token is
			// returned.
			try {
				access_token = desUtil.encrypt(new Gson().toJson(tokenBean));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return access_token;
	}


	/**
	 * Returns false when the stored uid is null or the account string is empty, and true
	 * otherwise.
	 */
	public static boolean isLogin() {
		AccountInfoBean userInfo = SharedPreference.getUserInfo();
		if (userInfo.getUid() == null || userInfo.account.length() == 0) {//用户账号为空
			return false;
		} else {//登陆成功
			return true;
		}
	}


}

/*
 * Manages the signed-in user on the client. A static logout posts clearing events over EventBus
 * and wipes cached user data. A static login check reads the stored account. An asynchronous
 * profile fetch, keyed by the access token, hands its result to the callback set through
 * setManagerInterface. That callback must be set before loadUserInfo runs, because the success
 * handler calls it directly.
 */
package com.bratetra.basecomponet.user.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.UserInfoResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ClearMyDataEvent;
import com.bratetra.basecomponet.common.eventbean.UserEvent;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.mmkv.UserMMKV;

import org.greenrobot.eventbus.EventBus;

public class SmuserManager {
	private ManagerInterface managerInterface;

	private Activity activity;
	public SmuserManager(Activity activity){
		this.activity = activity;
	}

	public void setManagerInterface(ManagerInterface managerInterface) {
		this.managerInterface = managerInterface;
	}

	public static void logOut() {
		//删除相关数据
		ClearMyDataEvent clearMyDataEvent = new ClearMyDataEvent();
		// The clear event is posted with reload turned off, and it goes out before the stored
		// account is replaced and the account and logout events are posted.
		clearMyDataEvent.setReloadData(false);
		EventBus.getDefault().post(clearMyDataEvent);

		// A fresh AccountInfoBean overwrites the stored account, and the same instance is posted
		// to subscribers of account events.
		AccountInfoBean account = new AccountInfoBean();
		SharedPreference.setUserInfo(account);
		EventBus.getDefault().post(account);
		UserEvent userEvent = new UserEvent();
		userEvent.setLogout(true);
		EventBus.getDefault().post(userEvent);
		// Cached user and home entries are set to null by key, while "scenic_say" is reset to "0"
		// in SPUtils rather than removed.
		UserMMKV.get().saveObject("UserCenterDto", null);
		UserMMKV.get().saveObject("Member_vipBean", null);
		SPUtils.getInstance().put("scenic_say","0");
		UserMMKV.get().saveObject("home_trip_card", null);
		UserMMKV.get().saveObject("home_trip_card_details", null);
		MainMMKV.get().saveObject("smy_guider_home_data", null);
	}

	/**
	 * Returns false when no account is stored, when its uid is null, or when its account string is
	 * empty, and true otherwise.
	 */
	public static boolean isLogin() {
		AccountInfoBean account = SharedPreference.getUserInfo();
		if (account == null) {
			return false;
		}
		if (account.getUid() == null || account.account.length() == 0) {//用户账号为空
			return false;
		} else {//登陆成功
			return true;
		}
	}

	public void loadUserInfo() {
		String access_token = EncryptionManager.getAccessToken();
		// The access token is appended straight onto the user-info URL, and the empty braces
		// create an anonymous subclass of JsonAbsRequest.
		AbstractRequest<UserInfoResponseBean> request = new JsonAbsRequest<UserInfoResponseBean>(APIURL.URL_USER_INFO() + access_token) {
		};
		request.setHttpListener(new HttpListener<UserInfoResponseBean>() {
			@Override
			public void onStart(AbstractRequest<UserInfoResponseBean> request) {
				super.onStart(request);

			}

			@Override
			public void onSuccess(UserInfoResponseBean user, Response<UserInfoResponseBean> r) {
				// Any error code other than "1" goes to dealError, but the callback below still
				// fires, so errorCode "0" with no result leads to dealError and then
				// loadUserInfoSuccess(null).
				if(user != null && !"1".equals(user.getErrorCode())){
					BaseHttpManager.dealError(activity,user);
				}
				// Implementations receive null when the body or its result is missing.
				if (user != null && user.getResult() != null) {
					managerInterface.loadUserInfoSuccess(user.getResult());
				}else {
					managerInterface.loadUserInfoSuccess(null);
				}
			}

			@Override
			public void onFailure(HttpException e, Response<UserInfoResponseBean> r) {
				super.onFailure(e, r);
				XLog.i("ycc", "RSSBMMumm==Erros==" + r);
				// On a transport failure the callback is never called, and only the error handler
				// receives the response's string form.
				BaseHttpManager.dealErrorResponse(activity,r.toString());
			}
		});
		LiteHttpUtils.getInstance().executeAsync(request);
	}


	public interface ManagerInterface {
		void  loadUserInfoSuccess(AccountInfoBean userInfo);
	}
}

/*
 * Builds an encrypted access token from the stored account and a device identifier, and supplies
 * that identifier. getAccessToken reads the user record, calls getIMEI, serialises the fields to
 * JSON with Gson and encrypts the text with DESUtil. getIMEI tries the telephony ID, then reads
 * the Android ID and falls back to getSid. getSid creates a random UUID file in the app's files
 * directory once and caches its content in a static field.
 */
package com.calberel.smy_basemodule.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.JsonBean;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import des.DESUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class EncryptionManager {
	public static String getAccessToken(){
		AccountInfoBean accountInfoBean = SharedPreference.getUserInfo();
		String uid = accountInfoBean.getUid();
		// A user with an empty uid gets an empty token; otherwise the uid must parse as an int,
		// because Integer.valueOf below runs outside the try.
		if (uid.equals("")) {
			return "";
		}
		String imei = getIMEI();
		String packageName = BaseApplicationOld.app.getPackageName();
		JsonBean jsonBean = new JsonBean(accountInfoBean.account, Integer.valueOf(accountInfoBean.getUid()),
				System.currentTimeMillis(), imei, "android",
				packageName, accountInfoBean.login_token);
		DESUtil des = new DESUtil();
		// Stays empty when encryption throws, so callers receive "" on failure as well as when
		// there is no user.
		String access_token = "";
		try {
			access_token = des.encrypt(new Gson().toJson(jsonBean));

		} catch (Exception e) {
			e.printStackTrace();
		}

		return access_token;

	}


	public static String getIMEI(){

		TelephonyManager tMgr =(TelephonyManager) BaseApplicationOld.app.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = null;
		try{
			// Without the phone-state permission the method returns the fixed text
			// "READ_PHONE_STATE" and skips every later lookup.
			if (ContextCompat.checkSelfPermission(BaseApplicationOld.app, Manifest.permission.READ_PHONE_STATE)
					!= PackageManager.PERMISSION_GRANTED) {
				return "READ_PHONE_STATE";
			}
			imei = tMgr.getDeviceId();
			if (imei!=null) {
				Logger.e("IMEI",imei);
			}
			if (Commons.MSA_UUID != null && !Commons.MSA_UUID.equals("")) {
				Logger.e("MSA_UUID",Commons.MSA_UUID);
			}
		}catch (Exception e){
			if (Commons.MSA_UUID != null && !Commons.MSA_UUID.equals("")) {
				imei = Commons.MSA_UUID;
			}else {
				imei = getLocalMacAddress();
			}
		}

		try {
			imei = Settings.System.getString(BaseApplicationOld.app.getContentResolver(), Settings.System.ANDROID_ID);
		}catch (Exception e){
			e.printStackTrace();
		}

		// When the identifier is still null or empty, it falls back to the per-installation UUID.
		if (imei == null || imei.equals("")) {
			imei = getSid(BaseApplicationOld.app);
		}

		return imei;
	}

	//根据wifi信息获取本地mac
	public static String getLocalMacAddress() {
		WifiManager wifi = (WifiManager) BaseApplicationOld.app.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		return info.getMacAddress();
	}
	//--------------------------------------- Installation uuid --------------------------------------

	public static synchronized String getSid(Context context) {
		if (sID == null) {
			File installation = new File(context.getFilesDir(), INSTALLATION);
			try {
				if (!installation.exists())
					writeInstallationFile(installation);
				sID = readInstallationFile(installation);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return sID;
	}

	private static String sID = null;
	private static final String INSTALLATION = "INSTALLATION";

	private static String readInstallationFile(File installation) throws IOException {
		RandomAccessFile f = new RandomAccessFile(installation, "r");
		// Reads the whole file into one array; its content is the UUID text written by
		// writeInstallationFile, decoded with the platform default charset.
		byte[] bytes = new byte[(int) f.length()];
		f.readFully(bytes);
		f.close();
		return new String(bytes);
	}

	private static void writeInstallationFile(File installation) throws IOException {
		FileOutputStream out = new FileOutputStream(installation);
		String id = UUID.randomUUID().toString();
		out.write(id.getBytes());
		out.close();
	}

}

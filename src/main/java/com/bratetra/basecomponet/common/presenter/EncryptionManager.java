/*
 * Builds the encrypted strings sent as credentials and works out the device id that goes into
 * them. getAccessToken puts the stored account, numeric uid, current time, device id, platform and
 * package name into a JsonBean, turns it into JSON with Gson and encrypts it with DESUtil.
 * getSecret does the same for a password, an openid and a login token. getIMEI picks the device
 * id, and when nothing else is found it falls back to a random UUID that getSid keeps in a private
 * file and caches in sID for the life of the process.
 */
package com.bratetra.basecomponet.common.presenter;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.JsonBean;
import com.bratetra.basecomponet.common.bean.SecretBean;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class EncryptionManager {

    private static final String INSTALLATION = "INSTALLATION";
    /**
     * Cached installation id, filled on the first getSid call; getSid is synchronized, so only one
     * thread fills it.
     */
    private static String sID = null;

    public static String getAccessToken() {
        AccountInfoBean info = SharedPreference.getUserInfo();
        String token = "";
        if (info.getUid().equals("")) {
            //未登录
        }

        String imei = getIMEI();
        int uid = 0;
        try {
            // A missing or non-numeric uid becomes 0, and the token is still built.
            uid = TextUtils.isEmpty(info.getUid()) ? 0 : Integer.valueOf(info.getUid());
        } catch (Exception e) {
            XLog.i("AccountInfoBean", "AccountInfoBean info.getUid()Exception");
            e.printStackTrace();
        }
        String packageName = BaseComponetContext.getApplication().getPackageName();//包名
        // The timestamp makes each call produce a different token, even for the same account.
        JsonBean tokenBean = new JsonBean(info.account, uid, System.currentTimeMillis(), imei, "android", packageName, info.login_token);

        DESUtil dESUtil = new DESUtil();

        // If encryption throws, the empty string is returned in place of a token.
        try {
            token = dESUtil.encrypt(new Gson().toJson(tokenBean));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return token;
    }


    public static String getSecret(String pwd, String openid, String logintoken) {

        SecretBean jsonBean = new SecretBean(pwd, openid, logintoken);
        DESUtil dESUtil = new DESUtil();
        Gson gson = new Gson();
        String str = gson.toJson(jsonBean);

        String jsonInfo = null;
        // Unlike getAccessToken, this returns null when encryption throws.
        try {
            jsonInfo = dESUtil.encrypt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonInfo;
    }


    public static String getIMEI() {
        TelephonyManager tm = (TelephonyManager) BaseComponetContext.getApplication().getSystemService(
                Context.TELEPHONY_SERVICE);
        String deviceId = "";
        try {
            // If the device id call throws, the fallback is MSA_UUID when it is set, otherwise the
            // Wi-Fi MAC address.
            deviceId = tm.getDeviceId();
            if (deviceId != null) {
                XLog.e("IMEI", deviceId);
            }
            if (Commons.MSA_UUID != null && !Commons.MSA_UUID.equals("")) {

                XLog.e("MSA_UUID", Commons.MSA_UUID);
            }

        } catch (Exception e) {

            String MSA_UUID = Commons.MSA_UUID;
            if (MSA_UUID != null && !MSA_UUID.equals("")) {
                deviceId = MSA_UUID;
            } else {
                deviceId = getLocalMacAddress();
            }
        }

        // The Android ID lookup runs after that, and when it succeeds it replaces whatever the
        // first step chose.
        try {
            String androidId = Settings.System.getString(BaseComponetContext.getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            deviceId = androidId;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a null or empty result falls back to the per-installation UUID.
        if (deviceId == null || deviceId.equals("")) {
            deviceId = getSid(BaseComponetContext.getApplication());
        }
        return deviceId;
    }

    /**
     * 本机mac地址
     */
    public static String getLocalMacAddress() {
        WifiManager wifi = (WifiManager) BaseComponetContext.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }


    /**
     * 获取单个set出来的。文件存储方式
     */
    public synchronized static String getSid(Context context) {
        // The file is read once per process, and later calls return the cached value; I/O failures
        // are rethrown as unchecked exceptions.
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                // The first call after install writes a fresh UUID, so the id stays the same
                // across launches until app data is cleared.
                if (!installation.exists()) {
                    writeInstallationFile(installation);
                }
                sID = readInstallationFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return sID;
    }

    /**
     * 读取文件流
     */
    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        // The bytes are decoded with the platform default charset, the same one
        // writeInstallationFile used to encode them.
        return new String(bytes);
    }

    /**
     * 写入文件流
     */
    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = UUID.randomUUID().toString();
        out.write(id.getBytes());
        out.close();
    }
}

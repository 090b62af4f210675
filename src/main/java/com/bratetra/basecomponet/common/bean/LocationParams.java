/*
 * Builds a client context string on demand and keeps no state of its own. toString reads location,
 * device id, package name, version name, channel and user id at call time, so each call reflects
 * the current SharedPreference values. It assembles them into a JSON object and returns the
 * DESUtil-encrypted form.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.umeng.analytics.AnalyticsConfig;

import java.io.Serializable;

public class LocationParams implements Serializable {

    @Override
    public String toString() {
        // Every value, lat and lng included, is concatenated inside quotes, so each becomes a JSON
        // string; a getter that returns null produces the text null inside the quotes.
        String param = "{\"lat\":\"" +   SharedPreference.getLocationLat() + "\""
                + ",\"lng\":\"" +  SharedPreference.getLocationLng() + "\""
                + ",\"deviceid\":\"" + EncryptionManager.getIMEI()+ "\""
                + ",\"city\":\"" + SharedPreference.getLocationCityName() + "\""
                + ",\"city_id\":\"" + SharedPreference.getLocationCityId() + "\""
                + ",\"country\":\"" +  SharedPreference.getLocationCountryName() + "\""
                + ",\"app\":\"" + BaseApplicationOld.app.getPackageName() + "\""
                + ",\"ver\":\"" + AppUtil.getVersionName() + "\""
                + ",\"channel\":\"" + AnalyticsConfig.getChannel(BaseApplicationOld.app) + "\""
                + ",\"uid\":\"" + SharedPreference.getUserInfo().getUid() + "\""
                + "}";
        // If DESUtil.encrypt throws, the stack trace is printed and the unencrypted JSON text
        // built above is returned.
        try {
            param = new DESUtil().encrypt(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }
}

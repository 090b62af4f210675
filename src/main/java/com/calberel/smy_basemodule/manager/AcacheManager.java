/*
 * Persists cached screen data as JSON files under the app's external files "cache" directory and
 * reads them back. Each setter serializes a bean with Gson and writes it through
 * FileUtil.writeFile to a subfolder and file name built from its arguments. The matching getter
 * rebuilds the same path, reads the text with FileUtil.readString and deserializes it. A getter
 * returns null when that text is null or shorter than five characters. A getter only finds data
 * when it is called with the same key or ids its setter used, because the file name is the only
 * link between them.
 */
package com.calberel.smy_basemodule.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.bratetra.basecomponet.common.bean.ActivateScenicBean;
import com.bratetra.basecomponet.common.bean.CityInfoBean;
import com.bratetra.basecomponet.common.bean.OrderCityBean;
import com.bratetra.basecomponet.common.bean.OrderListBean;
import com.bratetra.basecomponet.common.bean.SenicListBean;
import com.bratetra.basecomponet.common.bean.SingleCountryBean;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;
import com.bratetra.basecomponet.download.bean.DownloadListBean;

import java.io.File;
import java.util.List;

public class AcacheManager {

    private Context mContext;


    /**
     * Prefix for the activated-scenic cache file, joined to the country id with an underscore; for
     * example, country 7 gives ACTIVATE_SCENIC_LIST_7.json.
     */
    public static String ACTIVATE_SCENIC_LIST =  "ACTIVATE_SCENIC_LIST";
    /**
     * Prefix for the city-selector cache file; see setActivatedCountryCitysSelector for how it is
     * joined to the id.
     */
    public static String ACTIVATE_COUNTRY_CITY_SELECTOR =  "ACTIVATE_COUNTRY_CITY_SELECTOR";


    public AcacheManager(Context context) {
        this.mContext = context;
    }

    public void setActivatedScenicRecords(int countryId,List<ActivateScenicBean> data) {
        String key = ACTIVATE_SCENIC_LIST +"_"+ countryId;
        String activatedScenics = new Gson().toJson(data);
        FileUtil.writeFile(mContext.getExternalFilesDir("cache").getAbsolutePath() + "/scenic_list/", key + ".json", activatedScenics);
    }

    //记录
    public void setScenicList(String key, SingleCountryBean countryBean, SenicListBean senicListBean) {
        // Stores the country and the scenic list as two files under the same key,
        // <key>_tempcountry.json and <key>_sceniclist.json, which getScenicListTempcountry and
        // getScenicListSceniclist read back separately.
        String country_json = new Gson().toJson(countryBean);
        FileUtil.writeFile(mContext.getExternalFilesDir("cache").getAbsolutePath() + "/scenic_list/", key +"_tempcountry" + ".json", country_json);



        String scenic_json = new Gson().toJson(senicListBean);
        FileUtil.writeFile(mContext.getExternalFilesDir("cache").getAbsolutePath() + "/scenic_list/", key +"_sceniclist" +".json", scenic_json);
    }

    /**
     * Overload keyed by city: the file name gets a city_ prefix, so a key of 12 becomes
     * scenic_list/city_12.json, which getScenicListCity reads.
     */
    public void setScenicList( String key,CityInfoBean cityInfoBean) {
        String city = new Gson().toJson(cityInfoBean);

        XLog.i("ycc","cigiaio=="+key+"###"+city);
        FileUtil.writeFile(mContext.getExternalFilesDir("cache").getAbsolutePath() + "/scenic_list/", "city_" + key +".json", city);
    }

    public CityInfoBean getScenicListCity(String key) {
        String path = mContext.getExternalFilesDir("cache").getAbsolutePath()  + "/scenic_list/city_"+key + ".json";
        File fileCity = new File(path);
        // lastModified is only logged and returns 0 when the file does not exist; the file's age
        // plays no part in whether the cache is used.
        XLog.i("ycc","gagaoooiii=="+fileCity.lastModified());
        String cityJson = FileUtil.readString(fileCity);
        // A length of at least five characters is the only validity check, so short text such as
        // {} or the Gson output null counts as no cache and null is returned.
        if (cityJson != null && cityJson.length() >= 5) {
            return new Gson().fromJson(cityJson, CityInfoBean.class);
        }
        return null;
    }


    /**
     * Reads back the country written by the three-argument setScenicList under the same key.
     */
    public SingleCountryBean getScenicListTempcountry(String key) {
        String path = mContext.getExternalFilesDir("cache").getAbsolutePath()  + "/scenic_list/"+key+"_tempcountry"+".json";
        File fileCity = new File(path);
        String cityJson = FileUtil.readString(fileCity);
        if (cityJson != null && cityJson.length() >= 5) {
            return new Gson().fromJson(cityJson, SingleCountryBean.class);
        }
        return null;
    }


    public SenicListBean getScenicListSceniclist(String key) {
        String path = mContext.getExternalFilesDir("cache").getAbsolutePath()  + "/scenic_list/"+key+"_sceniclist"+".json";
        File fileCity = new File(path);
        String cityJson = FileUtil.readString(fileCity);
        if (cityJson != null && cityJson.length() >= 5) {
            return new Gson().fromJson(cityJson, SenicListBean.class);
        }
        return null;
    }


    public void setActivatedCountryCitysSelector(int countryId,List<CityEntity> data) {
        // Concatenating with an empty string puts no separator between prefix and id; for example,
        // country 7 gives city_selete/ACTIVATE_COUNTRY_CITY_SELECTOR7.json.
        String key = ACTIVATE_COUNTRY_CITY_SELECTOR +""+ countryId;
        String activatedScenics = new Gson().toJson(data);
        FileUtil.writeFile(mContext.getExternalFilesDir("cache").getAbsolutePath() + "/city_selete/", key + ".json", activatedScenics);
    }



    //记录页面的数据
    public void setOrderHadPay(int pageSize ,OrderListBean orderListBean){
        // Each page gets its own file; for example, pageSize 2 writes order_had_pay/page_2.json,
        // so a write replaces only that page's earlier copy.
        String path = mContext.getExternalFilesDir("cache").getAbsolutePath()  + "/order_had_pay/";
        String fileName = "page_"+ pageSize +".json";
        String json = new Gson().toJson(orderListBean);
        FileUtil.writeFile(path,fileName,json);
    }

    /**
     * Returns null until setOrderHadPay has written this page, or when the stored text is under
     * five characters.
     */
    public OrderListBean getOrderHadPay(int pageSize ) {
        String jsonPath = mContext.getExternalFilesDir("cache").getAbsolutePath() + "/order_had_pay/page_" + pageSize  + ".json";
        File jsonFile = new File(jsonPath);
        String hadpayJson = FileUtil.readString(jsonFile);
        if (hadpayJson != null && hadpayJson.length() >= 5) {
            return new Gson().fromJson(hadpayJson, OrderListBean.class);
        }
        return null;
    }



    public void setOrderCity(int pageSize,String packageId, String type, String countryId, OrderCityBean cityBean){
        String path = mContext.getExternalFilesDir("cache").getAbsolutePath()  + "/order_city/";
        // All four arguments go into the file name; for example, (1, "8", "a", "3") gives
        // page=1_orderid=8_type=a_cityid=3.json, and a null string appears as the text null.
        String fileName = "page="+ pageSize +"_orderid="+packageId +"_type="+ type+"_cityid="+countryId+".json";
        String json = new Gson().toJson(cityBean);
        FileUtil.writeFile(path,fileName,json);
    }


    /**
     * Must be called with exactly the same four values as setOrderCity to rebuild the same file
     * name.
     */
    public OrderCityBean getOrderCity(int pageSize,String packageId, String type, String countryId ) {
        String jsonPath = mContext.getExternalFilesDir("cache").getAbsolutePath() + "/order_city/page="+ pageSize +"_orderid="+packageId +"_type="+ type+"_cityid="+countryId+".json";
        File jsonFile = new File(jsonPath);
        String cityjson = FileUtil.readString(jsonFile);
        if (cityjson != null && cityjson.length() >= 5) {
            return new Gson().fromJson(cityjson, OrderCityBean.class);
        }
        return null;
    }


    public void setCountryZips(int countryId , DownloadListBean bean){
        String path = mContext.getExternalFilesDir("cache").getAbsolutePath()  + "/country_zips/";
        // Keyed only by country id, for example country_5.json, so a newer list for the same
        // country replaces the old file.
        String fileName = "country_"+ countryId +".json";
        String json = new Gson().toJson(bean);
        FileUtil.writeFile(path,fileName,json);
    }

    public DownloadListBean getCountryZips(int countryId) {
        String jsonPath = mContext.getExternalFilesDir("cache").getAbsolutePath() + "/country_zips/country_" + countryId  + ".json";
        File jsonFile = new File(jsonPath);
        String hadpayJson = FileUtil.readString(jsonFile);
        if (hadpayJson != null && hadpayJson.length() >= 5) {
            return new Gson().fromJson(hadpayJson, DownloadListBean.class);
        }
        return null;
    }

}

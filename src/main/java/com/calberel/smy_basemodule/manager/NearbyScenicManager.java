/*
 * Finds the device's position once, resolves it to a city and destination through a server
 * reverse-geocode call, stores the result in SharedPreference and offers a dialog for a scenic
 * spot the user is standing near. Constructing it binds LocationService, and the connection
 * registers OnLocationChangeListener and starts locating. The first fix goes through
 * onLocaionChange to reverse_geo, and a successful reply writes the stored location, calls
 * getNearbyScenic and posts the reply on EventBus. The stored latitude and longitude are the
 * shared state that every distance check and request reads. loadScenicData and checkNearByScenic
 * work apart from that chain, comparing the stored position with each scenic's center and radius.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.SPUtils;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.widght.dialog.NearbyScenicDialog;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.CitySimpleBean;
import com.bratetra.basecomponet.common.bean.NearbyScenicResponse;
import com.bratetra.basecomponet.common.bean.Reverse_GeoRequest;
import com.bratetra.basecomponet.common.bean.Reverse_GeoResponse;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.bean.SenicListBean;
import com.bratetra.basecomponet.common.bean.SenicListRequestBean;
import com.bratetra.basecomponet.common.bean.SimpleScenicBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.service.LocationService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NearbyScenicManager {

    private Activity activity;
    /**
     * Non-null only while the service is connected; it is cleared on disconnect, after the first
     * fix and on activity destroy, so callers check it for null.
     */
    protected LocationService locationService;
    private OnLocationChangeListener onLocationChangeListener;
    private NearbyScenicDialog nearbyScenicDialog;
    /**
     * Index of the scenic whose radius contains the stored position, written by the two scan
     * loops; it stays -1 until a scan finds a match.
     */
    private int scenicIndex = -1;
    /**
     * Bound in the constructor; once connected it registers the listener and starts locating right
     * away, so no caller has to call startLocation for the first fix.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            locationService = ((LocationService.LocationBinder) iBinder).getLocationClient();
            locationService.addCallback(onLocationChangeListener);
            startLocation();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            locationService = null;
        }
    };
    /**
     * True until the first device fix has triggered reverse_geo.
     */
    private boolean first = true;
    /**
     * Tells the destroy hook whether the connection is still bound, since onLocaionChange may
     * already have unbound it.
     */
    private boolean bound = false;
    String cur_month;

    private ManagerInterface managerInterface;

    boolean showLoad = true;


    public void setManagerInterface(ManagerInterface managerInterface) {
        this.managerInterface = managerInterface;
    }

    /**
     * The activity must be a BaseActivityEx because it is cast to register the destroy hook.
     * Binding starts here, so locating begins as soon as the service connects, and the dialog
     * cannot be dismissed by touching outside it.
     */
    public NearbyScenicManager(Activity activity) {
        this.activity = activity;
        this.onLocationChangeListener = new OnLocationChangeListener();
        nearbyScenicDialog = new NearbyScenicDialog(this.activity);
        nearbyScenicDialog.setCanceledOnTouchOutside(false);
        binderService();
        ((BaseActivityEx) this.activity).setListener(new BaseActivityEx.LifeListener() {
            @Override
            public void onDestroy() {
                XLog.i("ycc", "Fadaadfnew==deeeesss");
                if (locationService != null) {
                    locationService.removeCallback(onLocationChangeListener);
                }
                if (bound) {
                    NearbyScenicManager.this.activity.unbindService(connection);
                    bound = false;
                }
                locationService = null;


            }
        });
    }

    /**
     * Does nothing while the service is not yet connected; onServiceConnected calls it again once
     * it is.
     */
    public void startLocation() {
        if (locationService != null) {
            locationService.startLocation();
        }


    }

    /**
     * Handles a device fix. It stores the coordinates, the city with every 市 removed (杭州市 becomes
     * 杭州) and the country, and resolves the place with reverse_geo on the first fix only. It then
     * stops locating and unbinds. locationService must be non-null here, which holds when the
     * registered callback is the caller.
     */
    public void onLocaionChange(BDLocation bdLocation) {

        SharedPreference.setLocationLat(bdLocation.getLatitude());
        SharedPreference.setLocationLng(bdLocation.getLongitude());
        if (bdLocation.getCity() != null) {
            SharedPreference.setLocationCityName(bdLocation.getCity().replace("市", ""));
        } else {

            SharedPreference.setLocationCityName(null);
        }
        SharedPreference.setLocationCountryName(bdLocation.getCountry());
        if (first) {//首次定位走这里，其他位置定位不走这里
            reverse_geo();
            first = false;
        }
        // The listener is removed and the connection dropped, so later fixes from the service no
        // longer reach this manager.
        locationService.stopLocation();
        locationService.removeCallback(onLocationChangeListener);
        activity.unbindService(connection);
        bound = false;
        locationService = null;

    }

    /**
     * Applies a chosen city in place of a device fix. Its lat and lng strings must parse as
     * doubles or Double.parseDouble throws. Unlike the device path, it calls reverse_geo every
     * time, touches no service state and leaves the stored country unchanged.
     */
    public void onLocaionChange(CitySimpleBean citySimpleBean) {

        SharedPreference.setLocationLat(Double.parseDouble(citySimpleBean.getLat()));
        SharedPreference.setLocationLng(Double.parseDouble(citySimpleBean.getLng()));
        if (citySimpleBean.getCity_name() != null) {
            SharedPreference.setLocationCityName(citySimpleBean.getCity_name().replace("市", ""));
        } else {
            SharedPreference.setLocationCityName(null);
        }

        reverse_geo();

    }

    /**
     * bound is set as soon as the bind is requested, before the connection callback arrives.
     */
    private void binderService() {
        Intent intent = new Intent(activity, LocationService.class);
        activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        bound = true;
    }


    /**
     * Forwards each fix from LocationService to onLocaionChange(BDLocation); as an inner class it
     * reaches the manager's fields directly.
     */
    public class OnLocationChangeListener implements LocationService.Callback {
        @Override
        public void onLocationChange(BDLocation location) {
            onLocaionChange(location);
        }
    }

    /**
     * Builds the scenic-list body: the first page of 20, cate 1, from "home" and the current
     * access token. Only request_type 1 adds the package name, URL-encoded as UTF-8; if encoding
     * throws, the raw name is sent.
     */
    private SenicListRequestBean getHotRequestBean(int request_type, int banner) {
        String token = EncryptionManager.getAccessToken();
        SenicListRequestBean senicListRequestBean = new SenicListRequestBean();
        senicListRequestBean.setAccess_token(token);
        senicListRequestBean.setRequest_type(request_type);
        senicListRequestBean.setBanner(banner);
        senicListRequestBean.setPage(1);
        senicListRequestBean.setPage_size(20);
        senicListRequestBean.setCate(1);
        senicListRequestBean.setFrom("home");
        if (request_type == 1) {
            String newPkgName = BaseApplicationOld.app.getPackageName();
            try {
                newPkgName = URLEncoder.encode(newPkgName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            senicListRequestBean.setPackage_name(newPkgName);
        }
        return senicListRequestBean;
    }

    /**
     * Fetches the scenic list asynchronously. managerInterface must be set first, because a reply
     * with a result is handed to it before the nearby check runs. A null bean or result ends the
     * handling, and failures go to the listener's default handling.
     */
    public void loadScenicData(int request_type, int banner) {

        XLog.i("tomas", "发起网络请求");
        SenicListRequestBean senicListRequestBean = getHotRequestBean(request_type, banner);
        AbstractRequest<SenicListBean> scenicListRequest = new JsonAbsRequest<SenicListBean>(APIURL.URL_SCENIC_LIST(), senicListRequestBean) {
        };
        scenicListRequest.setHttpListener(new HttpListener<SenicListBean>() {
            @Override
            public void onSuccess(SenicListBean bean, Response<SenicListBean> response) {
                super.onSuccess(bean, response);
                XLog.i("ycc", "TTTJJJ==" + response);
                if (bean == null) {
                    return;
                }
                if (bean.getResult() == null) {
                    return;
                }
                XLog.i("ycc", "BDDinterfaceOCA=bb=111");
                managerInterface.loadScenicDataSuccess(bean);

                // 100000 stands for no match; the value changes only when a scenic contains the
                // stored position.
                float mindistance = 100000;
                float distance = 0;
                float radius = 0;
                XLog.i("ycc", "BDDDDLOCA=bb=baaa");
                // Takes the first scenic in list order whose center lies within its radius, not
                // the nearest one. Example: a position 300 m from a center with radius 500 gives
                // 300 < 500, so that index is chosen and the loop stops. A scenic without a center
                // point is skipped.
                for (int i = 0; i < bean.getResult().getScenics().size(); i++) {

                    if (bean.getResult().getScenics().get(i).getCenter_point() == null) {
                        continue;
                    }
                    Double centerLat = bean.getResult().getScenics().get(i).getCenter_point().getCenter_lat();
                    Double centerLng = bean.getResult().getScenics().get(i).getCenter_point().getCenter_lng();
                    distance = AMapUtils.calculateLineDistance(new LatLng(SharedPreference.getLocationLat(), SharedPreference.getLocationLng()), new LatLng(centerLat, centerLng));
                    radius = bean.getResult().getScenics().get(i).getCenter_point().getLocation_radius();
                    if (distance < radius) {
                        mindistance = distance;
                        scenicIndex = i;
                        break;
                    }

                }
                // After a match, radius still holds that scenic's radius and mindistance holds its
                // distance, so this test passes.
                if (mindistance < radius && scenicIndex != -1) {
                    int scenicId = bean.getResult().getScenics().get(scenicIndex).getId();
                    // The dialog opens only if none is showing and this scenic id differs from the
                    // static NearbyScenicDialog.SHOW_SCENICID, which then records it, so the same
                    // spot is not offered twice in a row within the process.
                    if (!nearbyScenicDialog.isShowing() && scenicId != NearbyScenicDialog.SHOW_SCENICID) {//如果之前没有打开过
                        // Any exception while showing or filling the dialog is printed instead of
                        // thrown.
                        try {
                            nearbyScenicDialog.show();
                            NearbyScenicDialog.SHOW_SCENICID = scenicId;
                            nearbyScenicDialog.setScenicBean(bean.getResult().getScenics().get(scenicIndex));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                XLog.i("ycc", "BDDDDLOCA=bb=baaaLL==" + mindistance);


            }

            @Override
            public void onFailure(HttpException e, Response<SenicListBean> response) {
                super.onFailure(e, response);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(scenicListRequest);
    }

    /**
     * Uses the same containment scan and dialog rule as loadScenicData, but over a list the caller
     * already holds, with no network call and no listener notification.
     */
    public void checkNearByScenic(List<ScenicBean> list) {
        float mindistance = 100000;
        float distance = 0;
        float radius = 0;
        XLog.i("ycc", "BDDDDLOCA=bb=baaa");
        for (int i = 0; i < list.size(); i++) {
            ScenicBean scenicBean = list.get(i);
            if (list.get(i).getCenter_point() == null) {
                continue;
            }
            Double centerLat = scenicBean.getCenter_point().getCenter_lat();
            Double centerLng = scenicBean.getCenter_point().getCenter_lng();
            distance = AMapUtils.calculateLineDistance(new LatLng(SharedPreference.getLocationLat(), SharedPreference.getLocationLng()), new LatLng(centerLat, centerLng));
            radius = scenicBean.getCenter_point().getLocation_radius();
            if (distance < radius) {
                mindistance = distance;
                scenicIndex = i;
                break;
            }

        }
        if (mindistance < radius && scenicIndex != -1) {
            int scenicId = list.get(scenicIndex).getId();
            if (!nearbyScenicDialog.isShowing() && scenicId != NearbyScenicDialog.SHOW_SCENICID) {//如果之前没有打开过
                try {
                    nearbyScenicDialog.show();
                    NearbyScenicDialog.SHOW_SCENICID = scenicId;
                    nearbyScenicDialog.setScenicBean(list.get(scenicIndex));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Sends the stored lng and lat, as strings, and the city name to the reverse-geocode endpoint.
     * The values are read when the request is built, and the reply arrives asynchronously.
     */
    public void reverse_geo() {

        String url = APIURL.URL_reverse_geo();
        Reverse_GeoRequest bean = new Reverse_GeoRequest(SharedPreference.getLocationLng() + "", SharedPreference.getLocationLat() + "", SharedPreference.getLocationCityName());
        AbstractRequest<Reverse_GeoResponse> reverse_geoRequest = new JsonAbsRequest<Reverse_GeoResponse>(url, bean) {
        };
        reverse_geoRequest.setHttpListener(new HttpListener<Reverse_GeoResponse>() {
            @Override
            public void onSuccess(Reverse_GeoResponse geoResponse, Response<Reverse_GeoResponse> response) {
                super.onSuccess(geoResponse, response);
                if (geoResponse == null) {
                    return;
                }
                // With no result, the place is marked as not a destination and the reply is still
                // posted, so subscribers receive every non-null reply.
                if (geoResponse.getResult() == null) {
                    SharedPreference.setis_destination(0);
                    EventBus.getDefault().post(geoResponse);
                    return;
                }
                String new_city_id = geoResponse.getResult().getCity_id();
                TextUtils.equals(new_city_id, SharedPreference.getLocationCityId());
                // The server's coordinates and ids overwrite the device values; the city name is
                // replaced only when the server sends one.
                SharedPreference.setLocationLat(geoResponse.getResult().getLat());
                SharedPreference.setLocationLng(geoResponse.getResult().getLng());
                if (geoResponse.getResult().getCity_name() != null) {
                    SharedPreference.setLocationCityName(geoResponse.getResult().getCity_name().replace("市", ""));
                }
                SharedPreference.setLocationlevel(geoResponse.getResult().getLevel());
                SharedPreference.setLocationCountryName(geoResponse.getResult().getCountry_name());
                SharedPreference.setLocationCityId(geoResponse.getResult().getCity_id());
                SharedPreference.setLocationCountryId(geoResponse.getResult().getCountry_id());
                SharedPreference.setLocationProvinceId(geoResponse.getResult().getProvince_id());
                SharedPreference.setis_destination(geoResponse.getResult().getIs_destination());
                SharedPreference.setNavigateTitle(geoResponse.getResult().getTitle());
                SharedPreference.setDestId(geoResponse.getResult().getId());
                SharedPreference.setis_destination_location(geoResponse.getResult().getIs_location_destination());

                // This runs after the stored location is updated, so the nearby query uses the
                // server's coordinates, and the EventBus post comes only after every preference is
                // written.
                getNearbyScenic();

                EventBus.getDefault().post(geoResponse);

            }

            @Override
            public void onFailure(HttpException e, Response<Reverse_GeoResponse> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(reverse_geoRequest);
    }

    /**
     * Asks the server for one scenic near the stored position, passing lat and lng in the query
     * string, and shows it at most once per scenic id.
     */
    private void getNearbyScenic() {
        try {
            // A stored longitude of exactly 0 is taken to mean there is no location yet, so
            // nothing is requested.
            if (SharedPreference.getLocationLng() == 0) {
                return;
            }

            String url = APIURL.URL_SHOW_NEARBY_SCENIC();
            url = url + "?" + "lat=" + SharedPreference.getLocationLat() + "&lng=" + SharedPreference.getLocationLng();
            BaseRequestBean bean = new BaseRequestBean();
            AbstractRequest<NearbyScenicResponse> request = new JsonAbsRequest<NearbyScenicResponse>(url, bean) {
            };
            request.setHttpListener(new HttpListener<NearbyScenicResponse>() {
                @Override
                public void onSuccess(NearbyScenicResponse data, Response<NearbyScenicResponse> response) {
                    super.onSuccess(data, response);
                    // A null data or result throws inside this try and is only printed.
                    try {
                        SimpleScenicBean simpleScenicBean = data.getResult().getItems();
                        if (simpleScenicBean != null) {
                            // The shown flag is kept in SPUtils under "tc_scenic_id_" plus the id,
                            // so it outlives the process, unlike SHOW_SCENICID. For example, id 42
                            // is stored as tc_scenic_id_42 after its first showing.
                            boolean hasShown = SPUtils.getInstance().getBoolean("tc_scenic_id_" + simpleScenicBean.getId(), false);
                            if (!hasShown && !nearbyScenicDialog.isShowing()) {
                                nearbyScenicDialog.show();
                                nearbyScenicDialog.setSimpleScenicBean(simpleScenicBean);
                                SPUtils.getInstance().put("tc_scenic_id_" + simpleScenicBean.getId(), true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<NearbyScenicResponse> response) {
                    super.onFailure(e, response);
                }
            });
            LiteHttpUtils.getInstance().executeAsync(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback the host sets through setManagerInterface; loadScenicDataSuccess receives the raw
     * scenic list before the nearby check runs.
     */
    public interface ManagerInterface {

        void loadScenicDataSuccess(SenicListBean senicListBean);

        void onlocationChange();

    }

}

/*
 * Runs purchases: it posts an order request to the server and turns a good reply into one of three
 * outcomes: an immediate success check, a PayBuilder start for the PAYTYPE_ALIPAY channel, or a
 * WeChat PayReq sent through BaseApplication's API. The chosen channel (PAYTYPE) and the open mode
 * (opentype) are static, so every instance shares them, and they must be set before an order call.
 * The WeChat path stores the trade number and pay kind in BaseApplication statics, which
 * checkPayCourse and checkPayTalk later put into the OrderEvent they post. Order failures reach
 * the caller through PayInterface.onFail, while the status checks post bus events and route to an
 * order screen. Two dialog flows, showWeixinPay and showPayDialog, let the user pick a package and
 * then open an order or payment screen.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager;
import com.calberel.smy_basemodule.pay.PayBuilder;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.widght.dialog.WeixinPayDialog;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CartBean;
import com.bratetra.basecomponet.common.bean.CheckIsPayRequest;
import com.bratetra.basecomponet.common.bean.CheckIsPayResponse;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.CoursePayResponse;
import com.bratetra.basecomponet.common.bean.Good;
import com.bratetra.basecomponet.common.bean.PayCourseRequest;
import com.bratetra.basecomponet.common.bean.PayTalkRequest;
import com.bratetra.basecomponet.common.bean.PrePayInfo;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.bean.WeixinPayRequest;
import com.bratetra.basecomponet.common.bean.WeixinResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ClearMyDataEvent;
import com.bratetra.basecomponet.common.eventbean.JumpEvent;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.download.core.WxPaytype;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayManager {
    /**
     * These channel codes are compared against the static PAYTYPE. PAYTYPE is sent in every order
     * request, so a value set through one instance applies to all of them.
     */
    public static int PAYTYPE_WALLET = 3;
    public static int PAYTYPE_WECHAT = 1;
    public static int PAYTYPE_ALIPAY = 5;
    /**
     * Left unset, PAYTYPE is 0, which matches none of the codes above. With 0, pay and payTalk
     * fall through to the WeChat PayReq branch unless pay finds a free or already-paid order.
     */
    public static int PAYTYPE;
    private boolean fromWeb = false;

    /**
     * Holds the scenic id that showWeixinPay was asked for when it had to send the user to login
     * first; it is written together with jump_type 11.
     */
    public static int tmpScenicId;
    private ArrayList<SalesPackage> salesPackages = new ArrayList<>();
    /**
     * jump_type is static, so it is shared across instances, and the constructor resets it to 0.
     * showWeixinPay sets it to 11 and the package dialog sets it to 1, each just before routing to
     * the login screen.
     */
    public static int jump_type;
    /**
     * Replaced with a new one-item list each time a package is confirmed in showScenicPayDialog.
     * The same list is passed to the order screen.
     */
    private static ArrayList<CartBean> list;
    /**
     * opentype is static, and setOpentype writes it even when called on an instance. pay and
     * payCourse pass it to PayBuilder, and checkPay compares it with Constants.OPENTYPE_RECHARGE
     * to stop before analytics and navigation.
     */
    public static int opentype;
    private Activity activity;
    /**
     * OPENTYPE_CART is sent as the "OPENTYPE" extra when showPayDialog opens the payment screen.
     */
    public static int OPENTYPE_CART = 1;
    public static int OPENTYPE_RECHARGE = 2;
    public static int OPENTYPE_ORDER = 3;
    public static int OPENTYPE_VIP = 4;

    public String getVip_obj_id() {
        return vip_obj_id;
    }

    public void setVip_obj_id(String vip_obj_id) {
        this.vip_obj_id = vip_obj_id;
    }

    /**
     * Used in checkPay only when none of the purchase-source flags is set. Its value selects the
     * analytics event key through a switch.
     */
    private String vip_obj_id;
    public boolean isSingleBuy() {
        return isSingleBuy;
    }

    public void setSingleBuy(boolean singleBuy) {
        isSingleBuy = singleBuy;
    }

    /**
     * This flag and the other purchase-source flags only choose which analytics event checkPay
     * reports. checkPay tests them in the order search, destination, official, unofficial, single,
     * group, so when several are true only the first one counts.
     */
    private boolean isSingleBuy;

    public boolean isGroupBuy() {
        return isGroupBuy;
    }

    public void setGroupBuy(boolean groupBuy) {
        isGroupBuy = groupBuy;
    }

    private boolean isGroupBuy;

    public boolean isOfficial() {
        return isOfficial;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    private boolean isOfficial;

    public boolean isUnOfficial() {
        return isUnOfficial;
    }

    public void setUnOfficial(boolean unOfficial) {
        isUnOfficial = unOfficial;
    }

    private boolean isUnOfficial;

    public boolean isDestination() {
        return isDestination;
    }

    public void setDestination(boolean destination) {
        isDestination = destination;
    }

    private boolean isDestination;

    public boolean isSearchBuy() {
        return isSearchBuy;
    }

    public void setSearchBuy(boolean searchBuy) {
        isSearchBuy = searchBuy;
    }

    private boolean isSearchBuy;
    private WeixinPayManager mWXPayManager;
    /**
     * Created in the constructor and reused by showScenicPayDialog. showPayDialog replaces it with
     * a new dialog, so a later showScenicPayDialog configures that newer instance.
     */
    private WeixinPayDialog mWeixinPayDialog;
    private CartManager mCartManager;
    /**
     * Progress dialog shown by showWeixinPay while it fetches the scenic detail and dismissed in
     * the fetch callback. The setter lets a caller swap it.
     */
    DialogUtil mDialogUtil ;
    /**
     * Resets the shared jump_type so a value left by an earlier instance does not carry into this
     * screen's login redirects. It also builds the dialogs that the show methods reuse.
     */
    public PayManager(Activity activity) {
        jump_type = 0;
        this.activity = activity;
        mWXPayManager = new WeixinPayManager();
        mWeixinPayDialog = new WeixinPayDialog(activity);
        mDialogUtil = new DialogUtil(activity);
        // EventBus refuses to register an object that has no @Subscribe method. The empty
        // JumpEvent handler at the end of the class is what lets this call succeed.
        EventBus.getDefault().register(this);
        // The bus lets this manager go when its screen is destroyed, so the screen is not kept.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // Only ON_DESTROY unregisters the manager; the other lifecycle events leave
                    // the subscription in place.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        EventBus.getDefault().unregister(PayManager.this);
                    }
                }
            });
        }
    }

    public boolean isFromWeb() {
        return fromWeb;
    }

    public void setFromWeb(boolean fromWeb) {
        this.fromWeb = fromWeb;
    }

    public int getOpentype() {
        return opentype;
    }

    public void setOpentype(int opentype) {
        PayManager.opentype = opentype;
    }

    /**
     * onFail is reached through sendMessage. pay calls it on a null reply, on code "507", on any
     * code other than "1", and on network failure. payCourse and payTalk call it on a null reply,
     * on "507" and on a non-"1" code, but on network failure they only show a toast.
     */
    public interface PayInterface {
        void onFail();
    }

    public PayInterface payInterface;

    public void setListener(PayInterface payInterface) {
        this.payInterface = payInterface;
    }
    /**
     * Receives the result of checkIsPay, or null when that request failed. Both callbacks call it
     * without a null check, so it must be set before checkIsPay is called.
     */
    public interface CheckPayListener {
        void onSuccess(CheckIsPayResponse response);
    }

    private CheckPayListener checkPayListener;

    public void setCheckPayListener(CheckPayListener checkPayListener) {
        this.checkPayListener = checkPayListener;
    }

    /**
     * Receives the status that either pay dialog reports from onActivateClick; nothing happens
     * when no listener is set.
     */
    public interface ClickListener{
        void onActivateClick(int status);
    }

    ClickListener clickListner;
    public void setClickListner(ClickListener clickListner) {
        this.clickListner = clickListner;
    }

    /**
     * This overload does not use PAYTYPE or the server order flow below. It hands the amount and
     * labels straight to a new WalletManager.
     */
    public void pay(int opentype, String price, String obj_name, String extra) {
        WalletManager mWalletManager = new WalletManager(activity);
        mWalletManager.rechargeAdd(opentype, price, obj_name, extra);
    }

    /**
     * Posts the order, then branches on the reply: a free, wallet or already-settled order goes to
     * checkPay, the PAYTYPE_ALIPAY channel goes to PayBuilder, and anything else goes to WeChat.
     * Errors go to onFail. price is compared as a float, so "0", "0.0" and "0.00" all count as
     * free.
     */
    public void pay(final String price, String scenic_id, String product_no, String obj_id, String out_trade_no,
                    int type, String autoPay, String coupon_id, String scenic_name) {

        String url = APIURL.URL_PAY();
        // type 4 selects a different order URL. The same type is copied into
        // BaseApplicationOld.obj_type on success, which makes checkPay use the member-order check
        // URL and the VIP refresh path.
        if (type == 4) {
            url = APIURL.URL_PAYLHHY();
        }
        // The empty anonymous subclass keeps WeixinResponse as a generic superclass argument, so
        // the type stays readable at runtime for parsing the reply.
        AbstractRequest request = new JsonAbsRequest<WeixinResponse>(url) {};
        WeixinPayRequest.Param param = new WeixinPayRequest.Param(PAYTYPE,
                com.bratetra.basecomponet.common.presenter.EncryptionManager.getAccessToken(), price, scenic_id, product_no,
                obj_id, type, autoPay, coupon_id, scenic_name);
        // A non-empty out_trade_no is attached so the request refers to an existing trade; a null
        // or empty one leaves the field unset.
        if (out_trade_no != null && !out_trade_no.equals("")) {
            param.setOutTradeNo(out_trade_no);
        }
        XLog.i("fxp", param.toString());
        request.setMethod(HttpMethods.Post).setHttpBody(new JsonBody(new WeixinPayRequest(param)))
                .setHttpListener(new HttpListener<WeixinResponse>() {
                    @Override
                    public void onSuccess(final WeixinResponse response, Response<WeixinResponse> r) {
                        super.onSuccess(response, r);
                        XLog.i("ycc", "Adfasdfafaaa==" + r);
                        int index = r.toString().indexOf("httpBody");
                        XLog.i("ycc", "wechaaasd==" + r.toString().substring(index));

                        if (response == null) {
                            sendMessage();
                            return;
                        }
                        // Code "507" is handled as already paid: a toast and onFail, with no
                        // payment started.
                        if (response.getErrorCode().equals("507")) {
                            ToastUtil.showLongToast(activity, R.string.already_paid);
                            sendMessage();
                            return;
                        }
                        // -1 is the sentinel for a price that does not parse. For example, "abc"
                        // stays -1 and never counts as free, while "0.00" parses to 0.0f and takes
                        // the free path.
                        float price_int = -1f;
                        try {
                            price_int = Float.parseFloat(price);
                            Log.e("price_int", price_int + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A zero price is treated as success even when the code is not "1". Either
                        // case reads the result's pay_status next.
                        if (response.getErrorCode().equals("1") || price_int == 0.0f) {
                            WeixinResponse.Result result = response.getResult();
                            int pay_status = result.getPay_status();
                            BaseApplicationOld.obj_type = type;
                            // Nothing is left to collect in these cases: wallet payment, a free
                            // order, or pay_status 1. The order is checked right away through
                            // checkPay with the server's trade number, and the my-data cache is
                            // cleared before that.
                            if (PAYTYPE == PAYTYPE_WALLET || price_int == 0.0f || pay_status == 1) {
                                ToastUtil.showLongToast(activity, "购买成功");
                                new MyDataManager(activity).clearMyDataCache();
                                checkPay(result.getOut_trade_no());
                                return;
                            }

                            BaseApplicationOld.obj_type = type;
                            ToastUtil.showLongToast(activity, R.string.waiting);
                            // The trade number goes into BaseApplication.out_code before
                            // PayBuilder starts with the server's sign; the shared opentype
                            // decides how PayBuilder was opened.
                            if (PAYTYPE == PAYTYPE_ALIPAY) {
                                BaseApplication.out_code = result.getOut_trade_no();
                                PayBuilder.getObj(activity, PAYTYPE_ALIPAY, opentype).start(result.getSign());
                                return;
                            }
                            // The PayReq is filled field by field from the server's prepay result.
                            // extData carries the trade number, and wx_paytype BUYSCENICORCOUNTRY
                            // tags what kind of purchase this is. sendReq only launches the
                            // payment; its outcome does not come back into this method.
                            PayReq req = new PayReq();
                            req.appId = result.getAppid();
                            req.partnerId = result.getPartnerid();
                            req.prepayId = result.getPrepayid();
                            req.nonceStr = result.getNoncestr();
                            req.timeStamp = result.getTimestamp();
                            req.packageValue = result.getPackageX();
                            req.sign = result.getSign();
                            req.extData = result.getOut_trade_no();
                            BaseApplication.out_code = result.getOut_trade_no();
                            BaseApplication.wx_paytype = WxPaytype.BUYSCENICORCOUNTRY;
                            BaseApplication.getApi().sendReq(req);
                        } else {
                            ToastUtil.showLongToast(activity, response.getErrorMsg());
                            sendMessage();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<WeixinResponse> r) {
                        super.onFailure(e, r);
                        ToastUtil.showLongToast(activity, R.string.network_unusable);
                        sendMessage();
                    }
                });
        XLog.i("fxp", request.getHttpBody().toString());

        LiteHttpUtils.getInstance().executeAsync(request);
    }


    /**
     * Clears the cached course orders before sending, then posts a course order whose pay_type is
     * the shared PAYTYPE and whose biz_from is session. Unlike pay, the free path is taken only
     * when the code is "1".
     */
    public void payCourse(final String price, String phone, String product_no, String price_type, String order_id, final String session, String coupon_id) {
        new MyDataManager(activity).clearMyDataCourseOrder();
        final String url = APIURL.URL_COURSE_PAY();
        PayCourseRequest request = new PayCourseRequest();
        request.setPhone(phone);
        request.setPrice_type(price_type);
        request.setProduct_no(product_no);
        request.setPay_type(PAYTYPE);
        request.setOrder_id(order_id);
        request.setBiz_from(session);
        request.setCoupon_id(coupon_id);
        AbstractRequest<CoursePayResponse> request1 = new JsonAbsRequest<CoursePayResponse>(url, request) {};
        request1.setHttpListener(new HttpListener<CoursePayResponse>() {
            @Override
            public void onSuccess(final CoursePayResponse response, Response<CoursePayResponse> r) {
                super.onSuccess(response, r);
                XLog.i("ycc", "Adfasdfafaaa==" + r);
                int index = r.toString().indexOf("httpBody");
                XLog.i("ycc", "wechaaasd==" + r.toString().substring(index));

                if (response == null) {
                    sendMessage();
                    return;
                }
                if (response.getErrorCode().equals("507")) {
                    ToastUtil.showLongToast(activity, R.string.already_paid);
                    sendMessage();
                    return;
                }
                float price_int = -1f;
                try {
                    price_int = Float.parseFloat(price);
                    Log.e("price_int", price_int + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The prepay data sits under result.unifiedorder.result. If that inner result is
                // null, its error message is shown and the method returns without calling onFail.
                if (response.getErrorCode().equals("1")) {
                    PrePayInfo prePayInfo = null;
                    // Any exception while walking the nested result is caught, so prePayInfo stays
                    // null and the format-error check below handles it.
                    try {
                        if (response.getResult().getUnifiedorder().getResult() == null) {
                            ToastUtil.showLongToast(activity, response.getResult().getUnifiedorder().getErrorMsg());
                            return;
                        }
                        prePayInfo = response.getResult().getUnifiedorder().getResult().getPrepay_info();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // For a free course the order is confirmed through checkPayCourse with the
                    // prepay order id. If prePayInfo is null, the dereference throws, the
                    // exception is caught, and the null check below shows the format-error toast.
                    if (price_int == 0.0f) {
                        try {
                            ToastUtil.showLongToast(activity, "购买成功");
                            checkPayCourse(prePayInfo.getOrder_id());
                            return;
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    if (prePayInfo == null) {
                        ToastUtil.showLongToast(activity, "服务器返回字段格式错误");
                        return;
                    }

                    ToastUtil.showLongToast(activity, R.string.waiting);
                    if (PAYTYPE == PAYTYPE_ALIPAY) {
                        PayBuilder.getObj(activity, PAYTYPE_ALIPAY, opentype).start(prePayInfo.getSign());
                        return;
                    } else {
                        PayReq req = new PayReq();
                        req.appId = prePayInfo.getAppid();
                        req.partnerId = prePayInfo.getPartnerid();
                        req.prepayId = prePayInfo.getPrepayid();
                        req.nonceStr = prePayInfo.getNoncestr();
                        req.timeStamp = prePayInfo.getTimestamp();
                        req.packageValue = prePayInfo.getPackageX();
                        req.sign = prePayInfo.getSign();
                        req.extData = prePayInfo.getOut_trade_no();
                        // The WeChat path stores the course order id and trade number in
                        // application statics and tags the purchase as PAY_COURSE, so the course
                        // check can put them into its OrderEvent.
                        BaseApplicationOld.order_id = prePayInfo.getOrder_id();
                        BaseApplication.out_code = prePayInfo.getOut_trade_no();
                        BaseApplication.wx_paytype = WxPaytype.PAY_COURSE;
                        BaseApplication.getApi().sendReq(req);
                    }
                } else {
                    ToastUtil.showLongToast(activity, response.getErrorMsg());
                    sendMessage();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CoursePayResponse> r) {
                super.onFailure(e, r);
                ToastUtil.showLongToast(activity, R.string.network_unusable);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request1);
    }

    /**
     * Pays for an existing pre-order; there is no free or wallet shortcut. On code "1" it always
     * starts an SDK: PayBuilder opens with Constants.OPENTYPE_TALK instead of the shared opentype,
     * and WeChat payment records pre_order_id as the order id.
     */
    public void payTalk(final String pre_order_id, int type) {

        String url = APIURL.URL_PAY_TALK();
        AbstractRequest request = new JsonAbsRequest<WeixinResponse>(url) {};
        request.setMethod(HttpMethods.Post).setHttpBody(new JsonBody(new PayTalkRequest(pre_order_id, PAYTYPE, type)))
                .setHttpListener(new HttpListener<WeixinResponse>() {
                    @Override
                    public void onSuccess(final WeixinResponse response, Response<WeixinResponse> r) {
                        super.onSuccess(response, r);
                        XLog.i("ycc", "Adfasdfafaaa==" + r);
                        int index = r.toString().indexOf("httpBody");
                        XLog.i("ycc", "wechaaasd==" + r.toString().substring(index));

                        if (response == null) {
                            sendMessage();
                            return;
                        }
                        // "507" uses its own already-paid message for this kind of order, then
                        // reports onFail.
                        if (response.getErrorCode().equals("507")) {
                            ToastUtil.showLongToast(activity, R.string.already_paid_talk);
                            sendMessage();
                            return;
                        }
                        if (response.getErrorCode().equals("1")) {
                            WeixinResponse.Result result = response.getResult();

                            ToastUtil.showLongToast(activity, R.string.waiting);
                            if (PAYTYPE == PAYTYPE_ALIPAY) {
                                BaseApplication.out_code = result.getOut_trade_no();
                                PayBuilder.getObj(activity, PAYTYPE_ALIPAY, Constants.OPENTYPE_TALK).start(result.getSign());
                                return;
                            }
                            PayReq req = new PayReq();
                            req.appId = result.getAppid();
                            req.partnerId = result.getPartnerid();
                            req.prepayId = result.getPrepayid();
                            req.nonceStr = result.getNoncestr();
                            req.timeStamp = result.getTimestamp();
                            req.packageValue = result.getPackageX();
                            req.sign = result.getSign();
                            req.extData = result.getOut_trade_no();
                            BaseApplication.out_code = result.getOut_trade_no();
                            BaseApplication.wx_paytype = WxPaytype.PAY_TALK;
                            BaseApplicationOld.order_id = pre_order_id;
                            BaseApplication.getApi().sendReq(req);

                        } else {
                            ToastUtil.showLongToast(activity, response.getErrorMsg());
                            sendMessage();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<WeixinResponse> r) {
                        super.onFailure(e, r);
                        ToastUtil.showLongToast(activity, R.string.network_unusable);
                    }
                });
        XLog.i("fxp", request.getHttpBody().toString());

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Requires a logged-in user. Otherwise it records jump_type 11 and the scenic id, opens login
     * and shows nothing. With no scenicDetail it fetches the detail first, which needs a
     * connection and shows a progress dialog. With a detail it opens showPayDialog, which takes
     * its price from the detail, so the price argument is not used in that branch.
     */
    public void showWeixinPay(final int scenic_id, final String price, ScenicDetailBean scenicDetail) {
        XLog.e("showWeixinPay", "showWeixinPay");
        if(!SmuserManager.isLogin()){
            jump_type = 11;
            tmpScenicId = scenic_id;
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
            return;
        }
        XLog.i("ycc", "Gaoqgshow==" + scenic_id + "###" + price);
        if (scenicDetail == null) {
            if(!NetUtils.isConnected()){
                ToastUtil.showLongToast(activity, R.string.network_unusable);
                return;
            }
            if(mDialogUtil!=null && !mDialogUtil.isShowing()){
                mDialogUtil.show();
            }
            ScenicDetailManager detailManager = new ScenicDetailManager(activity);
            detailManager.setIGetScenicDetail(new ScenicDetailManager.IGetScenicDetail() {
                @Override
                public void onFinish(ScenicDetailResponseBean response) {
                    // The progress dialog is closed before the pay dialog opens. The fetched
                    // response, with no preloaded detail, is passed on to showScenicPayDialog.
                    mDialogUtil.dismiss();
                    showScenicPayDialog(scenic_id, price, response, null);
                }
            });
            detailManager.getScenicDetail(scenic_id, 0);
        } else {
            showPayDialog(scenicDetail);
        }
    }

    /**
     * Uses scenic_detail when given and otherwise the scenic inside response. If neither is
     * available it returns silently after closing the loading dialog.
     */
    private void showScenicPayDialog(final int scenicId, final String scenicPrice, ScenicDetailResponseBean response, ScenicDetailBean scenic_detail) {
        LoadingDialog.DDismiss();
        ScenicDetailBean scenicDetailBean = scenic_detail;
        if (scenicDetailBean == null) {
            if (response != null && response.getResult() != null && response.getResult().getScenic() != null) {
                scenicDetailBean = response.getResult().getScenic();
            } else {
                return;
            }
        }

        // The shared dialog is filled with the id and price passed in and the name, count and
        // goods of the chosen scenic detail.
        mWeixinPayDialog.setScenicId(scenicId);
        mWeixinPayDialog.setPrice(scenicPrice);

        mWeixinPayDialog.setScenicName(scenicDetailBean.getName());
        mWeixinPayDialog.setBpots_cnt(scenicDetailBean.getBpots_cnt());
        mWeixinPayDialog.setGoods(scenicDetailBean.getGoods());

        final ScenicDetailBean finalScenicDetailBean = scenicDetailBean;
        mWeixinPayDialog.setListener(new WeixinPayDialog.OnEnterPayListener() {
            @Override
            public void onEnterPay(SalesPackage sp) {
                mWeixinPayDialog.dismiss();
                CartBean cartBean;
                // A null package means the whole scenic was chosen, so the cart item is built from
                // the scenic detail and scenicPrice. Otherwise it is built from the package's own
                // id, name, picture, price, type and product number.
                if (sp == null) {
                    cartBean = new CartBean(finalScenicDetailBean.getId() + "", finalScenicDetailBean.getName(),
                            finalScenicDetailBean.getCity().getName(), finalScenicDetailBean.getCountry().getName(),
                            finalScenicDetailBean.getIntro_pic_id(), scenicPrice, 1, "");
                } else {
                    cartBean = new CartBean(String.valueOf(sp.getObj_id()), sp.getProduct_name(),
                            "", finalScenicDetailBean.getCountry().getName(),
                            sp.getPic_url(), sp.getPrice(), sp.getObj_type(), sp.getProduct_no());
                }
                // The item is stored in the static list before the login check, so it is set even
                // when the user is redirected to log in.
                list = new ArrayList<>();
                list.add(cartBean);

                // Login is checked again at confirm time. If the user is not logged in, jump_type
                // becomes 1 and the login screen opens instead of the order screen.
                if(!SmuserManager.isLogin()){
                    jump_type = 1;
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
                    return;
                }

                AppRouter.getInstance().build("/User/path/CountOrderActivity")
                        .withParcelableArrayList("data", list)
                        .navigation(activity);

            }

            @Override
            public void onActivateClick(int status) {
                if (clickListner != null)
                    clickListner.onActivateClick(status);
            }
        });
        // A dialog is shown only when it is not already showing and the activity is not finishing.
        // Showing a window on a finishing activity can fail with a bad-token error.
        if (!mWeixinPayDialog.isShowing() && !activity.isFinishing()) {
            mWeixinPayDialog.show();
        }
    }

    private Good goods;

    public void setGoods(Good goods) {
        this.goods = goods;
    }

    /**
     * Returns the list that showPayDialog passes to its dialog; the setter replaces the reference
     * instead of copying the items.
     */
    public ArrayList<SalesPackage> getSalesPackages() {
        return salesPackages;
    }

    public void setSalesPackages(ArrayList<SalesPackage> salesPackages) {
        this.salesPackages = salesPackages;
    }

    /**
     * Creates a new dialog on every call and stores it in the shared field. scenicDetail must be
     * non-null because its fields are read right away. The listener reads the chosen package
     * directly, so this dialog has to supply one on confirm.
     */
    public void showPayDialog(final ScenicDetailBean scenicDetail) {
        XLog.e("showPayDialog", "showPayDialog");
        mWeixinPayDialog = new WeixinPayDialog(activity);
        mWeixinPayDialog.setScenicId(scenicDetail.getId());
        mWeixinPayDialog.setPrice(scenicDetail.getPrice());
        mWeixinPayDialog.setBpots_cnt(scenicDetail.getBpots_cnt());
        mWeixinPayDialog.setScenicName(scenicDetail.getName());
        mWeixinPayDialog.setSalesPackages(salesPackages);
        mWeixinPayDialog.setListener(new WeixinPayDialog.OnEnterPayListener() {
            @Override
            public void onEnterPay(SalesPackage sp) {
                mWeixinPayDialog.dismiss();
                // The package becomes a CourseOrderBean with pay_price and price both set to the
                // package price. It is opened on the payment screen in cart mode, going through
                // the login-checking navigation callback.
                CourseOrderBean bean = new CourseOrderBean();
                bean.setObj_type(sp.getObj_type());
                bean.setObj_id("" + sp.getObj_id());
                bean.setCover_img(sp.getPic_url());
                bean.setProduct_no(sp.getProduct_no());
                bean.setObj_names(sp.getProduct_name());
                bean.setPay_price(sp.getPrice());
                bean.setPrice(sp.getPrice());

                AppRouter.getInstance()
                        .build("/User/path/PaymentActivity")
                        .withParcelable("orderBean", bean)
                        .withInt("OPENTYPE", OPENTYPE_CART)
                        .navigation(activity, new LoginNavigationCallbackImpl());

            }

            @Override
            public void onActivateClick(int status) {
                if (clickListner != null)
                    clickListner.onActivateClick(status);
            }
        });
        if (!mWeixinPayDialog.isShowing() && !activity.isFinishing()) {
            mWeixinPayDialog.show();
        }
    }

    /**
     * Confirms a trade with the server. The trade number is appended straight onto the base URL
     * with no separator, and obj_type 4 selects the member-order URL. The loading dialog shown
     * here is dismissed only in onSuccess.
     */
    public void checkPay(String out_trade_no) {
        LoadingDialog.DShow(activity);
        String url = APIURL.URL_CHECK_WEIXIN_PAY();
        if (BaseApplicationOld.obj_type == 4) {
            url = APIURL.URL_CHECK_WEIXIN_PAYmember_order();
        }

        url = url + out_trade_no;
        XLog.i("ycc", "wwwxxxpa==" + url);
        AbstractRequest<BaseResponseBean> request =
                new JsonAbsRequest<BaseResponseBean>(url) {};
        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(final BaseResponseBean response, Response<BaseResponseBean> r) {
                super.onSuccess(response, r);
                XLog.i("ycc", "zfffff111bbb" + r);
                LoadingDialog.DDismiss();
                if (response.getErrorCode().equals("1")) {
                    XLog.i("测试微信支付", response.toString());
                    //把方案删除掉
                    ClearMyDataEvent clearMyDataEvent = new ClearMyDataEvent();
                    // The clear event is posted first, then an OrderEvent carrying this trade
                    // number, so subscribers see the data reset before the order update.
                    EventBus.getDefault().post(clearMyDataEvent);

                    OrderEvent orderEvent = new OrderEvent(true);
                    orderEvent.setOut_trade_no(out_trade_no);
                    EventBus.getDefault().post(orderEvent);
                    // A member order resets obj_type to 0 so later checks use the normal URL
                    // again. It posts the VIP refresh and MessageEvent 10015 and, outside the web
                    // flow, closes this activity and opens the success web page. It returns before
                    // the counter update, analytics and order-list navigation below.
                    if (BaseApplicationOld.obj_type == 4) {
                        //刷新VIP页面
                        BaseApplicationOld.obj_type = 0;
                        RefreshVIPEvent refreshVIPEvent = new RefreshVIPEvent();
                        EventBus.getDefault().post(refreshVIPEvent);

                        EventBus.getDefault().post(new MessageEvent(10015));
                        if(!WebActivity.isPayFromWeb) {
                            activity.finish();
                            WebActivity.open(activity, "", APIURL.URL_LHHYSUCCs(), 0);
                        }
                        return;
                    }
                    com.bratetra.basecomponet.common.presenter.EventManager.updateMineNum();

                    // A recharge stops here, after the counter update, with no analytics event and
                    // no navigation to the order list.
                    if (opentype == Constants.OPENTYPE_RECHARGE) {
                        return;
                    }
                    // Analytics and the order-list jump happen only outside the web payment flow.
                    // The first true source flag picks the event; two of the flags share one event
                    // id with different labels.
                    if (!WebActivity.isPayFromWeb){
                        if (isSearchBuy){
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("pay_success", "付款成功数");
                            MobclickAgent.onEvent(activity, "product_baobiao1", map);
                        } else if (isDestination){
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("pay_success", "付款成功数");
                            MobclickAgent.onEvent(activity, "product_baobiao2", map);
                        } else if (isOfficial){
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("pay_success", "付款成功数");
                            MobclickAgent.onEvent(activity, "product_baobiao4", map);
                        } else if (isUnOfficial){
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("pay_success", "付款成功数");
                            MobclickAgent.onEvent(activity, "product_baobiao5", map);
                        } else if (isSingleBuy){
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("pay_success", "单独购买-付款成功数");
                            MobclickAgent.onEvent(activity, "product_baobiao6", map);
                        } else if (isGroupBuy){
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("pay_success", "团购-付款成功数");
                            MobclickAgent.onEvent(activity, "product_baobiao6", map);
                        } else if(vip_obj_id != null){
                            //VIP接口数据上报
                            switch (vip_obj_id){
                                case "8":
                                    key = "vip_1vn_jsy";
                                    break;
                                case "5":
                                    key = "vip_1v1qt_jsy";
                                    break;
                                case "4":
                                    key = "vip_1v1xm_jsy";
                                    break;
                                case "13":
                                    key = "vip_1v1yj_jsy";
                                    break;
                                case "14":
                                    key = "vip_1v1sl_jsy";
                                    break;
                                case "18":
                                    key = "vip_1v1bd_jsy";
                                    break;
                                case "19":
                                    key = "vip_1v1jd_jsy";
                                    break;
                            }
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("pay_success", "付款成功数");
                            MobclickAgent.onEvent(activity,key, map);
                        }

                        // page_type 0 opens the order list used for these orders; checkPayCourse
                        // opens the same screen with page_type 1.
                        AppRouter.getInstance()
                                .build("/User/path/OrderListActivity")
                                .withInt("page_type", 0)
                                .navigation(activity, new LoginNavigationCallbackImpl());
                    }
                } else {
                    ToastUtil.showLongToast(activity, response.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> r) {
                super.onFailure(e, r);
                com.bratetra.basecomponet.common.presenter.BaseHttpManager.dealErrorResponse(activity,r.toString());
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }


    /**
     * Confirms a course order. The id is added as a query parameter only when it is non-empty.
     * Outside the web flow, both a null reply and a success open the order list with page_type 1.
     */
    public void checkPayCourse(String order_id) {
        LoadingDialog.DShow(activity);
        String url = APIURL.URL_COURSE_ORDER_DETAIL();
        if (order_id != null && !order_id.equals("")) {
            url = url + "?id=" + order_id;
        }
        AbstractRequest<BaseResponseBean> request =
                new JsonAbsRequest<BaseResponseBean>(url) {};
        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(final BaseResponseBean response, Response<BaseResponseBean> r) {
                super.onSuccess(response, r);
                LoadingDialog.DDismiss();
                XLog.i("ycc", "zfffff111bbb" + r);
                if(response == null){
                    if(!WebActivity.isPayFromWeb) {
                        AppRouter.getInstance()
                                .build("/User/path/OrderListActivity")
                                .withInt("page_type", 1)
                                .navigation(activity);
                    }
                    return;
                }
                if (response.getErrorCode().equals("1")) {
                    XLog.i("测试微信支付", response.toString());

                    OrderEvent orderEvent = new OrderEvent(true);
                    // The trade number comes from BaseApplication.out_code, the value last stored
                    // by a WeChat course payment, rather than from an argument.
                    orderEvent.setOut_trade_no(BaseApplication.out_code);
                    orderEvent.setOrder_id(order_id);
                    EventBus.getDefault().post(orderEvent);
                    com.bratetra.basecomponet.common.presenter.EventManager.updateMineNum();
                    if(!WebActivity.isPayFromWeb) {
                        AppRouter.getInstance()
                                .build("/User/path/OrderListActivity")
                                .withInt("page_type", 1)
                                .navigation(activity);
                    }
                } else {
                    ToastUtil.showLongToast(activity, response.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> r) {
                super.onFailure(e, r);
                com.bratetra.basecomponet.common.presenter.BaseHttpManager.dealErrorResponse(activity,r.toString());
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Confirms a pre-order payment by pre_order_id. On success it posts an OrderEvent with the
     * stored trade number and opens the order screen for this purchase type without a context. It
     * does this whether or not the payment came from the web flow.
     */
    public void checkPayTalk(String order_id) {
        LoadingDialog.DShow(activity);
        String url = APIURL.URL_CHECK_PAY_TALK();
        if (order_id != null && !order_id.equals("")) {
            url = url + "?pre_order_id=" + order_id;
        }
        AbstractRequest<BaseResponseBean> request =
                new JsonAbsRequest<BaseResponseBean>(url) {};
        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(final BaseResponseBean response, Response<BaseResponseBean> r) {
                super.onSuccess(response, r);
                LoadingDialog.DDismiss();
                XLog.i("ycc", "zfffff111bbb" + r);
                if (response.getErrorCode().equals("1")) {

                    OrderEvent orderEvent = new OrderEvent(true);
                    orderEvent.setOut_trade_no(BaseApplication.out_code);
                    orderEvent.setOrder_id(order_id);
                    EventBus.getDefault().post(orderEvent);
                    com.bratetra.basecomponet.common.presenter.EventManager.updateMineNum();
                    AppRouter.getInstance()
                            .build("/User/path/GoldSayOrderActivity")
                            .navigation();
                } else {
                    ToastUtil.showLongToast(activity, response.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> r) {
                super.onFailure(e, r);
                com.bratetra.basecomponet.common.presenter.BaseHttpManager.dealErrorResponse(activity,r.toString());
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Notifies the caller of a failed order request; it does nothing when no PayInterface has been
     * set.
     */
    private void sendMessage() {
        if (payInterface != null) {
            payInterface.onFail();
        }
    }

    /**
     * Asks the v2 status endpoint for one trade, sending the access token in the body. Success
     * hands the parsed reply to checkPayListener. Failure runs the shared error handler and then
     * passes null, so null means the check failed, not that the trade is unpaid.
     */
    public void checkIsPay(final String out_trade_no) {
        String url = APIURL.URL_CHECK_PAY() + out_trade_no + "/pay_status/v2";
        CheckIsPayRequest request = new CheckIsPayRequest(com.bratetra.basecomponet.common.presenter.EncryptionManager.getAccessToken());

        AbstractRequest<CheckIsPayResponse> request1 = new JsonAbsRequest<CheckIsPayResponse>(url, request) {};
        request1.setHttpListener(new HttpListener<CheckIsPayResponse>() {
            @Override
            public void onSuccess(CheckIsPayResponse response, Response<CheckIsPayResponse> r) {
                super.onSuccess(response, r);
                checkPayListener.onSuccess(response);
            }

            @Override
            public void onFailure(HttpException e, Response<CheckIsPayResponse> r) {
                super.onFailure(e, r);
                com.bratetra.basecomponet.common.presenter.BaseHttpManager.dealErrorResponse(activity,r.toString());
                checkPayListener.onSuccess(null);
            }

        });
        LiteHttpUtils.getInstance().executeAsync(request1);
    }

    public DialogUtil getmDialogUtil() {
        return mDialogUtil;
    }

    public void setmDialogUtil(DialogUtil mDialogUtil) {
        this.mDialogUtil = mDialogUtil;
    }

    /**
     * An empty main-thread handler. It gives the class the subscriber method that the
     * constructor's register call needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(JumpEvent event) {
    }
    /**
     * Holds the analytics event name picked by the VIP branch of checkPay. Being a field, it keeps
     * its last value between calls.
     */
    private String key = "";
}

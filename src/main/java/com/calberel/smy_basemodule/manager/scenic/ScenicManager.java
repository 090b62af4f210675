/*
 * Decides whether a sub-scenic area is unlocked and reports the answer, together with a price
 * string, through the IUnLock listener, which must be set before either check runs. Both checks
 * first test FileUtil.checkFile for the id and, if it passes, call back at once with true and "0".
 * Otherwise isUnLock asks PayManager.checkIsPay and maps the pay status and price, while
 * isUnLock_New asks MyDataManager.checkHasPayScenic and forwards its boolean.
 */
package com.calberel.smy_basemodule.manager.scenic;

import android.app.Activity;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_basemodule.manager.PayManager;
import com.bratetra.basecomponet.common.bean.CheckIsPayResponse;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

/**
 * 景区解锁状态管理器
 */
public class ScenicManager {
    private Boolean isUnLock = false;
    private Activity activity;
    private ScenicDetailManager scenicDetailManager;
    private PayManager payManager;
    private String offlineDir;
    MyDataManager myDataManager;
    private IUnLock iUnLock;

    public ScenicManager(Activity activity) {
        this.activity = activity;
        if (null != activity.getExternalFilesDir("scenics")) {
            offlineDir = activity.getExternalFilesDir("scenics").getAbsolutePath();
        } else {
            ToastUtil.showLongToast(activity, R.string.can_not_get_starage_state);
        }
        // Each instance builds its own detail, pay and data managers from the activity.
        scenicDetailManager = new ScenicDetailManager(activity);
        payManager = new PayManager(activity);
        myDataManager = new MyDataManager(activity);

    }

    public void setIUnLock(IUnLock iUnLock) {
        this.iUnLock = iUnLock;

    }

    public interface IUnLock {
        void onSuccess(boolean isUnLock, String price);
    }

    /**
     * 解析景区的解锁情况
     *
     * @param sub_scenic_id 子景区id
     */
    public void isUnLock(final int sub_scenic_id) {
        // When the check passes, the callback fires synchronously, before this method returns.
        if (FileUtil.checkFile(sub_scenic_id) == true) {//下载完成,已解锁
            XLog.i("dbg", "gagagappq==111");
            iUnLock.onSuccess(true, "0");

            return;
        } else {//下载未完成,获取支付验证,有异步回调
            payManager.setCheckPayListener(new PayManager.CheckPayListener() {
                @Override
                public void onSuccess(CheckIsPayResponse checkIsPayResponse) {
                    // A null response reports the area as locked.
                    if (checkIsPayResponse == null) {
                        iUnLock.onSuccess(false, "888");
                        return;
                    }
                    CheckIsPayResponse.Result result = checkIsPayResponse.getResult();
                    if (result != null) {
                        // A pay status of 1 or a price of "0" counts as unlocked, and the server's
                        // price is passed along.
                        if (result.getPay_status() == 1) {
                            XLog.i("dbg", "gagagappq==222");
                            iUnLock.onSuccess(true, result.getPrice());
                            return;
                        } else if (result.getPrice().equals("0")) {
                            XLog.i("dbg", "gagagappq==222");
                            iUnLock.onSuccess(true, result.getPrice());
                            return;
                        }
                        XLog.i("dbg", "gagagappq==333");
                        iUnLock.onSuccess(false, result.getPrice());

                    } else {


                        XLog.i("dbg", "gagagappq==444");
                        // A response with no result body reports the area as locked.
                        iUnLock.onSuccess(false, "999999");

                    }
                }

            });
            // The product id is the decimal string of the sub-scenic id.
            String product_id = sub_scenic_id + "";
            payManager.checkIsPay(product_id);

        }
    }

    /**
     * 是否购买了单独景区
     */
    public void isUnLock_New(final int subScenicId) {
        if (FileUtil.checkFile(subScenicId) == true) {//下载完成,已解锁
            XLog.i("dbg", "gagagappq==111");
            iUnLock.onSuccess(true, "0");

            return;
        } else {//下载未完成,获取支付验证,有异步回调
            // Each call replaces the previous listener, so only the most recent request's callback
            // is kept.
            myDataManager.setHasPayListener(new MyDataManager.HasPayListener() {
                @Override
                public void onSuccess(Boolean isHasPay) {
                    iUnLock.onSuccess(isHasPay, "777");
                }
            });
            myDataManager.checkHasPayScenic("" + subScenicId);

        }
    }

}

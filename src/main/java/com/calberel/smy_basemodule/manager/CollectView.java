/*
 * Binds one favourite icon to the server-side favourite state of a single item. The constructor
 * wires three listeners on its own CollectManager; they swap the icon and update isCollected. It
 * then starts a check so the icon shows the stored state. collect() later chooses between add and
 * cancel based on that flag.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.widget.ImageView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.bratetra.basecomponet.collect.BaseListener;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

public class CollectView {
    private int id;
    private int type;
    private Activity activity;
    private CollectManager collectManager;
    /**
     * Starts false and changes only in the success and check callbacks, so a tap before the check
     * returns is treated as an add.
     */
    private boolean isCollected = false;


    public CollectView(final Activity activity, int id, final int type, final ImageView collectIv) {
        this.id = id;
        this.type = type;
        this.activity = activity;
        collectManager = new CollectManager(activity);

        collectManager.setAddListener(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponseBean data) {
                ToastUtil.showLongToast(R.string.collect_success);
                collectIv.setImageResource(R.mipmap.icon_favered);
                // The flag flips only after the server confirms, which keeps the next collect()
                // call in step with the server.
                isCollected = true;
            }

            @Override
            public void onError(String error) {
                ToastUtil.showLongToast(R.string.collect_failed);
            }

            @Override
            public void onCancel(String s) {

            }
        });

        collectManager.setCancelListener(new BaseListener<BaseResponseBean, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponseBean data) {
                ToastUtil.showLongToast(R.string.cancel_collect_success);
                collectIv.setImageResource(R.mipmap.icon_faver);
                isCollected = false;
            }

            @Override
            public void onError(String error) {
                ToastUtil.showLongToast(R.string.cancel_collect_failed);

            }

            @Override
            public void onCancel(String s) {

            }
        });

        collectManager.setCheckListener(new BaseListener<CheckFavorResponse, String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CheckFavorResponse data) {
                // A missing body or result is shown as a load failure and treated as not
                // collected; for example, a null result switches the icon to the empty one.
                if (data != null && data.getResult() != null) {
                    isCollected = data.getResult().is_fav();
                } else {
                    ToastUtil.showLongToast(R.string.load_collect_data_failed);
                    isCollected = false;
                }
                if (!isCollected) {
                    collectIv.setImageResource(R.mipmap.icon_faver);
                } else {
                    collectIv.setImageResource(R.mipmap.icon_favered);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showLongToast(R.string.load_collect_data_failed);
                // On error the flag is left as it was, and the icon is redrawn to match it.
                if (!isCollected) {
                    collectIv.setImageResource(R.mipmap.icon_faver);
                } else {
                    collectIv.setImageResource(R.mipmap.icon_favered);
                }
            }

            @Override
            public void onCancel(String s) {

            }
        });

        // Runs last so that all three listeners are set before any callback can fire. With no
        // token, the check returns early and the icon keeps whatever image it had.
        collectManager.checkCollect(id, type);
    }

    public void collect() {
        // Picks the request from the last known state; the flag itself is updated only by the
        // callbacks above.
        if (isCollected) {
            collectManager.cancelCollect(id, type);
        } else {
            collectManager.addCollect(id, type);
        }
    }
}

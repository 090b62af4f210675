/*
 * Base dialog that builds an activation helper and a scenic-detail loader for the given activity
 * as soon as it is constructed. The loader's callback keeps the returned scenic record in a
 * private field, or shows a long load-error toast when the response or its result is missing.
 * Subclasses inherit the activity and an input-field slot, and must supply their own layout, since
 * onCreate only defers to Dialog.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ActivateManager;
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class BaseDialog extends Dialog {
    protected EditText mInputEt;
    protected Activity activity;
    private String activateCode = "";
    private ActivateManager activateManager;
    private ScenicDetailManager scenicDetailsManager;
    private ScenicDetailBean scenicDetailBean;

    public BaseDialog(final Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        activateManager = new ActivateManager(activity);
        scenicDetailsManager = new ScenicDetailManager(activity);

        // The callback is attached in the constructor, so it is in place before any load through
        // this manager can finish.
        scenicDetailsManager.setIGetScenicDetail(new ScenicDetailManager.IGetScenicDetail() {
            @Override
            public void onFinish(ScenicDetailResponseBean scenicDetailResponseBean) {
                // A null response and a null result both count as a failed load; any
                // scenicDetailBean stored earlier is left unchanged.
                if (scenicDetailResponseBean == null || scenicDetailResponseBean.getResult() == null) {
                    XLog.i("ycc", "onLoaddddd===222vvv");
                    ToastUtil.showLongToast(activity, StringUtils.getString(R.string.load_data_error));
                    return;
                }
                // Each successful response replaces the stored record, so the latest one wins.
                scenicDetailBean = scenicDetailResponseBean.getResult().getScenic();
            }
        });
        // This dismiss listener does nothing, and a later setOnDismissListener call replaces it.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

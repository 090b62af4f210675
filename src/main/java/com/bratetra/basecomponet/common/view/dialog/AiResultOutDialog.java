/*
 * Shows a full-screen dialog telling the user that a photo-recognition result is out of reach,
 * offering either a login or a trip to the scenic area's page. The constructor stores the host
 * activity, the from mode and the scenic id. onCreate inflates the layout, sizes the window from
 * the display metrics and wires the buttons in initView. The from value chooses between a back
 * button and a close button. setResponse fills the name and description from the result's two
 * tips. Every dismissal, whether from a button, the back key or code, ends in onDismiss, which
 * forwards to the optional listener.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

/**
 * 拍照识别 用户没有权限
 */
public class AiResultOutDialog extends Dialog implements DialogInterface.OnDismissListener {

    ImageView btn_close, iv_nochance, iv_back;
    TextView tv_buy, name, desc;
    /**
     * 0 shows the back button, and closing then also finishes the host activity; any other value
     * shows the close button, which only dismisses.
     */
    int from = 0;
    RecognizeTextResponse response;
    String scenic_id;


    OnUserOperateListener listener;

    private Activity activity;

    public String is_museum_online;

    public AiResultOutDialog(Activity activity, int from, String scenic_id, String is_museum_online) {
        super(activity, R.style.weixinPayDialog);
        this.activity = activity;
        this.scenic_id = scenic_id;
        this.from = from;
        this.is_museum_online = is_museum_online;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the window do not close it; the back key keeps the Dialog default.
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.ai_result_out_layout);

        DisplayMetrics dm = ScreenUtil.getDisplayMetrics(activity);
        initView(dm);
    }

    private void initView(DisplayMetrics dm) {

        Window dialogWindow = this.getWindow();
        // With the decor padding removed, the window covers exactly the display size, e.g. 1080 by
        // 2340 pixels.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        dialogWindow.setAttributes(lp);

        iv_nochance = (ImageView) findViewById(R.id.iv_nochance);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.finish();
            }
        });
        tv_buy = (TextView) findViewById(R.id.tv_buy);
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the user is not logged in, the login route opens and the dialog dismisses,
                // which also fires onCloseClick through onDismiss.
                if (!SmuserManager.isLogin()) {
                    //去登录
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
                    dismiss();
                    return;
                }
                // With a null or empty scenic id the tap does nothing and the dialog stays open.
                if (scenic_id == null || scenic_id.equals("")) {
                    return;
                }
                //去景区主页
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                        .withString("id", scenic_id).navigation(activity);
            }
        });
        btn_close = (ImageView) findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (from == 0) {
                    activity.finish();
                }
            }
        });
        name = (TextView) findViewById(R.id.name);
        desc = (TextView) findViewById(R.id.desc);

        if (from == 0) {
            //展示返回按钮
            iv_back.setVisibility(View.VISIBLE);
            btn_close.setVisibility(View.GONE);
        } else {
            iv_back.setVisibility(View.GONE);
            btn_close.setVisibility(View.VISIBLE);
        }

        // The label is chosen once, when the dialog is created, and is not refreshed if the login
        // state changes while it is shown.
        if (!SmuserManager.isLogin()) {
            tv_buy.setText("马上登录");
        } else {
            tv_buy.setText("前往购买该景区");
        }


        // The dialog registers itself, so each way of dismissing reaches the listener once.
        setOnDismissListener(this);
    }


    public RecognizeTextResponse getResponse() {
        return response;
    }

    /**
     * Call after show(): name and desc are found in onCreate, so before that the
     * NullPointerException is caught and only printed, while the response is still stored.
     */
    public void setResponse(RecognizeTextResponse response) {
        this.response = response;
        try {
            String tips1 = response.getResult().getTips1();
            String tips2 = response.getResult().getTips2();
            name.setText(tips1);
            desc.setText(tips2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface OnUserOperateListener {
        //关闭按钮监听
        void onCloseClick();
    }

    public OnUserOperateListener getListener() {
        return listener;
    }

    public void setListener(OnUserOperateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onCloseClick();
        }
    }
}

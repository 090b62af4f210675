/*
 * Full-screen dialog shown when recognition fails. The retry text, the retry image and the back
 * icon each dismiss the dialog and finish the host activity. Upload picture only calls the
 * listener and leaves the dialog open. Touching outside does not dismiss it.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.ScreenUtil;

/**
 * 识别失败弹框，带重试和上传图片
 */
public class AiResultFailDialog extends Dialog{
    private Activity activity;
    ImageView iv_back;
    View tryIv;
    TextView tv_retry,tv_upload_picture;

    OnUserOperateListener listener;

    public AiResultFailDialog(Activity context,int from) {
        super(context, R.style.weixinPayDialog);
        this.activity = context;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside touches are ignored, so only the three exit controls close the dialog.
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.ai_result_fail_layout);
        initView(ScreenUtil.getDisplayMetrics(activity));
    }

    private void initView(DisplayMetrics dm){
        Window window = this.getWindow();
        // Zero decor padding plus a window sized from the display metrics makes the dialog cover
        // the whole screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = dm.widthPixels;
        wl.height = dm.heightPixels;
        window.setAttributes(wl);

        tv_retry = (TextView) findViewById(R.id.tv_retry);
        // Retrying works by dismissing this dialog and finishing the host activity.
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiResultFailDialog.this.dismiss();
                activity.finish();
            }
        });

        tryIv = findViewById(R.id.tryIv);
        tryIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiResultFailDialog.this.dismiss();
                activity.finish();
            }
        });

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiResultFailDialog.this.dismiss();
                activity.finish();
            }
        });


        tv_upload_picture = (TextView)findViewById(R.id.tv_upload_picture);
        // With no listener set, the tap does nothing and the dialog stays visible.
        tv_upload_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( listener!=null)
                    listener.onReportClick();
            }
        });
    }

    public OnUserOperateListener getListener() {
        return listener;
    }

    public void setListener(OnUserOperateListener listener) {
        this.listener = listener;
    }



    /**
     * Single callback, fired by the upload-picture button.
     */
    public interface OnUserOperateListener {


        /**
         * 上传图片
         */
        void onReportClick();

    }

}

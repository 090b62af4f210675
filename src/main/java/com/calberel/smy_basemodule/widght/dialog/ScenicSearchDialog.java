/*
 * Presents a list of matching exhibits as a full-width sheet pinned to the bottom of the screen,
 * with a headline that highlights the match count. onCreate sizes the window and finds the views.
 * updateView then fills the list and headline, and it must run after the dialog has been created
 * because it uses the views found there. A close button dismisses the dialog, and onDismiss passes
 * the dismissal on to the optional OnUserOperateListener.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.utils.ScreenUtil;

import java.util.ArrayList;

/**
 * 描述 ：搜索相关展品弹窗
 */
public class ScenicSearchDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    private Activity activity;
    RecyclerView rv_all;
    ImageView btn_close;
    TextView tv_count;
    SpotsRvAdapter adapter;

    public ScenicSearchDialog(Activity context) {
        super(context, R.style.weixinPayDialog);
        activity = context;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unlike the tip dialogs, this one closes when the user taps outside it.
        this.setCanceledOnTouchOutside(true);

        this.setContentView(R.layout.search_scenic_layout);

        initView(ScreenUtil.getDisplayMetrics(activity));
    }

    private void initView(DisplayMetrics displayMetrics) {

        Window dialogWindow = getWindow();
        View decorView     = dialogWindow.getDecorView();
        // The 15 units of side padding are raw pixels, not dp, and keep the sheet off the screen
        // edges.
        decorView.setPadding(15,0,15,0);

        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is the full screen width from the activity's display metrics; the height is
        // left as the window already had it.
        lp.width = displayMetrics.widthPixels; // 宽度

        dialogWindow.setAttributes(lp);

        rv_all = (RecyclerView)findViewById(R.id.rv_all);
        btn_close = findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);
        tv_count = findViewById(R.id.tv_count);

    }


    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_close) {
            dismiss();
        }
    }

    OnUserOperateListener listener;

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is optional; when none is set, the dismissal goes unreported.
        if (listener != null) {
            listener.onCloseClick();
        }
    }

    public void updateView(ArrayList<BroadCastPointBean> beans,Boolean show_distance,int cur_point_id) {
        // Each call creates a new adapter, so every update replaces the list shown instead of
        // adding to it.
        adapter = new SpotsRvAdapter(activity,show_distance,cur_point_id);
        adapter.setFrom(SpotsRvAdapter.FROM_SCENIC_SEARCH_AI);
        adapter.setBeans(beans);
        rv_all.setAdapter(adapter);

        try {
            // Index 10 is the length of the fixed prefix before the count, and the span ends where
            // 个结果 begins, so only the number is colored green and enlarged to 16 dip. For example,
            // with 7 results the prefix fills indices 0 to 9 and the span covers index 10, the
            // digit 7. Any exception here is printed and the count line is left unchanged.
            String tip = "您搜索的展品包含以下" + beans.size() + "个结果";
            SpannableString spannableString = new SpannableString( tip );
            spannableString.setSpan( new ForegroundColorSpan( Color.parseColor("#40C17F") ), 10, tip.indexOf("个结果"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE );
            spannableString.setSpan( new AbsoluteSizeSpan( 16, true ), 10, tip.indexOf("个结果"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
            tv_count.setText(spannableString);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    public interface OnUserOperateListener {
        void onCloseClick();
    }

    public OnUserOperateListener getListener() {
        return listener;
    }

    public void setListener(OnUserOperateListener listener) {
        this.listener = listener;
    }

}

/*
 * Full-width popup offering three choices and a cancel entry, inflated from a layout in the
 * constructor. A click on a choice reports a fixed index to the optional listener and then
 * dismisses; cancel only dismisses. The listener may be set at any time before a click, because
 * onClick reads the field when the click happens.
 */
package com.calberel.uiframework.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.calberel.uiframework.R;

public class CallMapPopWindow extends PopupWindow implements View.OnClickListener {

    private LayoutInflater layoutInflater;
    private View gdNav;
    private View bdNav;
    private View ggNav;
    private View cancel;
    private Context context;
    private OnCallMapClickListener listener;

    public CallMapPopWindow(Context context) {
        super(context);
        this.context=context;
        init(context);
        setPopupWindow();
    }
    private void init(Context context) {
        layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's layout parameters are not applied; the popup's
        // size comes from setPopupWindow instead.
        View view = layoutInflater.inflate(R.layout.layout_call_map_pop, null);
        setContentView(view);
        gdNav = view.findViewById(R.id.tv_gd);
        bdNav = view.findViewById(R.id.tv_bd);
        ggNav = view.findViewById(R.id.tv_gg);
        cancel = view.findViewById(R.id.tv_cancel);
        gdNav.setOnClickListener(this);
        bdNav.setOnClickListener(this);
        ggNav.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }
    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//  设置宽度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置高度
        this.setFocusable(true);// 设置可以获取焦点
        this.setAnimationStyle(R.style.route_popwindow_anim_style);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景颜色

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The indices are: tv_gd gives 0, tv_bd gives 1, tv_gg gives 2. With no listener the
        // report is skipped, but the popup still closes.
        if (id == R.id.tv_gd) {
            if (listener != null){
                listener.setOnItemClick(0);
            }
            dismiss();
        } else if (id == R.id.tv_bd) {
            if (listener != null){
                listener.setOnItemClick(1);
            }
            dismiss();
        } else if (id == R.id.tv_gg) {
            if (listener != null){
                listener.setOnItemClick(2);
            }
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    public interface OnCallMapClickListener {
        void setOnItemClick(int type);
    }

    public void setOnCallMapClickListener(OnCallMapClickListener listener) {
        this.listener = listener;
    }

}

/*
 * Builds one small single-line gold label as a TextView and appends it to the given parent on each
 * call. It uses LinearLayout params, so labels added one after another sit in a row with a gap
 * after each.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

/**
 * tag设置，采用TextView
 */
public class TagUtil {
    /**
     * textview金色背景色小标签
     *
     * @param context
     * @param text_array    标签文字
     * @param mParentLayout 标签添加到的父布局
     */
    public static void setTextViewGold(Context context, String text_array, ViewGroup mParentLayout) {
        int dp03 = DisplayUtil.dip2px(context, 3);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The right margin is twice dp03, which makes the gap before the next label.
        layoutParams.setMargins(0, 0, dp03 * 2, 0);//4个参数按顺序分别是左上右下
        TextView mTextView = new TextView(context);
        mTextView.setLayoutParams(layoutParams);
        mTextView.setText(text_array);
        mTextView.setTextSize(9);
        mTextView.setSingleLine(true);
        mTextView.setTextColor(context.getResources().getColor(R.color.color_yellow_tag));
        mTextView.setBackgroundResource(R.drawable.bg_text_gold_rectangle);
        // The bottom padding uses integer division: with dp03 of 9 it is 3px, and with dp03 of 4
        // it is 1px.
        mTextView.setPadding(dp03, 0, dp03, dp03 / 3);
        mParentLayout.addView(mTextView);
    }


}

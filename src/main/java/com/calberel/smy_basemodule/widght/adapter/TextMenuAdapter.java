/*
 * Text menu whose items switch between two looks based on each bean's isSelected flag. Selected
 * names are 22 dip, dark, fake-bold and underlined. Other names are 15 dip, lighter, regular and
 * have no underline. Every style is set in both branches, so recycled rows never keep the previous
 * item's look.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.TextMenuBean;

public class TextMenuAdapter extends BaseQuickAdapter<TextMenuBean, BaseViewHolder> {
    Context context;

    public TextMenuAdapter(Context context) {
        super(R.layout.item_text_menu);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TextMenuBean bean) {
        View view_underline = holder.getView(com.bratetra.basecomponet.R.id.view_underline);
        TextView tv_name = holder.getView(com.bratetra.basecomponet.R.id.tv_name);

        tv_name.setText(bean.getName());
        if (bean.isSelected()){
            tv_name.setTextColor(context.getResources().getColor(com.bratetra.basecomponet.R.color.color_333333));
            // Sizes are in dip rather than sp, so the system font scale does not change them.
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            view_underline.setVisibility(View.VISIBLE);
            // The paint belongs to this TextView, so the bold flag must be turned off again in the
            // other branch for recycled rows.
            TextPaint paint = tv_name.getPaint();
            paint.setFakeBoldText(true);
        }else{
            tv_name.setTextColor(context.getResources().getColor(com.bratetra.basecomponet.R.color.color_666666));
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            // GONE rather than INVISIBLE, so unselected items reserve no space for the underline.
            view_underline.setVisibility(View.GONE);
            TextPaint paint = tv_name.getPaint();
            paint.setFakeBoldText(false);

        }

    }

}

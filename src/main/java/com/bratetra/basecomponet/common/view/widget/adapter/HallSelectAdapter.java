/*
 * Renders InsideScenicBean names in one of two looks chosen by style. Style 1 gives a padded gray
 * chip whose text color marks selection. Any other value gives a tab whose selected item is
 * larger, darker and underlined. The chip look changes padding and background that the tab look
 * never touches. So each bind first resets the row to the values captured when that view was first
 * bound.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;

public class HallSelectAdapter extends BaseQuickAdapter<InsideScenicBean, BaseViewHolder> {

    Context context;
    /**
     * Read on every bind, so a change made through setStyle affects rows only when they are next
     * bound.
     */
    int style = 0;

    public HallSelectAdapter(Context context, int style) {
        super(R.layout.item_hall);
        this.context = context;
        this.style = style;
    }

    @Override
    protected void convert(BaseViewHolder holder, InsideScenicBean bean) {
        View underline = holder.getView(R.id.view_underline);
        ConstraintLayout view = holder.getView(R.id.layout_main);
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(bean.getName());
        // Runs before the style branch, so a recycled view that was last bound as a chip or as a
        // selected tab starts again from its original padding, text size, background and underline
        // visibility.
        restoreDefaults(view, tvName, underline);


        if (style == 1) {
            // These padding values are raw pixels, the unit View.setPadding takes.
            view.setPadding(40, 0, 10, 0);
            tvName.setPadding(22, 14, 22, 14);
            tvName.setBackgroundResource(R.drawable.bg_gray13);
            if (bean.isSelected()) {
                tvName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                tvName.setTextColor(context.getResources().getColor(R.color.color_666666));
            }
        } else {
            if (bean.isSelected()) {
                tvName.setTextColor(context.getResources().getColor(R.color.color_333333));
                // Selected tabs use 15 dip text and unselected tabs 12 dip; the original size is
                // restored first, so a row always ends at one of these two sizes.
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                underline.setVisibility(View.VISIBLE);
            } else {
                tvName.setTextColor(context.getResources().getColor(R.color.color_666666));
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                underline.setVisibility(View.GONE);
            }
        }


    }


    /**
     * On a view's first bind it only records that view's defaults in a tag keyed by R.id.tv_name
     * and returns, since the view still holds them; later binds read the tag and reapply it. The
     * tag is an Object array: index 0 holds nine ints (four layout paddings, four text paddings,
     * underline visibility), index 1 the text size as a Float in pixels, and index 2 the
     * background Drawable.
     */
    private void restoreDefaults(ConstraintLayout view, TextView tvName, View underline) {
        Object[] defaults = (Object[]) tvName.getTag(R.id.tv_name);
        if (defaults == null) {
            defaults = new Object[]{new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom(),
                    tvName.getPaddingLeft(), tvName.getPaddingTop(), tvName.getPaddingRight(), tvName.getPaddingBottom(),
                    underline.getVisibility()}, tvName.getTextSize(), tvName.getBackground()};
            tvName.setTag(R.id.tv_name, defaults);
            return;
        }
        int[] saved = (int[]) defaults[0];
        view.setPadding(saved[0], saved[1], saved[2], saved[3]);
        tvName.setPadding(saved[4], saved[5], saved[6], saved[7]);
        underline.setVisibility(saved[8]);
        // getTextSize reports pixels, so the size is restored with COMPLEX_UNIT_PX rather than
        // dip.
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) defaults[1]);
        tvName.setBackground((android.graphics.drawable.Drawable) defaults[2]);
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

}

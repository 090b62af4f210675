/*
 * Binds RankBean items into colored rank cards. Each card gets a background color, a title, a
 * background image and up to three numbered entries. When a top color is present, a vertical
 * gradient overlay derived from the main color is added.
 */
package com.calberel.smy_homepage.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.RankBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class RankListAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {
    public RankListAdapter() {
        super(R.layout.home_item_rank_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean item) {
        CardView linearLayout = helper.getView(R.id.layout_main);
        // Color.parseColor throws IllegalArgumentException for a malformed color string.
        linearLayout.setCardBackgroundColor(Color.parseColor(item.getColor()));
        helper.setText(R.id.tv_title, item.getName());

        ImageView imageView = helper.getView(R.id.iv_bg);
        GlideWrapper.loadImage(item.getImg_url(), imageView);

        List<RankBean.TitleBean> tts = item.getItems();
        // All three lines are cleared first, so a recycled card shows no leftover entries when
        // this item has fewer than three.
        helper.setText(R.id.tv_name1, "");
        helper.setText(R.id.tv_name2, "");
        helper.setText(R.id.tv_name3, "");
        if (tts != null) {
            if (tts.size() > 0) {
                // For example, two entries "A" and "B" give "1.A" and "2.B", and the third line
                // stays blank.
                helper.setText(R.id.tv_name1, 1 + "." + tts.get(0).getTitle());
            }
            if (tts.size() > 1) {
                helper.setText(R.id.tv_name2, 2 + "." + tts.get(1).getTitle());
            }

            if (tts.size() > 2) {
                helper.setText(R.id.tv_name3, 3 + "." + tts.get(2).getTitle());
            }

        }
        // The top color is only checked for presence; the gradient itself is built from getColor.
        if (item.getTop_color() != null && !item.getTop_color().equals("")) {
            int opaqueColor = Color.parseColor(item.getColor());
            String colorHex = item.getColor();
            // Everything up to and including '#' is dropped. For example, "#FF8800" becomes
            // "FF8800" and then "#50FF8800", the same color at alpha 0x50 (80 of 255). If there is
            // no '#', indexOf gives -1 and the whole string is kept. The main color must be a
            // six-digit RGB value.
            int i = colorHex.indexOf("#");
            int begin = i + 1;// 跳过#号
            colorHex = colorHex.substring(begin);
            int translucentColor = Color.parseColor("#50" + colorHex);
            ImageView iv = helper.getView(R.id.view_gradient);
            // The top of the gradient is the translucent color and the bottom is the opaque one.
            int[] colors = new int[2];
            colors[0] = translucentColor;
            colors[1] = opaqueColor;
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColors(colors);
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);//渐变
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            iv.setBackground(gradientDrawable);

        }
    }
}

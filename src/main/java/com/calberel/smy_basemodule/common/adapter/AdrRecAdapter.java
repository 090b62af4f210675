/*
 * Binds Promote_by_geo_list items to recommendation cards showing the first image, the title and
 * up to two tag labels. When setWidth(true) has been called, each card gets a fixed 100dp width.
 * That cast assumes the cards are laid out by a GridLayoutManager.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.entity.Imgs;
import com.calberel.smy_basemodule.entity.Promote_by_geo_list;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class AdrRecAdapter extends BaseQuickAdapter<Promote_by_geo_list, BaseViewHolder> {
    Context context;

    public AdrRecAdapter(Context context) {
        super(R.layout.home_item_adr_recommend);
        this.context = context;
    }

    /**
     * Only affects items bound after the call; cards already bound keep their width until they are
     * rebound.
     */
    public void setWidth(boolean width) {
        isWidth = width;
    }

    boolean isWidth = false;

    @Override
    protected void convert(BaseViewHolder helper, Promote_by_geo_list item) {
        ImageView imageView = helper.getView(R.id.img);
        List<Imgs> imgs = item.getImgs();
        // Each item must carry at least one image; an empty or null imgs list throws here.
        GlideWrapper.loadImage(imgs.get(0).getImg_url(), imageView);


        helper.setText(R.id.tv_title, item.getTitle());
        if (isWidth) {
            CardView cdParent = helper.getView(R.id.cdParent);
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) cdParent.getLayoutParams();
            layoutParams.width = DisplayUtil.dip2px(context, 100);
            cdParent.setLayoutParams(layoutParams);
        }
        // Both tags are hidden first so a recycled card does not keep tags from a previous item.
        // Only the first two tags are shown, and any further ones are ignored.
        helper.setVisible(R.id.tv_tag1, false);
        helper.setVisible(R.id.tv_tag2, false);
        if (item.getTags() != null) {
            for (int i = 0; i < item.getTags().size(); i++) {
                if (i == 0) {
                    helper.setText(R.id.tv_tag1, item.getTags().get(i).getTitle());
                    helper.setVisible(R.id.tv_tag1, true);
                } else if (i == 1) {
                    helper.setText(R.id.tv_tag2, item.getTags().get(i).getTitle());
                    helper.setVisible(R.id.tv_tag2, true);
                }
            }
        }
    }
}

/*
 * Shows StoryBean items as a cover image and a title, taking the cover from the first entry of
 * getImgs.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.StoryBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class StoryAdapter extends BaseQuickAdapter<StoryBean, BaseViewHolder> {

    /**
     * The context argument is not kept; only the layout is passed to the base class.
     */
    public StoryAdapter(Context context) {
        super(R.layout.item_story);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoryBean bean) {
        ImageView iv_cover = holder.getView(R.id.iv_cover);
        // Any failure here, such as a null or empty image list, clears the cover instead of
        // crashing, so a recycled cell does not keep the previous story's picture.
        try {
            GlideWrapper.loadImage(bean.getImgs().get(0).getImg_url(), iv_cover);
        }catch (Exception e){
            iv_cover.setImageDrawable(null);
            e.printStackTrace();
        }
        // The title is set outside the try, so it updates even when the cover fails.
        holder.setText(R.id.tv_title, bean.getTitle());
    }
}

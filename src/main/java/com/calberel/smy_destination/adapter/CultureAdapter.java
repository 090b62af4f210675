/*
 * Binds each Culture item into dest_culture_item: a cover image with rounded corners of radius 3,
 * the title, the first category title as a tag, and an audio count label.
 */
package com.calberel.smy_destination.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.DestHomeDto;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class CultureAdapter extends BaseQuickAdapter<DestHomeDto.Culture, BaseViewHolder> {
    public CultureAdapter() {
        super(R.layout.dest_culture_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DestHomeDto.Culture item) {
        // Only the first image is used, so imgs must be non-null and hold at least one entry, or
        // the bind throws.
        GlideWrapper.loadRounddedCornersImage(item.getImgs().get(0).getImg_url(),helper.getView(R.id.imgCover),3);
        helper.setText(R.id.tvTitle,item.getTitle());
        // When cate is null or empty, tv_tag is cleared in this bind.
        if (null!=item.getCate()&&item.getCate().size()>0){
            helper.setText(R.id.tv_tag,item.getCate().get(0).getTitle());
        } else {
            helper.setText(R.id.tv_tag,"");
        }
        helper.setText(R.id.tvCount,"节目："+item.getAudio_count());
    }
}

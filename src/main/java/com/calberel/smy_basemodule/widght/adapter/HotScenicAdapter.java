/*
 * Binds each scenic-area record to a row of the home hot-scenic list. Tapping a row opens the
 * narration screen with the record's id. Each bind fills in the rounded image, the names, the
 * counts, the category tags, the notice and three badges. Badge visibility comes from record
 * fields: the narration tag hides when the explain count is 0, and the VR badge hides when its
 * flag is 0. The AI badge hides only when its flag is exactly the string "0", so a null flag still
 * shows it.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.bean.frommodule.CateBean;
import com.bratetra.basecomponet.common.utils.TagUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

/**
 * 首页热门景区
 */
public class HotScenicAdapter extends BaseQuickAdapter<ScenicBean, BaseViewHolder> {

    /**
     * Only the row layout is passed to the base adapter; later, convert builds tag views with the
     * base adapter's mContext.
     */
    public HotScenicAdapter(Context context) {
        super(R.layout.home_hot_scenic_item);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScenicBean item) {
        // The listener is set again on every bind and replaces the old one, so a recycled row
        // always routes with the id of the item it now shows.
        baseViewHolder.getConvertView().setOnClickListener(v -> {
            AppRouter.getInstance().
                    build("/narration/path/ScenicHomeActivity2").
                    withString("id", item.getId() + "").
                    navigation();

        });
        GlideWrapper.loadRounddedCornersImage(item.getIntro_pic_id(), (ImageView) baseViewHolder.getView(R.id.img), 3);
        baseViewHolder.setText(R.id.tv_name, item.getName());
        baseViewHolder.setText(R.id.tv_name_en, item.getEn_name());
        baseViewHolder.setText(R.id.tv_buyer_count, item.getBpots_cnt() + "个");
        baseViewHolder.setText(R.id.tv_listner_count, item.getListen_count());
        baseViewHolder.setText(R.id.tv_explain, "多类型讲解(" + item.getExplain_num() + ")");
        // Any exception from the getter or the view is only logged, so the view keeps whatever
        // text it showed before.
        try {
            baseViewHolder.setText(R.id.tv_count_language, "" + item.getLanguage_num());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The tag container is emptied first so a recycled row does not keep the previous item's
        // tags. One gold tag is then added for each category, in list order.
        LinearLayout ll_tag = (LinearLayout) baseViewHolder.getView(R.id.ll_tag);
        ll_tag.removeAllViews();
        List<CateBean> tags = item.getCate();
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                TagUtil.setTextViewGold(mContext, tags.get(i).getName(), ll_tag);
            }
        }
        // A null or empty notice hides the view; any other notice is shown with its text.
        if(item.getNotice() == null ||  item.getNotice().equals("")){
            baseViewHolder.getView(R.id.tv_notice).setVisibility(View.GONE);
        }else{
            baseViewHolder.getView(R.id.tv_notice).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_notice,item.getNotice());
        }
        // Selecting the view on every bind lets it scroll its text if the layout gives it marquee
        // ellipsizing.
        baseViewHolder.getView(R.id.tv_notice).setSelected(true);

        if (item.getExplain_num() == 0){
            baseViewHolder.getView(R.id.layout_tag_narration).setVisibility(View.GONE);
        }else{
            baseViewHolder.getView(R.id.layout_tag_narration).setVisibility(View.VISIBLE);
        }


        if(item.getIs_vr() == 0){
            baseViewHolder.getView(R.id.tvVR).setVisibility(View.GONE);
        }else{
            baseViewHolder.getView(R.id.tvVR).setVisibility(View.VISIBLE);

        }

        if(item.getIs_ai_available() != null && item.getIs_ai_available().equals("0")){
            baseViewHolder.getView(R.id.tvAI).setVisibility(View.GONE);
        }else{
            baseViewHolder.getView(R.id.tvAI).setVisibility(View.VISIBLE);
        }

        baseViewHolder.setText(R.id.tv_city,item.getPlace());

    }


}

/*
 * Binds each ScenicBean into a hot-scenic card: a rounded cover image, names, counts, gold
 * category tags, a notice line and VR, AI and narration badges. Every optional view is set to a
 * definite visibility in both branches, so a recycled row never keeps the state of the item it
 * showed before. A tap on the card opens the scenic home route, passing the item's id as a string.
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

public class DestinationScenicSpotAdapter extends BaseQuickAdapter<ScenicBean, BaseViewHolder> {


    public DestinationScenicSpotAdapter(Context context) {
        super(R.layout.home_hot_scenic_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ScenicBean item) {
        // The listener is replaced on each bind and captures the bound item, so a tap always opens
        // the item this row shows now; the id is turned into a string with +"" because the route
        // reads it with withString.
        helper.getConvertView().setOnClickListener(view -> {
        String id=item.getId()+"";
            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                    .withString("id",id).navigation();
        });
        // Last argument is the corner radius handed to the wrapper, here 5.
        GlideWrapper.loadRounddedCornersImage(item.getIntro_pic_id(),(ImageView)helper.getView(R.id.img),5);

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_name_en, item.getEn_name());
        //简易版不显示导览人数项目
        if (item.getIs_simple_scenic() == 1) {
            helper.getView(R.id.tv_buyer_count).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_listner_count).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_buyer_count2).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_listner_count2).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.tv_buyer_count).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_listner_count).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_buyer_count2).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_listner_count2).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_buyer_count, item.getBpots_cnt() + "个");
        helper.setText(R.id.tv_listner_count, item.getListen_count());
        helper.setText(R.id.tv_explain, "多类型讲解(" + item.getExplain_num() + ")");

       // Only the language count is guarded; any exception thrown while reading or setting it is
       // printed and the rest of the bind still runs.
       try {
            helper.setText(R.id.tv_count_language, item.getLanguage_num() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        LinearLayout ll_tags = helper.getView(R.id.ll_tag);
        // Tags are added as child views, so the old ones must be cleared first or a recycled row
        // would pile up tags from earlier items. A null or empty cate list leaves the row with no
        // tags.
        ll_tags.removeAllViews();
        List<CateBean> mlist = item.getCate();
        if (mlist != null && mlist.size() > 0) {
            for (int i = 0; i < mlist.size(); i++) {
                TagUtil.setTextViewGold(mContext, mlist.get(i).getName(), ll_tags);
            }
        }

        // The notice shows only when it is neither null nor the empty string; otherwise it is GONE
        // and takes no space.
        if (item.getNotice() != null && !item.getNotice().equals("")) {
            helper.getView(R.id.tv_notice).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_notice, item.getNotice());
        } else
            helper.getView(R.id.tv_notice).setVisibility(View.GONE);

        // Selected is set on every bind because a TextView with marquee ellipsizing scrolls only
        // while selected or focused.
        helper.getView(R.id.tv_notice).setSelected(true);

        if (item.getExplain_num() == 0) {
            helper.getView(R.id.layout_tag_narration).setVisibility(View.GONE);
        } else
            helper.getView(R.id.layout_tag_narration).setVisibility(View.VISIBLE);


        if (item.getIs_vr() == 0) {
            helper.getView(R.id.tvVR).setVisibility(View.GONE);
        } else
            helper.getView(R.id.tvVR).setVisibility(View.VISIBLE);

        // A null flag counts as available: the AI badge is hidden only when the value is exactly
        // "0".
        if (item.getIs_ai_available() != null && item.getIs_ai_available().equals("0")) {
            helper.getView(R.id.tvAI).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvAI).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_city, item.getShow_destination_title());
    }
}

/*
 * Binds HotCourseBean rows: a cover image, the title, the buyer count, an optional lecture count
 * and a row of tag views inflated on each bind. Clicks on the main layout are registered with the
 * quick adapter, so they reach its item-child click listener and are not handled here. It also
 * collects each cover ImageView it binds into a list that callers can read or replace.
 */
package com.calberel.smy_homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.broccoli.util.LogUtil;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class HotCourseAdapter extends BaseQuickAdapter<HotCourseBean, BaseViewHolder> {

    /**
     * Created from mContext on the first bind and reused to inflate tag views for every later row.
     */
    private LayoutInflater inflater;
    /**
     * Each bound cover view, once.
     */
    private List<ImageView> imgviews = new ArrayList<>();

    public HotCourseAdapter() {
        super(R.layout.home_item_hot_course);
        imgviews = new ArrayList<>();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HotCourseBean bean) {
        if (inflater == null) {
            inflater = LayoutInflater.from(mContext);
            LogUtil.logI("+++++++++++++" + new Gson().toJson(bean));
        }
        ImageView view = helper.getView(R.id.iv_cover);
        // The contains check keeps duplicates out. A recycled holder returns the same ImageView,
        // so the list grows with the number of distinct holders, not with the number of binds.
        if (!imgviews.contains(view))
            imgviews.add(view);
        GlideWrapper.loadRounddedCornersImage(bean.getCover_img(), view,3);
        helper.setText(R.id.tv_title, bean.getTitle());
        helper.addOnClickListener(R.id.main_layout);
        String[] tags = bean.getTags();
        // Old tags are removed first because a recycled row still holds the tags of its previous
        // course; when tags is null the row is left without tags.
        LinearLayout layout = helper.getView(R.id.tagLl);
        layout.removeAllViews();
        if (tags != null) {
            for (int i = 0; i < tags.length; i++) {
                TextView textView = (TextView) inflater.inflate(R.layout.tag_item_hot_course, layout, false);
                textView.setText(tags[i]);
                layout.addView(textView);
            }
        }

        helper.setText(R.id.peopleSizeTv, bean.getHistory_buyer_total());

        // A null or empty total hides the count view. Otherwise the count is shown between fixed
        // prefix and suffix characters, so a total of "12" appears as those characters around 12.
        // Both branches set visibility because a recycled row may come from a course of the other
        // kind.
        if (bean.getTotal_course() != null && !bean.getTotal_course().equals("")) {
            helper.getView( R.id.tv_num).setVisibility(View.VISIBLE);
            helper.setText( R.id.tv_num, "共" + bean.getTotal_course() + "讲");
        } else {
            helper.getView( R.id.tv_num).setVisibility(View.GONE);
        }
    }

    public List<ImageView> getImgviews() {
        return imgviews;
    }

    /**
     * Replacing the list also replaces what the duplicate check looks at, so views already bound
     * are added again on their next bind if the new list lacks them.
     */
    public void setImgviews(List<ImageView> imgviews) {
        this.imgviews = imgviews;
    }
}

/*
 * Binds HotCourseBean items into course cards. Each card has a title, a cover, the editor's
 * avatar, name and slogan, the titles of up to two newest lessons, and an updated/total lesson
 * count.
 */
package com.calberel.smy_homepage.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.common.bean.RankBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

/**
 * 首页部分
 */
public class TopCourseAdapter extends BaseQuickAdapter<HotCourseBean, BaseViewHolder> {

    public TopCourseAdapter() {

        super(R.layout.home_item_top_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCourseBean item) {

        TextView title = helper.getView(R.id.tv_title);
        title.setText(item.getTitle());

        ImageView iv_cover = helper.getView(R.id.iv_cover);
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        GlideWrapper.loadImage(item.getVertical_img(), iv_cover);

        GuiderInfoBean editor = item.getEditor();

        // The avatar, author and slogan views are written only when an editor exists; otherwise
        // they keep what they already held.
        if (editor != null) {
            GlideWrapper.loadRoundImage(editor.getAvatar_url(), iv_avatar);
            helper.setText(R.id.tv_author, editor.getNickname());
            helper.setText(R.id.tv_slogan, editor.getGuider_slogan());
        }

        List<RankBean.TitleBean> tts = item.getNew_course();
        // Both lesson lines are cleared before filling, so a course with zero or one new lesson
        // leaves the unused lines blank.
        helper.setText(R.id.tv_name1, "");
        helper.setText(R.id.tv_name2, "");
        if (tts != null) {
            if (tts.size() > 0) {
                helper.setText(R.id.tv_name1, tts.get(0).getTitle());
            }
            if (tts.size() > 1) {
                helper.setText(R.id.tv_name2, tts.get(1).getTitle());
            }
        }
        // For example, updated 5 and total 12 give "已更新5节" and "/共12节", shown side by side.
        helper.setText(R.id.tv_updated, "已更新" + item.getUpdated() + "节");
        helper.setText(R.id.tv_total, "/共" + item.getTotal_course() + "节");
    }
}

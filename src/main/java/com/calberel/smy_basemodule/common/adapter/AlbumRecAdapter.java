/*
 * Binds Promote_album_list items to album cards showing a cover, an author avatar and name, the
 * title, a click count and up to two category tags. The cover and the author fields each have two
 * sources: the first entry of a nested list when that list has entries, otherwise the item's own
 * fields. With setShowRanking(true), the card's adapter position also drives a rank badge and
 * wider margins. For that reason the flag should be set before items are bound.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.entity.Promote_album_list;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class AlbumRecAdapter extends BaseQuickAdapter<Promote_album_list, BaseViewHolder> {
    public AlbumRecAdapter() {
        super(R.layout.home_item_album_recommend);
    }

    boolean showRanking = false;

    @Override
    protected void convert(BaseViewHolder helper, Promote_album_list item) {
        ImageView imageView = helper.getView(R.id.img);
        String url = "";
        // The cover comes from the first entry of imgs when that list has entries, otherwise from
        // the item's img_url. Both paths use a corner radius of 3.
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            url = item.getImgs().get(0).getImg_url();
            GlideWrapper.loadRounddedCornersImage(url, imageView, 3);
        } else {
            url = item.getImg_url();
            GlideWrapper.loadRounddedCornersImage(url, imageView, 3);
        }

        ImageView imageViewHead = helper.getView(R.id.img_head);
        String userUrl = "";
        // The avatar comes from the first editor only, while the name line joins every editor's
        // nick name with commas.
        if (item.getEditors() != null && item.getEditors().size() > 0) {
            userUrl = item.getEditors().get(0).getThird_img();
            GlideWrapper.loadRoundImage(userUrl, imageViewHead);
            String usersName = "";
            for (int i = 0; i < item.getEditors().size(); i++) {
                usersName = usersName + item.getEditors().get(i).getNick_name() + ",";
            }
            // Drops the trailing comma, so editors A and B first give "A,B," and then "A,B".
            usersName = usersName.length() == 0 ? "" : usersName.substring(0, usersName.length() - 1);
            helper.setText(R.id.tv_nick_name, usersName);
        } else {
            userUrl = item.getAvatar_url();
            GlideWrapper.loadRoundImage(userUrl, imageViewHead);
            helper.setText(R.id.tv_nick_name, item.getNick_name());
        }


        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_clicks, item.getClicks());
        // Tags are hidden before the loop so recycled cards lose old tags; only the first two cate
        // titles are shown.
        helper.setVisible(R.id.tv_tag1, false);
        helper.setVisible(R.id.tv_tag2, false);
        if (item.getCate() != null) {
            for (int i = 0; i < item.getCate().size(); i++) {
                if (i == 0) {
                    helper.setText(R.id.tv_tag1, item.getCate().get(i).getTitle());
                    helper.setVisible(R.id.tv_tag1, true);
                } else if (i == 1) {
                    helper.setText(R.id.tv_tag2, item.getCate().get(i).getTitle());
                    helper.setVisible(R.id.tv_tag2, true);
                }
            }
        }

        ImageView ivRank = helper.getView(R.id.iv_rank);
        TextView tvRank = helper.getView(R.id.tv_rank);
        // When the flag is off, the rank image and text keep whatever visibility the layout or a
        // previous binding left them with.
        if (showRanking) {
            int pos = helper.getAdapterPosition();

            // Positions 0 to 2 show the icon_num1 to icon_num3 images. Any later position shows
            // its 1-based number as text, so position 3 shows "4".
            if (pos == 0) {
                ivRank.setVisibility(View.VISIBLE);
                ivRank.setImageResource(R.mipmap.icon_num1);
                tvRank.setVisibility(View.GONE);
            } else if (pos == 1) {
                ivRank.setVisibility(View.VISIBLE);
                ivRank.setImageResource(R.mipmap.icon_num2);
                tvRank.setVisibility(View.GONE);
            } else if (pos == 2) {
                ivRank.setVisibility(View.VISIBLE);
                ivRank.setImageResource(R.mipmap.icon_num3);
                tvRank.setVisibility(View.GONE);
            } else {
                ivRank.setVisibility(View.GONE);
                tvRank.setVisibility(View.VISIBLE);
                helper.setText(com.bratetra.basecomponet.R.id.tv_rank, "" + (pos + 1));
            }
            CardView cardView = helper.getView(R.id.cardview);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
            // Sets margins of 15dp on the sides and 10dp above and below. The cast requires the
            // card's parent to be a ConstraintLayout.
            layoutParams.setMargins(DisplayUtil.dip2px(mContext, 15), DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 15), DisplayUtil.dip2px(mContext, 10));
            cardView.setLayoutParams(layoutParams);
        }
    }

    public boolean isShowRanking() {
        return showRanking;
    }

    public void setShowRanking(boolean showRanking) {
        this.showRanking = showRanking;
    }
}

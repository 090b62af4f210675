/*
 * Binds promoted album entries to a recommendation card layout in a BaseQuickAdapter list. For
 * each row, convert sets a click listener that passes the item to the OnClickItem callback from
 * the constructor. When setPB(true) has been called, it also resizes the cover. It then fills in
 * the city, cover, title, click and upvote counts, author avatar and names, and an audio or
 * non-audio icon. isPB is read on every bind, so set it before rows are bound or refresh the list
 * afterwards.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.entity.Promote_album_list;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.calberel.uiframework.widget.capcha.Utils;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class ProgramRecAdapter extends BaseQuickAdapter<Promote_album_list, BaseViewHolder> {
    Activity activity;
    private List<ImageView> imgviews;
    boolean isPB = false;
    OnClickItem onClickItem;

    public void setPB(boolean PB) {
        isPB = PB;
    }

    /**
     * Upper bound for cover height divided by width in PB mode, so a cover is never taller than
     * 4/3 of its width.
     */
    private final float SCALE = 4f / 3;
    private int headerSize;

    public void setHeaderSize(int headerSize) {
        this.headerSize = headerSize;
    }

    public ProgramRecAdapter(Activity activity, OnClickItem onClickItem) {
        super(R.layout.home_item_program_recommend2);
        this.activity = activity;
        imgviews = new ArrayList<>();
        this.onClickItem = onClickItem;
    }

    public List<ImageView> getImgviews() {
        return imgviews;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, Promote_album_list item) {
        int index = holder.getAdapterPosition();

        // Set on every bind so a recycled row always reports the item it shows now, not one bound
        // earlier.
        holder.getConvertView().setOnClickListener(v -> onClickItem.onClick(item));
        ImageView imageView = holder.getView(R.id.img);
        if (isPB) {
            ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            // Each cover takes half of what remains after 15dp is taken off the screen width.
            float width = (BaseApplicationOld.width - Utils.dp2px(activity, 15)) / 2;
            imageParams.width = (int) width;
            float scale = 1;
            // If a getter throws, scale stays 1 and the cover starts out square before the cap
            // check.
            try {
                scale = (float) item.getWidth() / item.getHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
            //宽/高
            int height = (int) ((width) / scale);
            // Height follows the item's aspect ratio. A zero item height makes scale infinite, or
            // NaN when the width is also zero, and the int cast of the result then gives 0.
            imageParams.height = height;
            //最小为 3/4
            float aFloat = height * 1.0f / width;
            // Example with width 500: an 800x600 item gives height 375 and ratio 0.75, which is
            // kept. A 600x1200 item gives 1000 and ratio 2, so it is cut to 666. A height of 0
            // also falls back to 666.
            if (aFloat > SCALE || height == 0) {
                imageParams.height = (int) (width * SCALE);
            }
            imageView.setLayoutParams(imageParams);
        }
        if (!StringUtils.isEmpty(item.getCity_name())) {
            holder.setVisible(R.id.tv_city, true);
            holder.setText(R.id.tv_city, item.getCity_name());
        } else {
            holder.setVisible(R.id.tv_city, false);
        }

        ImageView imgHead = holder.getView(R.id.img_head);

        // The first entry of imgs is preferred over img_url, and a corner radius of 3 is passed to
        // the loader.
        if (item.getImgs() == null || item.getImgs().isEmpty()) {
            GlideWrapper.loadRounddedCornersImage(item.getImg_url(), imageView, 3);
        } else {
            GlideWrapper.loadRounddedCornersImage(item.getImgs().get(0).getImg_url(), imageView, 3);
        }
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_clicks, item.getClicks());
        holder.setText(R.id.tv_upvote, item.getUpvote_cnt() + "");


        String nickName = "";
        // Without editors, the item's own nick_name and avatar_url are shown, and a null name
        // becomes empty. With editors, the first editor's third_img is the avatar and every editor
        // name is appended with a trailing comma.
        if (item.getEditors() == null || item.getEditors().isEmpty()) {
            nickName = item.getNick_name() == null ? "" : item.getNick_name();
            GlideWrapper.loadRoundImage(item.getAvatar_url(), imgHead);
        } else {
            GlideWrapper.loadRoundImage(item.getEditors().get(0).getThird_img(), imgHead);
            for (int i = 0; i < item.getEditors().size(); i++) {
                nickName += item.getEditors().get(i).getNick_name() + ",";
            }
        }
        if (StringUtils.isEmpty(item.getAudio_url())) {
            holder.setBackgroundRes(R.id.imgLeft,R.mipmap.icon_item_ej);
        } else {
            holder.setBackgroundRes(R.id.imgLeft,R.mipmap.icon_audio);
        }
        // Drops the single trailing comma left by the join, so "A,B," becomes "A,B".
        if (nickName.length() > 0 && nickName.endsWith(",")) {
            nickName = nickName.substring(0, nickName.length() - 1);
        }
        holder.setText(R.id.tv_nick_name, nickName);
    }



    public interface OnClickItem{
        
        void onClick(Promote_album_list data);
    }
}

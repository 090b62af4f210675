/*
 * Binds promoted album entries to the FM card layout and sets per-row margin views that depend on
 * the row's index among data items. headerSize, given through setHeaderSize, is subtracted from
 * the adapter position to get that index. It must match the headers the list really has and be set
 * before rows bind. Taps go to the OnClickItem from the constructor, and setPB(true) switches on
 * cover resizing to half the width, capped at 4/3 height. The rest of the card gets the city,
 * cover, title, counts, author avatar and names, and the audio icon.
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
import com.bratetra.basecomponet.broccoli.util.LogUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class ProgramRecFMAdapter extends BaseQuickAdapter<Promote_album_list, BaseViewHolder> {
    Activity activity;
    private List<ImageView> imgviews;
    boolean isPB = false;
    OnClickItem onClickItem;

    public void setPB(boolean PB) {
        isPB = PB;
    }

    private final float SCALE = 4f / 3;
    private int headerSize;

    public void setHeaderSize(int headerSize) {
        this.headerSize = headerSize;
    }

    public ProgramRecFMAdapter(Activity activity, OnClickItem onClickItem) {
        super(R.layout.home_item_program_recommend_fm);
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
        // Example: with one header, adapter position 3 gives index 2, which takes the even branch
        // below.
        int index = holder.getAdapterPosition()-headerSize;

        // Index 1 gets the same four margin settings as the other odd indices in the final branch.
        // Even indices get the mirror pattern, with each of the four views flipped.
        if (index==1){
            holder.setGone(R.id.leftMarginView,false);
            holder.setGone(R.id.middleLeftMarginView,true);
            holder.setGone(R.id.middleRightMarginView,false);
            holder.setGone(R.id.rightMarginView,true);
        } else if (index%2==0){
            LogUtil.logI("左边视图:"+index+" headerSize:"+headerSize);
            holder.setGone(R.id.leftMarginView,true);
            holder.setGone(R.id.middleLeftMarginView,false);
            holder.setGone(R.id.middleRightMarginView,true);
            holder.setGone(R.id.rightMarginView,false);
        } else {
            LogUtil.logI("右边视图:"+index);
            holder.setGone(R.id.leftMarginView,false);
            holder.setGone(R.id.middleLeftMarginView,true);
            holder.setGone(R.id.middleRightMarginView,false);
            holder.setGone(R.id.rightMarginView,true);
        }

        // Set on every bind so a recycled row always hands the callback the item it shows now.
        holder.getConvertView().setOnClickListener(v -> onClickItem.onClick(item));
        ImageView imageView = holder.getView(R.id.img);
        if (isPB) {
            ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            // Cover width is half of what remains after 15dp is taken off the screen width.
            float width = (BaseApplicationOld.width - Utils.dp2px(activity, 15)) / 2;
            imageParams.width = (int) width;
            float scale = 1;
            try {
                // If a getter throws, scale stays 1 and the height starts equal to the width.
                scale = (float) item.getWidth() / item.getHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
            //宽/高
            int height = (int) ((width) / scale);
            // A zero item height makes scale infinite, or NaN when the width is also zero, so the
            // int cast gives 0 here.
            imageParams.height = height;
            //最小为 3/4
            float aFloat = height * 1.0f / width;
            // Example with width 500: 800x600 gives 375 and is kept. 600x1200 gives 1000, ratio 2,
            // and is cut to 666. A height of 0 also becomes 666.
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

        // The first entry of imgs is preferred over img_url, with a corner radius of 3.
        if (item.getImgs() == null || item.getImgs().isEmpty()) {
            GlideWrapper.loadRounddedCornersImage(item.getImg_url(), imageView, 3);
        } else {
            GlideWrapper.loadRounddedCornersImage(item.getImgs().get(0).getImg_url(), imageView, 3);
        }
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_clicks, item.getClicks());
        holder.setText(R.id.tv_upvote, item.getUpvote_cnt() + "");


        String nickName = "";
        // Without editors, nick_name is used as is and avatar_url loads into the round head view.
        // With editors, the first one's third_img is the avatar and every editor's nick_name is
        // appended with a trailing comma.
        if (item.getEditors() == null || item.getEditors().isEmpty()) {
            nickName = item.getNick_name();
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
        // Trims the single trailing comma from the join. Any exception raised here is caught and
        // printed, and nickName keeps its value for setText.
        try {
            if (nickName.length() > 0 && nickName.endsWith(",")) {
                nickName = nickName.substring(0, nickName.length() - 1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        holder.setText(R.id.tv_nick_name, nickName);
    }

    public interface OnClickItem{
        
        void onClick(Promote_album_list data);
    }
}

/*
 * Binds a two-column staggered feed of HomeVideoBean cards: each image is sized from the screen
 * width and the picture's width-to-height ratio, then loaded with rounded corners, with the author
 * avatar, title, like count and nickname beside it. Taps on a card go to the OnClickItem callback
 * given to the constructor, with the item and its current adapter position.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.HomeVideoBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class GoldSayStaggerAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {
    boolean isPB = false;
    private List<ImageView> imgviews;
    Activity activity;
    OnClickItem onClickItem;
    /**
     * The callback is stored here and called on every card tap without a null check, so it must
     * not be null.
     */
    public GoldSayStaggerAdapter(Activity activity,OnClickItem OnClickItem) {
        super(R.layout.home_item_gold_say);
        this.activity = activity;
        imgviews = new ArrayList<>();

        this.onClickItem=OnClickItem;
    }

    private int headerSize;

    /**
     * 设置HeaderView的个数
     */
    public void setHeaderSize(int headerSize) {
        this.headerSize = headerSize;
    }

    public void setPB(boolean PB) {
        isPB = PB;
    }

    public List<ImageView> getImgviews() {
        return imgviews;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomeVideoBean item) {


        int position=helper.getAdapterPosition();

        helper.getConvertView().setOnClickListener(view -> {
            // The position is read when the tap happens, not when the row is bound, so it reflects
            // any later inserts or removals.
            onClickItem.onClick(item,helper.getAdapterPosition());
        });

        ImageView img=(ImageView)helper.getView(R.id.img);
        float scale=1;
        // The ratio comes from the picture's stated width and height; if either is 0 or less,
        // scale stays 1 and the image is square. getPic_size() itself must not be null.
        if(item.getPic_size().getW()>0&&item.getPic_size().getH()>0){
            scale=(float)item.getPic_size().getW()/item.getPic_size().getH();
        }

        // Half the screen width minus 30dp. Example: a 1080px screen at density 3 gives 540 - 90 =
        // 450px; a 400x600 picture gives scale 0.667 and a height of 675px.
        float imgwidth=ScreenUtils.getScreenWidth()/2.0F-ConvertUtils.dp2px(30);

        ViewGroup.LayoutParams para=img.getLayoutParams();
        para.width= (int) imgwidth;
        para.height=(int)(imgwidth/scale);
        img.setLayoutParams(para);


        GlideWrapper.loadRounddedCornersImage(item.getPic_url(),img,3);

        ImageView img_head=(ImageView)helper.getView(R.id.img_head);

        GlideWrapper.loadRoundImage(item.getHeaderimg(),img_head);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_upvote,item.getLike_count()+"");

        // One trailing comma is cut from the nickname, so "Ann," shows "Ann"; null and empty names
        // are passed on unchanged.
        String Nicetext=item.getNickname();
              if (Nicetext!=null) {
            if (Nicetext.length() > 0 && Nicetext.endsWith(",")) {
                Nicetext = Nicetext.substring(0, Nicetext.length() - 1);
            }
        }
        helper.setText(R.id.tv_nick_name, Nicetext);

    }


    public interface OnClickItem {
        void onClick(HomeVideoBean bean,int position);
    }


}

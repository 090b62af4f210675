/*
 * Drives a two-column picture grid in a RecyclerView. Each cell is sized to half the usable width
 * with the picture's aspect ratio, loaded with rounded corners and labeled with the poster's name.
 * Tapping a cell opens the full photo viewer at its position. The list given to the constructor is
 * kept and read directly by every bind and by the click.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.utils.view.DensityUtil;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *图片网格列表的适配器
 */
public class PicNewGridAdapter extends RecyclerView.Adapter<PicNewGridAdapter.ViewHolder> {
    private SparseBooleanArray
            mBooleanMap;
    private LayoutInflater
            mInflater;
    private Activity mContext;
    private List<PicBean> beens = new ArrayList<>();
    private MainImageLoader
            imageLoader;

    public PicNewGridAdapter(Activity mContext, List<PicBean> beens) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        mBooleanMap = new SparseBooleanArray();
        this.beens = beens;
        imageLoader = new MainImageLoader(this.mContext, mContext.getClass().getName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        PicBean pic = beens.get(position);
        String imgUrl;
        // pic_url is preferred here, and img_url is the fallback when pic_url is null or empty.
        if (pic.getPic_url() == null || pic.getPic_url().equals("")) {
            imgUrl = pic.getImg_url();
        } else {
            imgUrl = pic.getPic_url();
        }

        // When no URL is found, no size is applied and the image is cleared on this bind.
        if (imgUrl != null) {
            int imgWidth;
            int imgHeight;
            // Zero, null or non-numeric sizes fall back to a 100x100 square, and any parse error
            // is logged.
            try {
                if (Integer.parseInt(pic.getWidth()) == 0 || Integer.parseInt(pic.getHeight()) == 0) {
                    imgWidth = 100;
                    imgHeight = 100;
                } else {
                    imgWidth = Integer.parseInt(pic.getWidth());
                    imgHeight = Integer.parseInt(pic.getHeight());
                }
            } catch (Exception e) {
                imgWidth = 100;
                imgHeight = 100;
                e.printStackTrace();
            }

            int column = 2;
            //设置列表图片的宽高
            int columnWidth = (DensityUtil.getInstance(mContext).getWindowWidth() - DisplayUtil.dip2px(mContext, 20)) / column;
            ViewGroup.LayoutParams lp = holder.iv_image.getLayoutParams();
            // A 600x800 portrait picture has a ratio of 0.75, so its height is 510 / 0.75 = 680px.
            lp.height = (int) (columnWidth / ((float) imgWidth / imgHeight));
            lp.width = columnWidth;
            holder.iv_image.setLayoutParams(lp);
            // The name layer is made as wide as the image so that it lines up with the cell.
            ViewGroup.LayoutParams layerParams = holder.v_layer.getLayoutParams();
            layerParams.width = columnWidth;
            holder.v_layer.setLayoutParams(layerParams);
            imageLoader.displayImageViewRound(imgUrl, holder.iv_image, 5);

        } else {
            holder.iv_image.setImageDrawable(null);
        }


        String nickname = pic.getNickname();
        if (nickname == null || nickname.equals("")) {
            nickname = pic.getName();
        }
        // Both branches set the text and the visibility, so a recycled holder never keeps an older
        // name.
        if (nickname != null && nickname.length() != 0) {
            holder.tv_nickname.setText("@" + nickname);
            holder.v_layer.setVisibility(View.VISIBLE);
        } else {
            holder.tv_nickname.setText("");
            holder.v_layer.setVisibility(View.GONE);
        }

        String finalImgUrl = imgUrl;
        // The viewer receives the whole list plus the position captured at bind time. The list
        // must be Serializable, such as an ArrayList, or the cast throws on tap.
        holder.layout_main.setOnClickListener(view -> {
            if (pic != null) {
                Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                intent.putExtra("photos", (Serializable) beens);
                intent.putExtra("position", position);
                Log.e("lu", "imgUrl===" + finalImgUrl);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // beens must not be null, since the count reads it directly.
        return beens.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        TextView tv_nickname;
        View v_layer;
        LinearLayout layout_main;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            tv_nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
            v_layer = itemView.findViewById(R.id.v_layer);
            layout_main = (LinearLayout) itemView.findViewById(R.id.layout_main);
        }
    }
}

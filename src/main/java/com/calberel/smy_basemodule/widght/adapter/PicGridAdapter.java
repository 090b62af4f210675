/*
 * Fills a two-column picture grid for an AdapterView. Each image is sized to the column width
 * while keeping its aspect ratio, and is tagged with the poster's name. getView reuses rows
 * through a ViewHolder stored in the tag, and addPic appends further pages and then redraws.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.DensityUtil;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片网格列表的适配器
 */
public class PicGridAdapter extends BaseAdapter {

    private Activity activity;
    private List<PicBean> pics = new ArrayList<>();
    private MainImageLoader imageLoader;

    public PicGridAdapter(Activity activity, List<PicBean> list) {
        this.activity = activity;
        // The given list is kept, not copied, so addPic's addAll also changes the caller's list.
        this.pics = list;
        imageLoader = new MainImageLoader(activity, activity.getClass().getName());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_grid_pic, null);
            holder = new ViewHolder();
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.tv_nickname = (TextView) convertView.findViewById(R.id.tv_nickname);
            holder.v_layer = convertView.findViewById(R.id.v_layer);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PicBean pic = pics.get(position);
        String imgUrl = pic.getImg_url();
        // img_url is preferred, and pic_url is used when img_url is null or empty.
        if (StringUtils.isEmpty(pic.getImg_url())) {
            imgUrl = pic.getPic_url();
        }

        int imgWidth;
        int imgHeight;
        // A zero, missing or non-numeric width or height falls back to a 100x100 square; parseInt
        // also throws NumberFormatException on null.
        try {
            if (Integer.parseInt(pic.getWidth()) == 0 || Integer.parseInt(pic.getHeight()) == 0) {
                imgWidth = 100;
                imgHeight = 100;
            } else {
                imgWidth = Integer.parseInt(pic.getWidth());
                imgHeight = Integer.parseInt(pic.getHeight());
            }
        } catch (NumberFormatException e) {
            imgWidth = 100;
            imgHeight = 100;
        }

        int column = 2;
        //设置列表图片的宽高
        int columnWidth = (DensityUtil.getInstance(activity).getWindowWidth() - DisplayUtil.dip2px(activity, 30)) / column;
        ViewGroup.LayoutParams lp = holder.iv_image.getLayoutParams();
        // The height keeps the aspect ratio: an 800x600 picture gives 495 / 1.333 = 371px.
        lp.height = (int) (columnWidth / ((float) imgWidth / imgHeight));
        lp.width = columnWidth;
        holder.iv_image.setLayoutParams(lp);
        GlideWrapper.loadRounddedCornersImage(imgUrl, holder.iv_image, 3);

        String nickname = pic.getNickname();
        // Falls back to name when nickname is null or empty. With no name at all, the label is
        // cleared and the layer hidden, which also resets a recycled row.
        if (nickname == null || nickname.equals("")) {
            nickname = pic.getName();
        }
        if (nickname == null || nickname.length() == 0) {
            holder.tv_nickname.setText("");
            holder.v_layer.setVisibility(View.GONE);
        } else {
            holder.tv_nickname.setText("@" + nickname);
            holder.v_layer.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    @Override
    public int getCount() {
        return pics == null ? 0 : pics.size();
    }

    @Override
    public Object getItem(int position) {
        return pics.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from the bean's hashCode.
        return pics.get(position).hashCode();
    }


    class ViewHolder {
        public ImageView iv_image;
        public TextView tv_nickname;
        public View v_layer;
    }

    // 加载更多
    public void addPic(List<PicBean> pics) {
        // A null page is ignored; otherwise the page becomes the list if none was set, or is
        // appended to it.
        if (pics != null) {
            if (this.pics == null) {
                this.pics = pics;
            } else {
                this.pics.addAll(pics);
            }
            notifyDataSetChanged();
        }
    }
}

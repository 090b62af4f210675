/*
 * Pages through a list of images, one full-size, center-cropped ImageView per page, loaded with
 * Glide. Tapping a page opens PhotoDetailActivity with every picture URL and the tapped index, so
 * the detail screen can start on that image.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bratetra.basecomponet.common.bean.Img_list;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImgViewPagerAdapter extends PagerAdapter {

    private List<Img_list> imgList;
    private Context mContext;

    List<PicBean> pics=new ArrayList<>();


    /**
     * pics is built once here from the file URLs, while getCount and instantiateItem read imgList
     * each time they run.
     */
    public ImgViewPagerAdapter(Context mContext, List<Img_list> imgList) {
        this.imgList = imgList;
        this.mContext = mContext;
        for (int i = 0; i < imgList.size(); i++) {
            PicBean picBean=new PicBean();
            picBean.setPic_url(imgList.get(i).getFile_url());
            pics.add(picBean);
        }
    }


    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the ImageView itself as the page key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added, keeping the container in step with the
        // pager.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ImageView iv = new ImageView(mContext);
        container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideWrapper.loadImage(imgList.get(position).getFile_url(),iv);
        iv.setOnClickListener(v -> {
            Intent intent=new Intent(mContext, PhotoDetailActivity.class);
            // The list is cast to Serializable so it fits in an Intent extra; position is the
            // zero-based page index, so tapping the third page sends 2.
            intent.putExtra("photos",(Serializable) pics);
            intent.putExtra("position",position);
            mContext.startActivity(intent);
        });
        return iv;
    }
}

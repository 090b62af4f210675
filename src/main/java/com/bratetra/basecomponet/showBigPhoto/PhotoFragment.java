/*
 * Displays one picture in a zoomable GestureImageView, with a play button that opens the comment
 * video full-screen when the picture is a video cover. The factories pack the PicBean, video URL
 * and white-background flag into the fragment arguments, onCreate reads them back, and
 * onCreateView picks the image source: a drawable resource id first, else pic_url, else img_url.
 */
package com.bratetra.basecomponet.showBigPhoto;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.showBigPhoto.gustureimageview.GestureImageView;

public class PhotoFragment extends Fragment {
    public static final String PIC_BEAN_KEY = "pics";
    private PicBean picBean;
    private int mImageWidth = 0;
    private DisplayMetrics mertrics;
    private DisplayImageOptions options;
    private boolean isWhiteBg;
    private String comment_video_url;

    /**
     * This factory leaves the video URL null and the white-background flag false.
     */
    public static PhotoFragment newInstance(PicBean picBean) {
        PhotoFragment f = new PhotoFragment();
        Bundle args = new Bundle();
        args.putSerializable(PIC_BEAN_KEY, picBean);
        f.setArguments(args);
        return f;
    }

    public static PhotoFragment newInstance(PicBean picBean, String comment_video_url, boolean isWhiteBg) {
        PhotoFragment f = new PhotoFragment();
        Bundle args = new Bundle();
        args.putSerializable(PIC_BEAN_KEY, picBean);
        args.putString("comment_video_url", comment_video_url);
        args.putBoolean("isWhiteBg", isWhiteBg);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set through a newInstance factory; a fragment built directly
        // has none, and these reads would fail.
        comment_video_url = getArguments().getString("comment_video_url");
        isWhiteBg = getArguments().getBoolean("isWhiteBg");
        picBean = (PicBean) getArguments().getSerializable(PIC_BEAN_KEY);
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .showImageOnFail(R.mipmap.rectangle_loading_failed)
                .showImageForEmptyUri(R.mipmap.rectangle_loading_failed).imageScaleType(ImageScaleType.NONE).build();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_photo_details, null);
        if (isWhiteBg) {
            inflate.findViewById(R.id.relparent).setBackgroundColor(Color.WHITE);
        }
        GestureImageView giPhoto = (GestureImageView) inflate.findViewById(R.id.gi_photo);
        ImageView imgPlay = (ImageView) inflate.findViewById(R.id.imgPlay);
        // The click handler checks the video-cover flag again, so the button only ever plays the
        // comment video for a cover picture.
        imgPlay.setOnClickListener(v -> {
            if (picBean.getIs_video_cover() == 1) {
                Jzvd.startFullscreen(getContext(), JzvdStd.class, comment_video_url, "");
            }
        });
        if (picBean.getIs_video_cover() == 1) {
            imgPlay.setVisibility(View.VISIBLE);
        } else {
            imgPlay.setVisibility(View.GONE);
        }

        // A non-zero resource id takes priority over any URL on the bean.
        if (picBean.getPic_res() != 0) {
            GlideWrapper.loadImage(picBean.getPic_res(), giPhoto);
        } else {
            String pic_url;
            // An empty or null pic_url falls back to img_url. A bean with no resource id therefore
            // needs at least one of the two URLs to be non-null for the prefix check below.
            if (picBean.getPic_url() != null && !picBean.getPic_url().equals("")) {
                pic_url = picBean.getPic_url();
            } else {
                pic_url = picBean.getImg_url();
            }

            // Local file URLs and remote URLs both load through loadImageGIF.
            if (pic_url.startsWith("file://")) {
                GlideWrapper.loadImageGIF(pic_url, giPhoto);
            } else {
                GlideWrapper.loadImageGIF(pic_url, giPhoto);
            }
        }

        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}

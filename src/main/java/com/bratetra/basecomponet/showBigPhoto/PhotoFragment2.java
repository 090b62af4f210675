/*
 * Displays a single member product's rights card image in a plain ImageView, with the product
 * passed to the fragment as a serialized argument under "pics". onCreate keeps the argument only
 * when it is a Member_vipBean.ProductList, and onCreateView loads its rights_card_url through
 * GlideWrapper when the URL is non-empty.
 */
package com.bratetra.basecomponet.showBigPhoto;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.Member_vipBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class PhotoFragment2 extends Fragment {
    public static final String PIC_BEAN_KEY = "pics";
    private Member_vipBean.ProductList picBean;
    private int mImageWidth = 0;
    private DisplayMetrics mertrics;
    private DisplayImageOptions options;
    private boolean isWhiteBg;
    private String comment_video_url;

    public static PhotoFragment2 newInstance(Member_vipBean.ProductList picBean) {
        PhotoFragment2 f = new PhotoFragment2();
        Bundle args = new Bundle();
        args.putSerializable(PIC_BEAN_KEY, picBean);
        f.setArguments(args);
        return f;
    }

    /**
     * This factory stores a PicBean, which onCreate does not accept as a product, so a fragment
     * made this way shows no image.
     */
    public static PhotoFragment2 newInstance(PicBean picBean, String comment_video_url, boolean isWhiteBg) {
        PhotoFragment2 f = new PhotoFragment2();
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
        // Arguments must have been set through a factory, because these reads assume getArguments
        // is non-null.
        comment_video_url = getArguments().getString("comment_video_url");
        isWhiteBg = getArguments().getBoolean("isWhiteBg");
        Object pics = getArguments().getSerializable(PIC_BEAN_KEY);
        // Any argument that is not a ProductList, including null, leaves picBean null.
        picBean = pics instanceof Member_vipBean.ProductList ? (Member_vipBean.ProductList) pics : null;
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .showImageOnFail(R.mipmap.rectangle_loading_failed)
                .showImageForEmptyUri(R.mipmap.rectangle_loading_failed).imageScaleType(ImageScaleType.NONE).build();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_photo2, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.gi_photo);
        // With no product, or no image view in the layout, the inflated view is returned empty.
        if (imageView != null && picBean != null) {
            String rights_card_url = picBean.getRights_card_url();
            // A null or empty card URL skips loading, so the view keeps its default content.
            if (rights_card_url != null && !rights_card_url.equals("")) {
                GlideWrapper.loadImage(rights_card_url, imageView);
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

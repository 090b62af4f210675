/*
 * Inflates the share-button layout into this RelativeLayout, keeps one ImageView as the state icon
 * and hides two other views from that layout. The icon's image comes from the static
 * FloatingShareButton.FloatShareIcon URL. It is loaded with the universal image loader in init and
 * again in showImage, and skipped while that URL is empty. FloatingShareButton reaches the icon
 * through getStateIcon to load a GIF into it and resize it.
 */
package com.calberel.smy_basemodule.widght.floatbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

public class FloatShareButtonRelativeLayout extends RelativeLayout {

    private ImageView stateIcon;
    private MainImageLoader imageLoader;

    public FloatShareButtonRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        imageLoader = new MainImageLoader(context, FloatShareButtonRelativeLayout.class.getName());
    }

    private void init(Context c) {
        // attachToRoot is true, so the layout's children become children of this view, and
        // this.findViewById can find them below.
        LayoutInflater.from(c).inflate(R.layout.layout_share_button, this, true);
        stateIcon = (ImageView) this.findViewById(R.id.iv_list_btn);
        if (!StringUtils.isEmpty(FloatingShareButton.FloatShareIcon)) {
            ImageLoader.getInstance().displayImage(FloatingShareButton.FloatShareIcon, stateIcon, DisplayImageOption.getRectangleImageOptions());
        }
        // Hiding the start and mb views leaves only the list-button icon visible.
        this.findViewById(R.id.iv_start_btn).setVisibility(GONE);
        this.findViewById(R.id.iv_mb).setVisibility(GONE);
    }

    /**
     * Repeats the load from init, so an icon URL assigned after construction still reaches the
     * view.
     */
    public void showImage() {
        if (!StringUtils.isEmpty(FloatingShareButton.FloatShareIcon)) {
            ImageLoader.getInstance().displayImage(FloatingShareButton.FloatShareIcon, stateIcon, DisplayImageOption.getRectangleImageOptions());
        }
    }

    public ImageView getStateIcon() {
        return stateIcon;
    }

    /**
     * Only swaps the held reference; the new view is not added to the layout, but later loads
     * target it.
     */
    public void setStateIcon(ImageView stateIcon) {
        this.stateIcon = stateIcon;
    }


}

/*
 * Shows one thumbnail of a painting's horizontal image strip. setData loads the small image and
 * shows one of two marker views by the image's select flag. A tap posts a PaintingClickEvent with
 * the bound image and its position on the default EventBus, for whatever screen subscribes;
 * nothing is posted before setData.
 */
package com.calberel.smy_homepage.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.PaintingImgBean;
import com.bratetra.basecomponet.common.eventbean.PaintingClickEvent;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import org.greenrobot.eventbus.EventBus;

/**
 * A thumbnail of a painting's image strip; the selected image is marked. A tap posts a
 * PaintingClickEvent with the image and its position, and the gallery shows that image.
 */
public class PaintingScrollItem extends FrameLayout {
    private final ImageView ivPainting;
    /**
     * After setData exactly one of these two is visible: the first for the selected image, the
     * second for any other.
     */
    private final View viewHintCurrent, viewHintCurrentUnselect;
    private PaintingImgBean bean;
    /**
     * Set only through setData, so the posted position is the one from the latest bind.
     */
    private int position;

    public PaintingScrollItem(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_painting_scroll, this, true);
        ivPainting = view.findViewById(R.id.iv_painting);
        viewHintCurrent = view.findViewById(R.id.view_hint_current);
        viewHintCurrentUnselect = view.findViewById(R.id.view_hint_current_unselect);
        setOnClickListener(v -> {
            if (bean != null) {
                PaintingClickEvent event = new PaintingClickEvent();
                event.setBean(bean);
                event.setPosition(position);
                EventBus.getDefault().post(event);
            }
        });
    }

    public void setData(PaintingImgBean bean, int position) {
        this.bean = bean;
        this.position = position;
        // Only a null thumb_img falls back to img_url; an empty string is still passed to the
        // loader.
        GlideWrapper.loadImage(bean.getThumb_img() != null ? bean.getThumb_img() : bean.getImg_url(), ivPainting);
        viewHintCurrent.setVisibility(bean.isSelect() ? VISIBLE : GONE);
        viewHintCurrentUnselect.setVisibility(bean.isSelect() ? GONE : VISIBLE);
    }
}

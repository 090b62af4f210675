/*
 * Shows one painting card of a staggered grid: cover, title, author and day. The from code given
 * at construction goes into each BaoGridItemClickEvent posted on tap, so the subscriber on the
 * screen that owns that list can tell the tap is meant for it. A tap before setData posts nothing.
 */
package com.calberel.smy_homepage.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.request.BaoGridItemClickEvent;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import org.greenrobot.eventbus.EventBus;

/**
 * A painting of a staggered list: picture, title, author and day. A tap posts a
 * BaoGridItemClickEvent with the list that the item belongs to (from), so that list's screen
 * opens the painting.
 */
public class PaintingStaggerItem extends LinearLayout {
    /**
     * The three values passed as from, one for each list this card can appear in.
     */
    public static final int FROM_ALL_PAINTINGLIST_TAB = 1;
    public static final int FROM_RECOM_PAINTINGLIST_TAB = 2;
    public static final int FROM_PAINTINGLIST_TYPE = 3;

    /**
     * Fixed for the card's life; rebinding with setData changes the painting but not the list the
     * taps are reported for.
     */
    private final int from;
    private final ImageView ivPainting;
    private final TextView tvTitle, tvAuthor, tvTime;
    private BaoBean bean;

    public PaintingStaggerItem(Context context, int from, int type) {
        super(context);
        this.from = from;
        View view = LayoutInflater.from(context).inflate(R.layout.stagger_item_painting, this, true);
        ivPainting = view.findViewById(R.id.iv_painting);
        tvTitle = view.findViewById(R.id.tv_title);
        tvAuthor = view.findViewById(R.id.tv_author);
        tvTime = view.findViewById(R.id.tv_time);
        setOnClickListener(v -> {
            if (bean != null) {
                // The bean read here is the one from the latest setData, so a recycled card
                // reports the painting it shows now.
                EventBus.getDefault().post(new BaoGridItemClickEvent(this.from, bean));
            }
        });
    }

    public void setData(BaoBean bean) {
        this.bean = bean;
        GlideWrapper.displayStagger(bean.getCover_img(), ivPainting, 3);
        tvTitle.setText(bean.getTitle());
        tvAuthor.setText(bean.getAuthor());
        // A missing date object gives an empty day text instead of a NullPointerException.
        tvTime.setText(bean.getDate() != null ? bean.getDate().getCurrent_day() : "");
    }
}

/*
 * Inflates its layout into itself and fills it from a MuseumBean in setData. The constructor's
 * position and index are replaced by the bean's, and the row is marked selected when the two are
 * equal.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.calberel.smy_basemodule.databinding.ListItemMuseumBinding;
import com.bratetra.basecomponet.common.bean.MuseumBean;

/**
 * One museum row: picture, name and how far its offline package has downloaded.
 */
public class MuseumListItem extends FrameLayout {
    private final ListItemMuseumBinding binding;
    private final Activity activity;
    private int position;
    private int index;

    public MuseumListItem(Activity activity, int position, int index) {
        super(activity);
        this.activity = activity;
        this.position = position;
        this.index = index;
        binding = ListItemMuseumBinding.inflate(LayoutInflater.from(activity), this, true);
    }

    public void setData(MuseumBean bean) {
        position = bean.getPosition();
        index = bean.getIndex();
        binding.nameMuseum.setText(bean.getName());
        // Glide is not started for an activity that is finishing.
        if (!activity.isFinishing()) {
            Glide.with(activity).load(bean.getIntro_pic_id()).into(binding.ivMuseum);
        }
        float progress = bean.getProgress();
        // Only values strictly between 0 and 100 count as downloading. At 0 the ring is hidden and
        // the download icon shown; 45.7 shows the ring at 45 and the text 45%; 100 or more hides
        // both.
        boolean downloading = progress > 0 && progress < 100;
        binding.donutProgress.setVisibility(downloading ? View.VISIBLE : View.GONE);
        binding.donutProgress.setProgress((int) progress);
        binding.tvProgress.setText(downloading ? (int) progress + "%" : "");
        binding.ivDownload.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        binding.layoutBg.setSelected(position == index);
    }
}

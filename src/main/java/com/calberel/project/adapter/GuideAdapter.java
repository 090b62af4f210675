/*
 * A ViewPager adapter that builds one ImageView per entry of images. Each page's image is
 * centre-cropped. When titles has an entry at that index, the matching title drawable is laid over
 * the image as foreground. Only the last page gets a click listener. Pages are added to the
 * container on instantiate and removed on destroy, and each view is its own key object.
 */
package com.calberel.project.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages of the first-start guide: one full-screen image a page, with its title image over it.
 * Tapping the last page calls the listener, which ends the guide.
 */
public class GuideAdapter extends PagerAdapter {

    /**
     * Callback for a tap on the last page.
     */
    public interface OnListener {
        void onclick();
    }

    private final Context context;
    private final int[] images;
    private final int[] titles;
    private final OnListener listener;

    public GuideAdapter(Context context, int[] images, int[] titles, OnListener listener) {
        this.context = context;
        this.images = images;
        this.titles = titles;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The page count comes from images alone. titles may be shorter, and pages past its end
        // get no title.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.setImageResource(images[position]);
        // Guards against a titles array shorter than images.
        if (position < titles.length) {
            page.setForeground(context.getDrawable(titles[position]));
        }
        // Only the final page reacts to taps; earlier pages have no click listener.
        if (position == images.length - 1) {
            page.setOnClickListener(v -> listener.onclick());
        }
        // Each page fills the pager.
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}

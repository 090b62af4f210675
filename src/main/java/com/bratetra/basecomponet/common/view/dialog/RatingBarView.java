/*
 * A RatingBar held to whole-star steps. It reports only the user's own changes, as an int together
 * with the view's tag, so one listener can tell several bars apart.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Stars to rate with, whole stars only; the listener hears the count the user set.
 */
public class RatingBarView extends RatingBar {
    public interface OnRatingListener {
        void onRating(Object tag, int ratingCount);
    }

    private OnRatingListener onRatingListener;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyle);
        // A step of 1 keeps every rating a whole number, so the int casts here and in getStarCount
        // lose nothing.
        setStepSize(1f);
        setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // fromUser screens out changes made in code, such as setStarCount, so only touches
            // reach onRating.
            if (fromUser && onRatingListener != null) onRatingListener.onRating(getTag(), (int) rating);
        });
    }

    public void setOnRatingListener(OnRatingListener listener) {
        onRatingListener = listener;
    }

    public void setStarCount(int count) {
        setRating(count);
    }

    public int getStarCount() {
        return (int) getRating();
    }
}

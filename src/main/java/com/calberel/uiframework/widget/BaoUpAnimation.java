/*
 * Plays a two-stage transition. First a small date layout slides toward a target view. Then the
 * full date layout and an image grow from quarter size to full size, and a callback receives the
 * stored download type. The caller sets the download type and the callback, then calls
 * startAnimation. The final handler reads both fields at the very end, so they must be set by
 * then. The scale set is built once and reused on each run.
 */
package com.calberel.uiframework.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaoUpAnimation {

    /**
     * Public mutable constants offered as values for the download type; the class only stores the
     * string and passes it to the callback.
     */
    public static String NOT_DOWNLOAD = "not_download";
    public static String DOWNLOAD_NOW = "download_now";
    private String downloadType;
    Activity activity;
    ImageView image, image2;
    View imageView2;
    LinearLayout ll_date, ll_date_small;
    private AnimationSet animationSet;
    private InterfaceFunc interfaceFunc;

    public BaoUpAnimation(Activity activity, ImageView image, ImageView image2, View imageView2, LinearLayout ll_date, LinearLayout ll_date_small) {
        this.activity = activity;
        this.image = image;
        this.image2 = image2;
        this.imageView2 = imageView2;
        this.ll_date = ll_date;
        this.ll_date_small = ll_date_small;
        // Built here so animationSet exists before the move in flySmallDateToCentre can finish.
        initscaleBack();
    }

    public String getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    public void startAnimation() {
        flySmallDateToCentre();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example, 45 dp at density
     * 2.0 gives 90.5, which truncates to 90.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void flySmallDateToCentre() {
        PointF startPointF = getViewPointF(imageView2);
        // Both targets are absolute positions: the small layout's top-left corner ends 45 dp left
        // of and above the target view's centre.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(ll_date_small, "x", startPointF.x - dip2px(activity, 45));
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(ll_date_small, "y", startPointF.y - dip2px(activity, 45));
        // Only the vertical motion decelerates, with factor 4, so the path bends rather than
        // running straight; the horizontal motion keeps the default interpolator.
        animatorY.setInterpolator(new DecelerateInterpolator(4));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(800);
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The small layout is swapped for the full one at the same moment the growth
                // animation starts on it.
                ll_date_small.setVisibility(View.GONE);
                ll_date.setVisibility(View.VISIBLE);
                ll_date.startAnimation(animationSet);
            }
        });
    }

    private void initscaleBack() {
        animationSet = new AnimationSet(true);
        // Grows from 25% to 100% in both axes about the view's own centre; fill-after keeps the
        // full size once it ends.
        final ScaleAnimation scaleAnimation = new ScaleAnimation(0.25f, 1f, 0.25f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(500);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // A second scale with the same values runs on the image alongside the layout; it
                // has no fill-after, and the end handler hides the image anyway.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.25f, 1f, 0.25f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                        , Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(500);
                scaleAnimation.setFillAfter(false);
                image.startAnimation(scaleAnimation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                image.setVisibility(View.GONE);
                interfaceFunc.afterAnimation(downloadType);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private PointF getViewPointF(View startView) {
        PointF pointF = new PointF();
        float x = startView.getX();
        float y = startView.getY();
        int imageWidth = startView.getWidth();
        int imageHeight = startView.getHeight();
        // The integer halving truncates: a view at x 100 with width 101 gives a centre x of 150.
        pointF.x = x + imageWidth / 2;
        pointF.y = y + imageHeight / 2;
        return pointF;
    }

    public interface InterfaceFunc {
        void afterAnimation(String downloadType);
    }

    public void setInterfaceFunc(InterfaceFunc interfaceFunc) {
        this.interfaceFunc = interfaceFunc;
    }
}

/*
 * Runs a reverse animation in two stages: view animations first, then property animators.
 * startAnimation scales ll_date down to a quarter around its centre, and as that begins it starts
 * the same scale on image. When the shrink ends, both views are hidden. flyBack then centres
 * ll_date_small on centerView and animates its x and y to its laid-out left and top. When that set
 * ends, the callback is called with a null tag.
 */
package com.calberel.uiframework.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The way back of {@link BaoUpAnimation}: the full-size date view and image shrink to a quarter,
 * then the small date view, placed on the centre of centerView, flies back to where it was laid
 * out; then {@link InterfaceFunc#afterAnimation} is told.
 */
public class BaoAnimation {

    private final Activity activity;
    private final ImageView image;
    private final ImageView image2;
    private final View centerView;
    private final LinearLayout ll_date;
    private final LinearLayout ll_date_small;
    /**
     * Optional; without it the sequence still runs, but nothing is told when it ends.
     */
    private InterfaceFunc interfaceFunc;

    public BaoAnimation(Activity activity, ImageView image, ImageView image2, View centerView,
                        LinearLayout ll_date, LinearLayout ll_date_small) {
        this.activity = activity;
        this.image = image;
        this.image2 = image2;
        this.centerView = centerView;
        this.ll_date = ll_date;
        this.ll_date_small = ll_date_small;
    }

    public void setInterfaceFunc(InterfaceFunc interfaceFunc) {
        this.interfaceFunc = interfaceFunc;
    }

    public void startAnimation() {
        ScaleAnimation shrink = quarter();
        shrink.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Each view gets its own ScaleAnimation from quarter(), started as the first one
                // starts, so the two run in step.
                image.startAnimation(quarter());
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The scale animations do not fill after, so the views are hidden here rather than
                // left to spring back to full size.
                ll_date.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
                flyBack();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ll_date.startAnimation(shrink);
    }

    private ScaleAnimation quarter() {
        // Scales from 1 to 0.25 on both axes, pivoting on the view's own centre (0.5, 0.5 relative
        // to self), over 500 ms.
        ScaleAnimation scale = new ScaleAnimation(1f, 0.25f, 1f, 0.25f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        return scale;
    }

    private void flyBack() {
        // Half of the small view's side. Subtracting it from centerView's centre puts the small
        // view's centre there. For example, a centre of (540, 960) with a half of 90 places it at
        // (450, 870).
        int half = BaoUpAnimation.dip2px(activity, 45);
        // getX and getY include translation, so this is the centre where centerView is actually
        // drawn.
        float cx = centerView.getX() + centerView.getWidth() / 2f;
        float cy = centerView.getY() + centerView.getHeight() / 2f;
        ll_date_small.setX(cx - half);
        ll_date_small.setY(cy - half);
        ll_date_small.setVisibility(View.VISIBLE);
        // setX and setY change only translation, so getLeft and getTop still give the laid-out
        // position, which is the fly-back target.
        ObjectAnimator x = ObjectAnimator.ofFloat(ll_date_small, "x", ll_date_small.getLeft());
        ObjectAnimator y = ObjectAnimator.ofFloat(ll_date_small, "y", ll_date_small.getTop());
        // Only y gets a strong acceleration, so the path curves: y starts slowly and speeds up
        // while x moves at the default pace.
        y.setInterpolator(new AccelerateInterpolator(4));
        AnimatorSet set = new AnimatorSet();
        set.setDuration(800);
        set.playTogether(x, y);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (interfaceFunc != null) {
                    interfaceFunc.afterAnimation(null);
                }
            }
        });
        set.start();
    }

    public interface InterfaceFunc {
        void afterAnimation(String tag);
    }
}

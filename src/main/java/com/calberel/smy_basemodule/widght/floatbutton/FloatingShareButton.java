/*
 * Drives a floating share button: it shows or hides a host RelativeLayout, loads a GIF from the
 * static FloatShareIcon into the icon of a FloatShareButtonRelativeLayout, and turns short taps
 * into a RedPacketDialog. The constructor first runs initView, which opens the
 * "float_share_config" preferences, hides the host when the icon URL is empty and installs the
 * touch listener. It then runs showHalf, which plays an exit animation on the icon once and loads
 * the GIF when that animation ends. Two statics are shared by every instance: FloatShareIcon is
 * read on each show, and initGone, once set by the dialog, makes later instances start hidden.
 */
package com.calberel.smy_basemodule.widght.floatbutton;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calberel.smy_basemodule.widght.dialog.RedPacketDialog;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class FloatingShareButton {

    /**
     * Icon URL shared with FloatShareButtonRelativeLayout; an empty value hides the button in
     * initView, showGif and the animation-end handler.
     */
    public static String FloatShareIcon;
    /**
     * Set to true when the dialog calls onNoshow; any FloatingShareButton built after that starts
     * GONE in initView.
     */
    public static boolean initGone;
    private Activity activity;
    RelativeLayout mFab = null;
    SharedPreferences sp = null;
    int with = 0;
    int hight = 0;
    int lastx = 0;
    int lasty = 0;
    private boolean isDrag = false;
    boolean isMoved = false;
    /**
     * Makes showHalf animate at most once per instance. It is set even when player_audio_btn is
     * null, so a later call then does nothing.
     */
    boolean isHalfShow = false;
    FloatShareButtonRelativeLayout player_audio_btn;

    public FloatingShareButton(Activity activity, View view, FloatShareButtonRelativeLayout player_audio_btn) {
        this.activity = activity;
        mFab = (RelativeLayout) view;
        try {
            this.player_audio_btn = player_audio_btn;
        } catch (Exception e) {
        }
        // The argument is three times 11 dp converted to pixels, about 33 dp in total.
        initView(DisplayUtil.dip2px(activity, 11f) * 3);
        showHalf();
    }

    /**
     * Loads the GIF before checking the URL. When the URL is empty it hides only the icon's
     * container, not mFab, and the icon is still sized to 70×98 dp either way.
     */
    private void showGif() {
        if (player_audio_btn != null) {
            ImageView imageView = player_audio_btn.getStateIcon();
            GlideWrapper.loadImageGIF(FloatShareIcon, imageView);
            if (StringUtils.isEmpty(FloatShareIcon)) {
                Log.i("FloatingShareButton", "player_audio_btn hide");
                player_audio_btn.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = DisplayUtil.dip2px(activity, 70f);
            params.height = DisplayUtil.dip2px(activity, 98f);
            imageView.setLayoutParams(params);
        }

    }

    public void showImage() {
        showGif();
    }

    public int getFloatVisibe() {
        return mFab.getVisibility();
    }

    public void show() {
        mFab.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mFab.setVisibility(View.GONE);
    }

    private void initView(final int statusBarHeight) {
        // initGone is checked first, so a button dismissed through the dialog stays hidden even
        // after an icon URL is set.
        if (initGone)
            mFab.setVisibility(View.GONE);
        final DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        sp = activity.getSharedPreferences("float_share_config", 0);
        if (StringUtils.isEmpty(FloatShareIcon))
            hide();
        mFab.setOnTouchListener(new View.OnTouchListener() {
            // A tap counts as a click when ACTION_UP comes within 250 ms of ACTION_DOWN;
            // ACTION_MOVE is ignored. For example, down at 1000 ms and up at 1200 ms gives 200,
            // which opens the dialog, while up at 1300 ms gives 300, which does not.
            long starTime = 0;
            int startX, startY;

            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        starTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!StringUtils.isEmpty(FloatShareIcon) && System.currentTimeMillis() - starTime <= 250) {//代表是click
                            final RedPacketDialog dialog = new RedPacketDialog(activity);
                            dialog.setListener(new RedPacketDialog.Listener() {
                                @Override
                                public void onNoshow() {
                                    hide();
                                    initGone = true;
                                }
                            });
                            // When isNeedWindow is 1 the dialog is shown; any other value runs
                            // onMainClick directly without showing it.
                            if (RedPacketDialog.isNeedWindow == 1)
                                dialog.show();
                            else
                                dialog.onMainClick();
                        }
                        // Runs on every ACTION_UP, but after the first call isHalfShow makes it a
                        // no-op.
                        showHalf();
                        break;
                }
                // Consuming every event, including ACTION_DOWN, is what makes the later ACTION_UP
                // arrive at this listener.
                return true;
            }

        });
    }

    public void showHalf() {
        if (!isHalfShow && player_audio_btn != null) {
            final ImageView imageView = player_audio_btn.getStateIcon();

            // The framework slide-out animation, moving toward the right because the second
            // argument is true.
            Animation animation = AnimationUtils.makeOutAnimation(activity, true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The GIF loads only after the slide-out finishes. If the URL is empty, the
                    // whole host is hidden instead.
                    if (!StringUtils.isEmpty(FloatShareIcon)) {
                        GlideWrapper.loadImageGIF(FloatShareIcon, imageView);
                    } else
                        hide();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // setAnimation attaches the animation so it runs when the view next draws, rather than
            // starting it at once.
            imageView.setAnimation(animation);


        }


        isHalfShow = true;
    }
}

/*
 * Binds the activity_punch_clock_video_share layout, whose root is a LinearLayout, to fifteen
 * typed fields, including a CircularProgressBar and a ClockShareJzvdStd player. Fourteen fields
 * are found by id inside bind; mContent is filled with the root view itself rather than by a
 * lookup. inflate builds the tree and passes it to bind, which either returns an instance whose
 * fields are all set or throws a NullPointerException naming the first id that could not be found.
 * Fields are final and set once by the private constructor.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.bratetra.basecomponet.jzvd.ClockShareJzvdStd;
import com.bratetra.narration.R;

public final class ActivityPunchClockVideoShareBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final LinearLayout downloadLl;

    @NonNull
    public final LinearLayout dyLl;

    @NonNull
    public final LinearLayout friendCicleLl;

    @NonNull
    public final ImageView fullScreenIv;

    /**
     * Never looked up by id; bind fills it with the root view, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout mContent;

    @NonNull
    public final TextView makeTv;

    /**
     * This widget comes from the circularprogressbar library, so the layout must declare that
     * class under this id for the lookup's cast to succeed.
     */
    @NonNull
    public final CircularProgressBar progressBar;

    @NonNull
    public final ImageView soundIv;

    @NonNull
    public final RelativeLayout titleRl;

    /**
     * Typed as plain View, so any widget class satisfies this lookup; only its presence is
     * checked.
     */
    @NonNull
    public final View topView1;

    @NonNull
    public final LinearLayout topView2;

    /**
     * The lower-case v matches R.id.topview3 used in bind; field and id names must match exactly,
     * and this id is distinct from topView1 and topView2.
     */
    @NonNull
    public final TextView topview3;

    /**
     * The lookup casts to ClockShareJzvdStd, so the layout element with this id must be that class
     * or a subclass.
     */
    @NonNull
    public final ClockShareJzvdStd videoPlayer;

    @NonNull
    public final LinearLayout wechatLl;

    /**
     * bind passes the same object for rootView and mContent.
     */
    private ActivityPunchClockVideoShareBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backIv, @NonNull LinearLayout downloadLl, @NonNull LinearLayout dyLl,
            @NonNull LinearLayout friendCicleLl, @NonNull ImageView fullScreenIv,
            @NonNull LinearLayout mContent, @NonNull TextView makeTv,
            @NonNull CircularProgressBar progressBar, @NonNull ImageView soundIv,
            @NonNull RelativeLayout titleRl, @NonNull View topView1, @NonNull LinearLayout topView2,
            @NonNull TextView topview3, @NonNull ClockShareJzvdStd videoPlayer,
            @NonNull LinearLayout wechatLl) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.downloadLl = downloadLl;
        this.dyLl = dyLl;
        this.friendCicleLl = friendCicleLl;
        this.fullScreenIv = fullScreenIv;
        this.mContent = mContent;
        this.makeTv = makeTv;
        this.progressBar = progressBar;
        this.soundIv = soundIv;
        this.titleRl = titleRl;
        this.topView1 = topView1;
        this.topView2 = topView2;
        this.topview3 = topview3;
        this.videoPlayer = videoPlayer;
        this.wechatLl = wechatLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPunchClockVideoShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPunchClockVideoShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; only the addView call below does, so the returned root is
        // always the layout's own LinearLayout.
        View root = inflater.inflate(R.layout.activity_punch_clock_video_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPunchClockVideoShareBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.backIv;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.downloadLl;
            LinearLayout downloadLl = rootView.findViewById(id);
            if (downloadLl == null) {
                break missingId;
            }

            id = R.id.dyLl;
            LinearLayout dyLl = rootView.findViewById(id);
            if (dyLl == null) {
                break missingId;
            }

            id = R.id.friendCicleLl;
            LinearLayout friendCicleLl = rootView.findViewById(id);
            if (friendCicleLl == null) {
                break missingId;
            }

            id = R.id.fullScreenIv;
            ImageView fullScreenIv = rootView.findViewById(id);
            if (fullScreenIv == null) {
                break missingId;
            }

            // Taking the root directly needs no null check, so it sits between lookups without an
            // id assignment; id keeps R.id.fullScreenIv until the makeTv step replaces it.
            LinearLayout mContent = (LinearLayout) rootView;

            id = R.id.makeTv;
            TextView makeTv = rootView.findViewById(id);
            if (makeTv == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CircularProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.soundIv;
            ImageView soundIv = rootView.findViewById(id);
            if (soundIv == null) {
                break missingId;
            }

            id = R.id.titleRl;
            RelativeLayout titleRl = rootView.findViewById(id);
            if (titleRl == null) {
                break missingId;
            }

            // The lookup result is used as a plain View, so no cast can fail here, only a null
            // result.
            id = R.id.topView1;
            View topView1 = rootView.findViewById(id);
            if (topView1 == null) {
                break missingId;
            }

            id = R.id.topView2;
            LinearLayout topView2 = rootView.findViewById(id);
            if (topView2 == null) {
                break missingId;
            }

            id = R.id.topview3;
            TextView topview3 = rootView.findViewById(id);
            if (topview3 == null) {
                break missingId;
            }

            id = R.id.videoPlayer;
            ClockShareJzvdStd videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.wechatLl;
            LinearLayout wechatLl = rootView.findViewById(id);
            if (wechatLl == null) {
                break missingId;
            }

            // rootView is cast a second time here; both casts refer to the same object already
            // stored in mContent.
            return new ActivityPunchClockVideoShareBinding((LinearLayout) rootView, backIv,
                    downloadLl, dyLl, friendCicleLl, fullScreenIv, mContent, makeTv, progressBar,
                    soundIv, titleRl, topView1, topView2, topview3, videoPlayer, wechatLl);
        }
        // Reached only by a break, so id holds the last id assigned before the failed lookup; with
        // videoPlayer missing, the message names R.id.videoPlayer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

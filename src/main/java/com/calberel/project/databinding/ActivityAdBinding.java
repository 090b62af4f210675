/*
 * Binds the activity_ad layout: a CoordinatorLayout root holding two ImageViews, a TextView, a
 * MyJzvdStd and a plain View, each exposed as a public final field. inflate builds the view tree
 * and passes its root to bind. bind looks up every child by id and builds the instance only when
 * all five are found; otherwise it throws, naming the first missing id.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;

public final class ActivityAdBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView ad;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final TextView tvJump;

    @NonNull
    public final MyJzvdStd videoplayer;

    @NonNull
    public final View viewTransparent;

    /**
     * Private, so instances come only from bind, which checks that every argument is non-null
     * before calling it.
     */
    private ActivityAdBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ad, @NonNull ImageView ivAd,
            @NonNull TextView tvJump, @NonNull MyJzvdStd videoplayer, @NonNull View viewTransparent) {
        this.rootView = rootView;
        this.ad = ad;
        this.ivAd = ivAd;
        this.tvJump = tvJump;
        this.videoplayer = videoplayer;
        this.viewTransparent = viewTransparent;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attaching, so the root comes back detached with default layout
        // params. The caller must attach it, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so the error names the missing one.
        int id;
        missingId: {
            id = R.id.ad;
            ImageView ad = rootView.findViewById(id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.iv_ad;
            ImageView ivAd = rootView.findViewById(id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.tvJump;
            TextView tvJump = rootView.findViewById(id);
            if (tvJump == null) {
                break missingId;
            }

            id = R.id.videoplayer;
            // findViewById infers the MyJzvdStd type from the assignment. A view with this id but
            // of another class therefore fails with ClassCastException instead of reaching the
            // null check.
            MyJzvdStd videoplayer = rootView.findViewById(id);
            if (videoplayer == null) {
                break missingId;
            }

            id = R.id.view_transparent;
            View viewTransparent = rootView.findViewById(id);
            if (viewTransparent == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a CoordinatorLayout; any other root
            // throws ClassCastException here, after all five lookups succeed.
            return new ActivityAdBinding((CoordinatorLayout) rootView, ad, ivAd, tvJump, videoplayer,
                    viewTransparent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

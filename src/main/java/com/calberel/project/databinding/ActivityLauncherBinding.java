/*
 * Binds the activity_launcher layout, whose root ConstraintLayout is also exposed as clCenter,
 * plus one ImageView. inflate creates the tree and passes the root to bind. bind resolves only
 * iv_bg by id and throws, naming it, if it is absent.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class ActivityLauncherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, so getRoot() == clCenter holds for every instance.
     */
    @NonNull
    public final ConstraintLayout clCenter;

    @NonNull
    public final ImageView ivBg;

    private ActivityLauncherBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCenter,
            @NonNull ImageView ivBg) {
        this.rootView = rootView;
        this.clCenter = clCenter;
        this.ivBg = ivBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so the error names the missing one.
        int id;
        missingId: {
            // clCenter is the root itself, so it needs no lookup and cannot be missing. The cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout clCenter = (ConstraintLayout) rootView;

            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            return new ActivityLauncherBinding(clCenter, clCenter, ivBg);
        }
        // The only break comes after id is set to R.id.iv_bg, so this message always names iv_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the views of the activity_about_sanmao layout so callers get them as typed final fields
 * instead of repeated lookups. Callers either inflate the layout, which hands the new root to
 * bind, or call bind on a root that is already inflated. bind fetches each child by id and stops
 * at the first one it cannot find; only when all are present does it build the instance through
 * the private constructor.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class ActivityAboutSanmaoBinding implements ViewBinding {
    /**
     * Outer LinearLayout of the layout. bind casts the given root to this type, so a root of any
     * other class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIsdebug;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvVersionCode;

    @NonNull
    public final View viewBar;

    private ActivityAboutSanmaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIsdebug,
            @NonNull ImageView ivLogo, @NonNull TextView tvVersionCode, @NonNull View viewBar) {
        this.rootView = rootView;
        this.ivIsdebug = ivIsdebug;
        this.ivLogo = ivLogo;
        this.tvVersionCode = tvVersionCode;
        this.viewBar = viewBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutSanmaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutSanmaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout params that suit it; attaching is left
        // to the next step. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_about_sanmao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutSanmaoBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so the error names the missing one.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and landing on
        // the code below. Lookups run in field order, so if both iv_logo and view_bar are missing,
        // the error names iv_logo.
        missingId: {
            id = R.id.iv_isdebug;
            ImageView ivIsdebug = rootView.findViewById(id);
            if (ivIsdebug == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_version_code;
            TextView tvVersionCode = rootView.findViewById(id);
            if (tvVersionCode == null) {
                break missingId;
            }

            id = R.id.view_bar;
            View viewBar = rootView.findViewById(id);
            if (viewBar == null) {
                break missingId;
            }

            return new ActivityAboutSanmaoBinding((LinearLayout) rootView, ivIsdebug, ivLogo, tvVersionCode,
                    viewBar);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

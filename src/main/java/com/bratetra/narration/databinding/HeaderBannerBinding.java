/*
 * Binds the header_banner layout, whose ConstraintLayout root must contain a Banner with ID
 * adBanner. inflate builds the tree and bind checks for that view before returning a binding that
 * exposes it together with the root.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;
import com.youth.banner.Banner;

public final class HeaderBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner adBanner;

    private HeaderBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner adBanner) {
        this.rootView = rootView;
        this.adBanner = adBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned root is this layout's own. addView below
        // attaches it only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.header_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adBanner;
            // Returns null if no view in the tree has this ID, which leads to the exception below
            // instead of a binding with a null field.
            Banner adBanner = rootView.findViewById(id);
            if (adBanner == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new HeaderBannerBinding((ConstraintLayout) rootView, adBanner);
        }
        // Converts the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_banner layout, giving callers its ConstraintLayout root and the BannerLayout
 * found under ID banner_layout. inflate creates the tree, and bind confirms that view exists
 * before building the instance.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.uiframework.banner.BannerLayout;
import com.bratetra.narration.R;

public final class ItemBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BannerLayout bannerLayout;

    private ItemBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerLayout bannerLayout) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned root is this layout's own. When
        // attachToParent is true, parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner_layout;
            // The result is null if no view in the tree has this ID, which sends control to the
            // exception below.
            BannerLayout bannerLayout = rootView.findViewById(id);
            if (bannerLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemBannerBinding((ConstraintLayout) rootView, bannerLayout);
        }
        // Converts the missing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

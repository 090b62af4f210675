/*
 * Binds the item_combined_explanation_content layout, exposing its LinearLayout root and two
 * TextViews, priceTv and scenicNameTv. Callers get an instance from inflate, which creates the
 * tree and calls bind, or by calling bind on a tree they already have. bind returns only when both
 * views are found.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ItemCombinedExplanationContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView scenicNameTv;

    private ItemCombinedExplanationContentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView priceTv, @NonNull TextView scenicNameTv) {
        this.rootView = rootView;
        this.priceTv = priceTv;
        this.scenicNameTv = scenicNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCombinedExplanationContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCombinedExplanationContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the returned root is always this layout's own
        // root, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_combined_explanation_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCombinedExplanationContentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, priceTv then scenicNameTv. id always holds the one being searched,
        // so the first absent view is the one the exception names.
        missingId: {
            id = R.id.priceTv;
            TextView priceTv = rootView.findViewById(id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.scenicNameTv;
            TextView scenicNameTv = rootView.findViewById(id);
            if (scenicNameTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemCombinedExplanationContentBinding((LinearLayout) rootView, priceTv,
                    scenicNameTv);
        }
        // Reached only after a break; turns the failing ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_combined_explanation_title layout, whose root is a single TextView with no
 * children to look up. bind casts that root and uses it for both rootView and locationNameTv.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ItemCombinedExplanationTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView locationNameTv;

    private ItemCombinedExplanationTitleBinding(@NonNull TextView rootView,
            @NonNull TextView locationNameTv) {
        this.rootView = rootView;
        this.locationNameTv = locationNameTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCombinedExplanationTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCombinedExplanationTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_combined_explanation_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCombinedExplanationTitleBinding bind(@NonNull View rootView) {
        // Casting null would succeed and leave both fields null, so this check rejects a null root
        // up front with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no ID lookup because the whole layout is this one TextView. A root of any other
        // type throws ClassCastException here.
        TextView locationNameTv = (TextView) rootView;

        // The same object is passed twice, so getRoot() and locationNameTv return one view.
        return new ItemCombinedExplanationTitleBinding(locationNameTv, locationNameTv);
    }
}

/*
 * Binds the item_detail_list_country layout, exposing its ConstraintLayout root, an ImageView iv
 * and a TextView tv. inflate creates the tree from the layout and calls bind, which finds both
 * children by ID. A binding is returned only if both exist; otherwise bind throws naming the first
 * one missing.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ItemDetailListCountryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    /**
     * Private; reached only from bind once both views have been found.
     */
    private ItemDetailListCountryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailListCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailListCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned root is this layout's own. When
        // attachToParent is true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.item_detail_list_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailListCountryBinding bind(@NonNull View rootView) {
        int id;
        // iv is looked up before tv, so if both are missing the exception names iv.
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemDetailListCountryBinding((ConstraintLayout) rootView, iv, tv);
        }
        // id holds the lookup that returned null; getResourceName makes it readable for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

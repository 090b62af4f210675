/*
 * Binds the museam_search_layout layout, a LinearLayout root holding a required EditText and a
 * required ImageView. inflate builds the tree and hands it to bind. bind finds each child by id
 * and either builds the binding or throws an exception naming the first child that is missing.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * A view binding class for the layout resource {@link R.layout#museam_search_layout}.
 */
public final class MuseamSearchLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etExhibitSearch;

    @NonNull
    public final ImageView ivConfirm;

    private MuseamSearchLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etExhibitSearch, @NonNull ImageView ivConfirm) {
        this.rootView = rootView;
        this.etExhibitSearch = etExhibitSearch;
        this.ivConfirm = ivConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the inflater ignores the layout_ attributes on the root
     * element and nothing is attached.
     */
    @NonNull
    public static MuseamSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MuseamSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so that the returned view is the new root
        // rather than the parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.museam_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MuseamSearchLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // et_exhibit_search is checked before iv_confirm, so when both are absent the exception
        // names et_exhibit_search.
        missingId: {
            id = R.id.et_exhibit_search;
            EditText etExhibitSearch = (EditText) rootView.findViewById(id);
            if (etExhibitSearch == null) {
                break missingId;
            }

            id = R.id.iv_confirm;
            ImageView ivConfirm = (ImageView) rootView.findViewById(id);
            if (ivConfirm == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found. A root of
            // another class throws ClassCastException here.
            return new MuseamSearchLayoutBinding((LinearLayout) rootView, etExhibitSearch,
                    ivConfirm);
        }
        // getResourceName turns the id stored by the last step into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

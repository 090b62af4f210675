/*
 * Binds the narration_fragment_image_guide layout, a FrameLayout root with two required ImageView
 * children under the ids iv and playIv. inflate creates the tree and passes it to bind. bind
 * checks both children and either builds the binding or throws an exception naming the first one
 * that is absent. All fields are final once the binding is built.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * A view binding class for the layout resource {@link R.layout#narration_fragment_image_guide}.
 */
public final class NarrationFragmentImageGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView playIv;

    private NarrationFragmentImageGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
            @NonNull ImageView playIv) {
        this.rootView = rootView;
        this.iv = iv;
        this.playIv = playIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are ignored and the caller must
     * attach the view itself.
     */
    @NonNull
    public static NarrationFragmentImageGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NarrationFragmentImageGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root itself comes back. It is then added only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.narration_fragment_image_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NarrationFragmentImageGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // iv is looked up before playIv, so if neither exists the message names iv.
        missingId: {
            id = R.id.iv;
            // A view of another class under this id throws ClassCastException at the cast, before
            // the null check is reached.
            ImageView iv = (ImageView) rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.playIv;
            ImageView playIv = (ImageView) rootView.findViewById(id);
            if (playIv == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only once both children are found. A root of another
            // class throws ClassCastException here.
            return new NarrationFragmentImageGuideBinding((FrameLayout) rootView, iv, playIv);
        }
        // The id left by the failed step is converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

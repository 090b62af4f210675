/*
 * Binds the item_add_picture_rv_img layout, exposing its ConstraintLayout root and two ImageView
 * children, closeIv and iv. inflate creates the tree and delegates to bind. bind looks up closeIv
 * first and iv second, and throws naming the first one missing, so a returned binding always holds
 * both views.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ItemAddPictureRvImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ImageView iv;

    /**
     * Private; only bind calls it, after both lookups have succeeded.
     */
    private ItemAddPictureRvImgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeIv, @NonNull ImageView iv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.iv = iv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddPictureRvImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddPictureRvImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_add_picture_rv_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddPictureRvImgBinding bind(@NonNull View rootView) {
        int id;
        // If closeIv is missing, the block exits at once and iv is never searched, so the message
        // names closeIv.
        missingId: {
            id = R.id.closeIv;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemAddPictureRvImgBinding((ConstraintLayout) rootView, closeIv, iv);
        }
        // id still holds the failed lookup's ID; getResourceName turns it into a readable name for
        // the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the narration_view_punch_clock_share_video layout, whose root is itself an ImageView with
 * no child views, so the binding holds only that root. bind looks up no ids and simply wraps the
 * given view.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * A view binding class for the layout resource {@link R.layout#narration_view_punch_clock_share_video}.
 */
public final class NarrationViewPunchClockShareVideoBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private NarrationViewPunchClockShareVideoBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static NarrationViewPunchClockShareVideoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NarrationViewPunchClockShareVideoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the ImageView root itself, then added by hand
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.narration_view_punch_clock_share_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NarrationViewPunchClockShareVideoBinding bind(@NonNull View rootView) {
        // The only check bind makes. The @NonNull annotation alone does not stop a null argument
        // at run time, so a null root fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The whole view is cast to ImageView, so passing a root of another class throws
        // ClassCastException.
        return new NarrationViewPunchClockShareVideoBinding((ImageView) rootView);
    }
}

/*
 * Binds the narration_fragment_punch_clock layout, a ConstraintLayout root whose only required
 * child is the FrameLayout with id framenlayout. With just one child to check, bind uses a plain
 * if instead of a labeled block. It still fails the same way, with a NullPointerException naming
 * the missing id.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * A view binding class for the layout resource {@link R.layout#narration_fragment_punch_clock}.
 */
public final class NarrationFragmentPunchClockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout framenlayout;

    private NarrationFragmentPunchClockBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout framenlayout) {
        this.rootView = rootView;
        this.framenlayout = framenlayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NarrationFragmentPunchClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NarrationFragmentPunchClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root itself comes back, then added by hand when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.narration_fragment_punch_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NarrationFragmentPunchClockBinding bind(@NonNull View rootView) {
        // The id is held in a variable so that the same value feeds both the lookup and the
        // resource-name lookup for the error message.
        int id = R.id.framenlayout;
        FrameLayout framenlayout = (FrameLayout) rootView.findViewById(id);
        if (framenlayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to ConstraintLayout only after the child is found, so a root of another
        // class throws ClassCastException here.
        return new NarrationFragmentPunchClockBinding((ConstraintLayout) rootView, framenlayout);
    }
}

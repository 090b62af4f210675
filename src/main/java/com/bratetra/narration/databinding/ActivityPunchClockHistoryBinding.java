/*
 * Holds typed references to the views of the activity_punch_clock_history layout, whose root must
 * be a LinearLayout. Either inflate overload builds the view tree and hands it to bind, which
 * looks up the back image, the tab strip and the pager by id and stops at the first one that is
 * absent. Every field is final and set once in the private constructor, so instances come only
 * from inflate or bind.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bratetra.narration.R;

public final class ActivityPunchClockHistoryBinding implements ViewBinding {

    /**
     * Top-level view of the layout; getRoot exposes it as the ViewBinding root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager vp;

    private ActivityPunchClockHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv, @NonNull TabLayout tabLayout, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.tabLayout = tabLayout;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPunchClockHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPunchClockHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Passing false here lets a non-null parent supply layout params while the actual attach
        // is done separately by addView below.
        View root = inflater.inflate(R.layout.activity_punch_clock_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPunchClockHistoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The labelled block sends each failed lookup straight to the error path with id still
        // holding the absent view's id; if tabLayout is missing, id equals R.id.tabLayout and the
        // message names that resource.
        missingId: {
            id = R.id.backIv;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = rootView.findViewById(id);
            if (vp == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new ActivityPunchClockHistoryBinding((LinearLayout) rootView, backIv,
                    tabLayout, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

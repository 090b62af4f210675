/*
 * Binds the activity_guide layout, exposing its PageIndicatorView, TextView and ViewPager as
 * public final fields under a RelativeLayout root. inflate creates the tree and hands it to bind.
 * bind resolves the three children in order and either returns the finished binding or throws,
 * naming the first absent id.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calberel.project.R;
import com.calberel.uiframework.widget.PageIndicatorView;

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PageIndicatorView indicator;

    @NonNull
    public final TextView jump;

    @NonNull
    public final ViewPager viewPager;

    private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull PageIndicatorView indicator,
            @NonNull TextView jump, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.jump = jump;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false and adding afterward means bind always receives the
        // layout's own root, not the parent, whichever way attachToParent is set.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so the error names the missing one.
        int id;
        missingId: {
            // The ids here come from com.jingqi.guider.R while the layout comes from the project
            // R. Each lookup succeeds only if the inflated layout carries a view with that id.
            id = com.jingqi.guider.R.id.indicator;
            PageIndicatorView indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = com.jingqi.guider.R.id.jump;
            TextView jump = rootView.findViewById(id);
            if (jump == null) {
                break missingId;
            }

            id = com.jingqi.guider.R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all three lookups returned non-null views; the root must also be
            // a RelativeLayout or the cast throws.
            return new ActivityGuideBinding((RelativeLayout) rootView, indicator, jump, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_guider_login layout: a LinearLayout root with a ConstraintLayout, two
 * TextViews and a View as typed fields. The two inflate overloads create the tree and pass the
 * root to bind. bind looks up the four children in declaration order and either returns a binding
 * holding all of them or throws a NullPointerException naming the first id not found.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class ActivityGuiderLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by findViewById, which searches the whole subtree, so cl_top need not be a direct
     * child of the root.
     */
    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final TextView tvGuiderLogin;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewTop;

    private ActivityGuiderLoginBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTop,
            @NonNull TextView tvGuiderLogin, @NonNull TextView tvTitle, @NonNull View viewTop) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.tvGuiderLogin = tvGuiderLogin;
        this.tvTitle = tvTitle;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuiderLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): with no parent, the root is neither attached nor
        // given layout params specific to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuiderLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_guider_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuiderLoginBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so the error names the missing one.
        int id;
        // A failed lookup leaves id at that view's id. For example, if tv_title is absent, id
        // still holds R.id.tv_title when the break reaches the message below.
        missingId: {
            id = R.id.cl_top;
            ConstraintLayout clTop = rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.tv_guider_login;
            TextView tvGuiderLogin = rootView.findViewById(id);
            if (tvGuiderLogin == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }

            // The root is cast here, after the lookups, so a wrong root class is reported only
            // when all four children exist.
            return new ActivityGuiderLoginBinding((LinearLayout) rootView, clTop, tvGuiderLogin, tvTitle,
                    viewTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

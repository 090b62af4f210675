/*
 * Binds the narration_fragment_punch_clock_home layout: a ConstraintLayout root with five
 * ImageView children, a TextView and a SwipeRecyclerView, all required. inflate creates the tree
 * and passes its root to bind, and bind can also be called on a tree that already exists. bind
 * checks the seven ids in a fixed order and either builds the binding from all of them or throws a
 * NullPointerException naming the first one missing. Each field is set once in the private
 * constructor and never reassigned.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * A view binding class for the layout resource {@link R.layout#narration_fragment_punch_clock_home}.
 */
public final class NarrationFragmentPunchClockHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClockQuestion;

    @NonNull
    public final ImageView ivPassport;

    @NonNull
    public final ImageView ivPassportOval;

    @NonNull
    public final ImageView ivStampOval;

    /**
     * Typed as SwipeRecyclerView rather than plain RecyclerView. bind's cast therefore throws
     * ClassCastException if the layout declares some other view class under this id.
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final ImageView shareIv;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind, which has already checked all seven views for
     * null.
     */
    private NarrationFragmentPunchClockHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClockQuestion, @NonNull ImageView ivPassport,
            @NonNull ImageView ivPassportOval, @NonNull ImageView ivStampOval,
            @NonNull SwipeRecyclerView recyclerView, @NonNull ImageView shareIv,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClockQuestion = ivClockQuestion;
        this.ivPassport = ivPassport;
        this.ivPassportOval = ivPassportOval;
        this.ivStampOval = ivStampOval;
        this.recyclerView = recyclerView;
        this.shareIv = shareIv;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root's layout_ attributes are then ignored, and nothing is
     * attached.
     */
    @NonNull
    public static NarrationFragmentPunchClockHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NarrationFragmentPunchClockHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call returns the new root rather than the parent. Passing
        // parent still lets the inflater build fitting LayoutParams.
        View root = inflater.inflate(R.layout.narration_fragment_punch_clock_home, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NarrationFragmentPunchClockHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order runs from iv_clock_question to tvTitle. If only tvTitle is missing, all six
        // earlier lookups succeed before the break, and the message names tvTitle.
        missingId: {
            id = R.id.iv_clock_question;
            ImageView ivClockQuestion = (ImageView) rootView.findViewById(id);
            if (ivClockQuestion == null) {
                break missingId;
            }

            id = R.id.iv_passport;
            ImageView ivPassport = (ImageView) rootView.findViewById(id);
            if (ivPassport == null) {
                break missingId;
            }

            id = R.id.iv_passport_oval;
            ImageView ivPassportOval = (ImageView) rootView.findViewById(id);
            if (ivPassportOval == null) {
                break missingId;
            }

            id = R.id.iv_stamp_oval;
            ImageView ivStampOval = (ImageView) rootView.findViewById(id);
            if (ivStampOval == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // A plain RecyclerView under this id would throw ClassCastException here, before the
            // null check.
            SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shareIv;
            ImageView shareIv = (ImageView) rootView.findViewById(id);
            if (shareIv == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The root is cast to ConstraintLayout
            // here.
            return new NarrationFragmentPunchClockHomeBinding((ConstraintLayout) rootView,
                    ivClockQuestion, ivPassport, ivPassportOval, ivStampOval, recyclerView,
                    shareIv, tvTitle);
        }
        // Converts the id left by the failed step into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

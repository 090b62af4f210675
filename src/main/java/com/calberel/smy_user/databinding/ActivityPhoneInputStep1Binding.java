/*
 * Gives typed access to the five required views of the activity_phone_input_step1 layout: two
 * LinearLayouts, an EditText, an ImageView and a TextView. inflate builds the tree and passes its
 * root to bind. bind finds each view by id in turn and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityPhoneInputStep1Binding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * A LinearLayout found by id inside the tree, distinct from rootView, which bind requires to
     * be the CoordinatorLayout at the top.
     */
    @NonNull
    public final LinearLayout activityRoot;
    @NonNull
    public final EditText etPhoneNumberCode;
    @NonNull
    public final ImageView ivExit;
    @NonNull
    public final LinearLayout llLoginBlockCode;
    @NonNull
    public final TextView tvGetCode;

    private ActivityPhoneInputStep1Binding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout activityRoot,
                                           @NonNull EditText etPhoneNumberCode, @NonNull ImageView ivExit,
                                           @NonNull LinearLayout llLoginBlockCode, @NonNull TextView tvGetCode) {
        this.rootView = rootView;
        this.activityRoot = activityRoot;
        this.etPhoneNumberCode = etPhoneNumberCode;
        this.ivExit = ivExit;
        this.llLoginBlockCode = llLoginBlockCode;
        this.tvGetCode = tvGetCode;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneInputStep1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller gets a detached root whose layout_ attributes are
        // ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneInputStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Never lets the inflater attach; attaching happens below, so the parent is used here only
        // for LayoutParams.
        View root = inflater.inflate(R.layout.activity_phone_input_step1, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneInputStep1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The break skips the return and lands on the throw. With et_phone_number_code missing,
        // activityRoot is found first, the break happens with id set to R.id.et_phone_number_code,
        // and that is the id the message names. Lookups after the missing one are never made.
        missingId: {
            id = R.id.activityRoot;
            LinearLayout activityRoot = rootView.findViewById(id);
            if (activityRoot == null) {
                break missingId;
            }

            id = R.id.et_phone_number_code;
            EditText etPhoneNumberCode = rootView.findViewById(id);
            if (etPhoneNumberCode == null) {
                break missingId;
            }

            id = R.id.iv_exit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.ll_login_block_code;
            LinearLayout llLoginBlockCode = rootView.findViewById(id);
            if (llLoginBlockCode == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            return new ActivityPhoneInputStep1Binding((CoordinatorLayout) rootView, activityRoot, etPhoneNumberCode,
                    ivExit, llLoginBlockCode, tvGetCode);
        }
        // Turns the id left by the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

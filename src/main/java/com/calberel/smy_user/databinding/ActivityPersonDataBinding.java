/*
 * Binds the views of the activity_person_data layout to typed fields so callers can reach each one
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds every required child by id, stops at the first one absent, and throws a
 * NullPointerException naming that id. Otherwise it builds an instance whose fields all point into
 * that tree. The instance holds no other state, and getRoot returns the same root that bind
 * received.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityPersonDataBinding implements ViewBinding {
    /**
     * Kept as a CoordinatorLayout so getRoot can return that type; bind gets there by casting the
     * view it is given, so a layout whose top element is another class fails with
     * ClassCastException after all lookups succeed.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llHeadView;
    @NonNull
    public final LinearLayout llLoginName;
    @NonNull
    public final LinearLayout llNickName;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final LinearLayout llSex;
    @NonNull
    public final TextView tvLogOut;
    @NonNull
    public final TextView tvLoginName;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvPassword;
    @NonNull
    public final TextView tvSex;
    /**
     * Declared as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View vLlPassword;

    /**
     * Private, so bind is the only way in; it calls this only after every lookup has returned
     * non-null, which keeps each field non-null.
     */
    private ActivityPersonDataBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivHead,
                                      @NonNull LinearLayout llHeadView, @NonNull LinearLayout llLoginName,
                                      @NonNull LinearLayout llNickName, @NonNull LinearLayout llPassword,
                                      @NonNull LinearLayout llSex, @NonNull TextView tvLogOut,
                                      @NonNull TextView tvLoginName, @NonNull TextView tvNickName,
                                      @NonNull TextView tvPassword, @NonNull TextView tvSex, @NonNull View vLlPassword) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.llHeadView = llHeadView;
        this.llLoginName = llLoginName;
        this.llNickName = llNickName;
        this.llPassword = llPassword;
        this.llSex = llSex;
        this.tvLogOut = tvLogOut;
        this.tvLoginName = tvLoginName;
        this.tvNickName = tvNickName;
        this.tvPassword = tvPassword;
        this.tvSex = tvSex;
        this.vLlPassword = vLlPassword;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build LayoutParams from, so the layout root's
        // layout_ attributes are dropped and the returned view is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is passed while attachToRoot is false so the inflater can still make
        // LayoutParams of the parent's type; attaching is left to the step below.
        View root = inflater.inflate(R.layout.activity_person_data, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, because
            // parent is only needed when attaching.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonDataBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block, skipping the return, so id still holds the
        // id that was missing. For example, if ll_password is absent, the four lookups before it
        // succeed, id is left at R.id.ll_password, and the message below names it. Only the first
        // missing view is reported.
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_head_view;
            LinearLayout llHeadView = rootView.findViewById(id);
            if (llHeadView == null) {
                break missingId;
            }

            id = R.id.ll_login_name;
            LinearLayout llLoginName = rootView.findViewById(id);
            if (llLoginName == null) {
                break missingId;
            }

            id = R.id.ll_nick_name;
            LinearLayout llNickName = rootView.findViewById(id);
            if (llNickName == null) {
                break missingId;
            }

            id = R.id.ll_password;
            LinearLayout llPassword = rootView.findViewById(id);
            if (llPassword == null) {
                break missingId;
            }

            id = R.id.ll_sex;
            LinearLayout llSex = rootView.findViewById(id);
            if (llSex == null) {
                break missingId;
            }

            id = R.id.tv_log_out;
            TextView tvLogOut = rootView.findViewById(id);
            if (tvLogOut == null) {
                break missingId;
            }

            id = R.id.tv_login_name;
            TextView tvLoginName = rootView.findViewById(id);
            if (tvLoginName == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_password;
            TextView tvPassword = rootView.findViewById(id);
            if (tvPassword == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = rootView.findViewById(id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.v_ll_password;
            View vLlPassword = rootView.findViewById(id);
            if (vLlPassword == null) {
                break missingId;
            }

            return new ActivityPersonDataBinding((CoordinatorLayout) rootView, ivHead, llHeadView, llLoginName,
                    llNickName, llPassword, llSex, tvLogOut, tvLoginName, tvNickName, tvPassword, tvSex,
                    vLlPassword);
        }
        // getResourceName turns the numeric id into its full resource name, of the form
        // package:type/entry, which reads better in the crash message than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

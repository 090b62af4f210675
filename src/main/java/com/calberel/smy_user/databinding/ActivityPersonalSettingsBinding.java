/*
 * Gives typed access to the views in the activity_personal_settings layout, a larger set than the
 * person-data binding, with birthday, country and description rows added. The two inflate
 * overloads build the tree from that layout and pass the root to bind, and bind can also be used
 * on a tree inflated elsewhere. bind resolves each of the seventeen required children by id, in a
 * fixed sequence. It then either constructs the binding or throws a NullPointerException naming
 * the first id it could not find.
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

public final class ActivityPersonalSettingsBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout; the cast in bind is what guarantees that, failing with
     * ClassCastException if the layout's top element is anything else.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llBirthday;
    @NonNull
    public final LinearLayout llCountry;
    @NonNull
    public final LinearLayout llDesc;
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
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvLoginName;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvPassword;
    @NonNull
    public final TextView tvSex;
    /**
     * Held as plain View, so subclass methods need a cast.
     */
    @NonNull
    public final View vLlPassword;

    /**
     * Only bind calls this, after all seventeen lookups succeed, so every public field is
     * non-null. Adding a view to the layout means adding a parameter here and a lookup in bind.
     */
    private ActivityPersonalSettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivHead,
                                            @NonNull LinearLayout llBirthday, @NonNull LinearLayout llCountry,
                                            @NonNull LinearLayout llDesc, @NonNull LinearLayout llHeadView,
                                            @NonNull LinearLayout llLoginName, @NonNull LinearLayout llNickName,
                                            @NonNull LinearLayout llPassword, @NonNull LinearLayout llSex,
                                            @NonNull TextView tvBirthday, @NonNull TextView tvCountry,
                                            @NonNull TextView tvDesc, @NonNull TextView tvLoginName,
                                            @NonNull TextView tvNickName, @NonNull TextView tvPassword,
                                            @NonNull TextView tvSex, @NonNull View vLlPassword) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.llBirthday = llBirthday;
        this.llCountry = llCountry;
        this.llDesc = llDesc;
        this.llHeadView = llHeadView;
        this.llLoginName = llLoginName;
        this.llNickName = llNickName;
        this.llPassword = llPassword;
        this.llSex = llSex;
        this.tvBirthday = tvBirthday;
        this.tvCountry = tvCountry;
        this.tvDesc = tvDesc;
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
    public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout_ attributes are not
        // turned into LayoutParams and the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested; passing the parent
        // still lets the inflater give the root LayoutParams matching the parent's type.
        View root = inflater.inflate(R.layout.activity_personal_settings, parent, false);
        if (attachToParent) {
            // Fails with NullPointerException if attaching is requested without a parent.
            parent.addView(root);
        }
        // The same bind path checks the views whether or not the root was attached.
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalSettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Labeled block: a missing view breaks out with id holding the failed lookup, so control
        // falls to the throw after the block instead of the return. If, say, ll_country is absent,
        // iv_head and ll_birthday are found, id is R.id.ll_country at the break, and no later view
        // is checked.
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_birthday;
            LinearLayout llBirthday = rootView.findViewById(id);
            if (llBirthday == null) {
                break missingId;
            }

            id = R.id.ll_country;
            LinearLayout llCountry = rootView.findViewById(id);
            if (llCountry == null) {
                break missingId;
            }

            id = R.id.ll_desc;
            LinearLayout llDesc = rootView.findViewById(id);
            if (llDesc == null) {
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

            id = R.id.tv_birthday;
            TextView tvBirthday = rootView.findViewById(id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_country;
            TextView tvCountry = rootView.findViewById(id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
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

            // Reached only when all seventeen lookups found a view; the cast to CoordinatorLayout
            // happens last, so a missing child is reported before a wrong root type.
            return new ActivityPersonalSettingsBinding((CoordinatorLayout) rootView, ivHead, llBirthday,
                    llCountry, llDesc, llHeadView, llLoginName, llNickName, llPassword, llSex, tvBirthday,
                    tvCountry, tvDesc, tvLoginName, tvNickName, tvPassword, tvSex, vLlPassword);
        }
        // Resolves the missing int id back to its resource name so the exception message names the
        // view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

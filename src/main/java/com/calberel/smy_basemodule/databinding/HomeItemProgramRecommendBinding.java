/*
 * Holds typed, non-null references to the fourteen views of the home_item_program_recommend
 * layout, with the same fields and lookup order as the other recommend item bindings. Both inflate
 * methods pass the inflated root to bind, which can also be called directly on an existing view.
 * bind checks each id in turn and either builds the object through the private constructor or
 * throws, naming the first id it could not find. The object only keeps the references it was built
 * with, so all fields refer to the one view tree given to bind.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

/**
 * A view binding class for the layout "home_item_program_recommend.xml".
 * Includes type-safe access to views in that layout.
 */
public final class HomeItemProgramRecommendBinding implements ViewBinding {
    /**
     * Top-level view of the item; bind supplies it by casting its argument to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public fields are assigned once and are never null, because bind refuses to construct the
     * object while any lookup returns null.
     */
    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final View leftMarginView;

    @NonNull
    public final ConstraintLayout lltImg;

    @NonNull
    public final CardView lltparent;

    @NonNull
    public final View middleLeftMarginView;

    @NonNull
    public final View middleRightMarginView;

    @NonNull
    public final View rightMarginView;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvClicks;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpvote;

    /**
     * Reachable only through bind, which guarantees each argument is a non-null view from the same
     * tree.
     */
    private HomeItemProgramRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull ImageView imgHead, @NonNull ImageView imgLeft, @NonNull View leftMarginView,
            @NonNull ConstraintLayout lltImg, @NonNull CardView lltparent,
            @NonNull View middleLeftMarginView, @NonNull View middleRightMarginView,
            @NonNull View rightMarginView, @NonNull TextView tvCity, @NonNull TextView tvClicks,
            @NonNull TextView tvNickName, @NonNull TextView tvTitle, @NonNull TextView tvUpvote) {
        this.rootView = rootView;
        this.img = img;
        this.imgHead = imgHead;
        this.imgLeft = imgLeft;
        this.leftMarginView = leftMarginView;
        this.lltImg = lltImg;
        this.lltparent = lltparent;
        this.middleLeftMarginView = middleLeftMarginView;
        this.middleRightMarginView = middleRightMarginView;
        this.rightMarginView = rightMarginView;
        this.tvCity = tvCity;
        this.tvClicks = tvClicks;
        this.tvNickName = tvNickName;
        this.tvTitle = tvTitle;
        this.tvUpvote = tvUpvote;
    }

    /**
     * Always the same instance that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no LayoutParams are derived from a container and the root's
     * layout_ attributes go unused until it is added somewhere.
     */
    @NonNull
    public static HomeItemProgramRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it.
     */
    @NonNull
    public static HomeItemProgramRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using parent with attach set to false gives the root LayoutParams from parent, and the
        // inflater returns the root rather than parent, which is what bind needs.
        View root = inflater.inflate(R.layout.home_item_program_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows the attach, so a missing view throws after the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout; the cast at the return happens only after all fourteen
     * lookups succeed.
     */
    @NonNull
    public static HomeItemProgramRecommendBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // A null result breaks out of this labeled block to the throw below, and reaching the
        // return means every lookup succeeded.
        missingId: {
            // The order of these lookups decides which id is reported when several are absent:
            // with img_head and tv_upvote both missing, the message names img_head.
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_head;
            ImageView imgHead = rootView.findViewById(id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.imgLeft;
            ImageView imgLeft = rootView.findViewById(id);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.leftMarginView;
            View leftMarginView = rootView.findViewById(id);
            if (leftMarginView == null) {
                break missingId;
            }

            id = R.id.lltImg;
            ConstraintLayout lltImg = rootView.findViewById(id);
            if (lltImg == null) {
                break missingId;
            }

            id = R.id.lltparent;
            CardView lltparent = rootView.findViewById(id);
            if (lltparent == null) {
                break missingId;
            }

            id = R.id.middleLeftMarginView;
            View middleLeftMarginView = rootView.findViewById(id);
            if (middleLeftMarginView == null) {
                break missingId;
            }

            id = R.id.middleRightMarginView;
            View middleRightMarginView = rootView.findViewById(id);
            if (middleRightMarginView == null) {
                break missingId;
            }

            id = R.id.rightMarginView;
            View rightMarginView = rootView.findViewById(id);
            if (rightMarginView == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_clicks;
            TextView tvClicks = rootView.findViewById(id);
            if (tvClicks == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_upvote;
            TextView tvUpvote = rootView.findViewById(id);
            if (tvUpvote == null) {
                break missingId;
            }

            // Every argument has passed a null check, apart from the root, which is the value bind
            // was given.
            return new HomeItemProgramRecommendBinding((LinearLayout) rootView, img, imgHead,
                    imgLeft, leftMarginView, lltImg, lltparent, middleLeftMarginView,
                    middleRightMarginView, rightMarginView, tvCity, tvClicks, tvNickName, tvTitle,
                    tvUpvote);
        }
        // Converts the int id of the first missing view into its package:type/entry resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails the whole bind; no object with some fields unset is ever produced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the home_item_program_recommend_fm layout, giving non-null access to its fourteen views
 * under a LinearLayout root, with the same fields and lookup order as the other recommend item
 * bindings. The inflate methods inflate the layout and pass the result to bind, and bind also
 * accepts an existing view. bind finds each view by id, stops at the first one missing and throws
 * with that id's name. Otherwise it builds the holder through the private constructor. The stored
 * references are never refreshed, so they always point into the tree given to bind.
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
 * A view binding class for the layout "home_item_program_recommend_fm.xml".
 * Includes type-safe access to views in that layout.
 */
public final class HomeItemProgramRecommendFmBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once in the constructor from a lookup bind has verified as non-null, so reading any
     * field needs no null check.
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
     * Private so that the only way to obtain an instance is through bind's checks.
     */
    private HomeItemProgramRecommendFmBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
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
     * Hands back the stored root, the same object on each call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so the root gets no LayoutParams from a container and its layout_
     * attributes in the resource are not applied.
     */
    @NonNull
    public static HomeItemProgramRecommendFmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since the root is added to it.
     */
    @NonNull
    public static HomeItemProgramRecommendFmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching derives the root's LayoutParams from parent
        // while returning the root instead of parent, so bind sees the item's own top view.
        View root = inflater.inflate(R.layout.home_item_program_recommend_fm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a lookup failure throws with the root already inside
        // parent.
        return bind(root);
    }

    /**
     * The root has to be a LinearLayout; the cast at the return would otherwise throw
     * ClassCastException once every lookup has passed.
     */
    @NonNull
    public static HomeItemProgramRecommendFmBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Each null lookup breaks out of this labeled block, so the statements after it run only
        // when a view is missing.
        missingId: {
            // Ids are checked in this fixed order and only the first absent one is reported; if
            // lltImg and tv_clicks are both missing, the message names lltImg.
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

            // All fourteen lookups have returned non-null by this point; the root is cast, not
            // looked up.
            return new HomeItemProgramRecommendFmBinding((LinearLayout) rootView, img, imgHead,
                    imgLeft, leftMarginView, lltImg, lltparent, middleLeftMarginView,
                    middleRightMarginView, rightMarginView, tvCity, tvClicks, tvNickName, tvTitle,
                    tvUpvote);
        }
        // getResourceName gives the package:type/entry form of the id, so the message shows a
        // readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Any one missing view aborts bind; no partly filled binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

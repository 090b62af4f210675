/*
 * Gives typed, non-null handles to the fourteen views of the home_item_program_recommend2 layout,
 * which sit under a LinearLayout root. Both inflate methods end in bind, and bind can also take a
 * view that was already inflated elsewhere. bind looks up each view by id in a fixed order. It
 * then either builds the holder through the private constructor or throws, naming the first id it
 * could not find. After that the object only keeps references and never searches the tree again,
 * so every field stays tied to the view tree it was built from.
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
 * A view binding class for the layout "home_item_program_recommend2.xml".
 * Includes type-safe access to views in that layout.
 */
public final class HomeItemProgramRecommend2Binding implements ViewBinding {
    /**
     * The layout's top view, handed back by getRoot; bind casts whatever view it receives to
     * LinearLayout before it lands here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is set once, from a findViewById result that bind has already checked
     * against null, so callers need no null checks of their own.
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
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private HomeItemProgramRecommend2Binding(@NonNull LinearLayout rootView, @NonNull ImageView img,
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
     * Returns the same LinearLayout on every call, the one bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
     * attributes in the resource are not applied; use the three-argument form when the container
     * is known.
     */
    @NonNull
    public static HomeItemProgramRecommend2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static HomeItemProgramRecommend2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's LayoutParams from parent
        // and return the root itself rather than parent, so bind always receives the layout's own
        // top view.
        View root = inflater.inflate(R.layout.home_item_program_recommend2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The attach happens before this call, so if a view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, or the cast at the end throws ClassCastException even after
     * all lookups succeed.
     */
    @NonNull
    public static HomeItemProgramRecommend2Binding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Every failed lookup breaks out of this labeled block, so the code after it runs only
        // when some view is missing, and reaching the return means all fourteen were found.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so if both tv_city and
            // tv_title are absent the message names only tv_city.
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

            // Every local here has passed its null check; the root is cast rather than looked up.
            return new HomeItemProgramRecommend2Binding((LinearLayout) rootView, img, imgHead,
                    imgLeft, leftMarginView, lltImg, lltparent, middleLeftMarginView,
                    middleRightMarginView, rightMarginView, tvCity, tvClicks, tvNickName, tvTitle,
                    tvUpvote);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message shows
        // the view's name instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; a single missing view fails the whole bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the head_show_detail layout so callers reach its views through typed final fields instead
 * of repeated lookups. Instances come only from the static inflate overloads or from bind. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind resolves each
 * required child by ID, casts the root to LinearLayout and passes every reference to the private
 * constructor. Because bind either finds all the views or throws, a returned instance never holds
 * a null field, and its fields stay tied to one view tree for the binding's life.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bratetra.narration.R;

/**
 * Implements ViewBinding so generic code can reach the inflated root through getRoot without
 * knowing this concrete layout.
 */
public final class HeadShowDetailBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot; it is the same object as layoutMain.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addressLl;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView ivHeaderPic2;

    @NonNull
    public final ImageView ivNav;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so layoutMain and getRoot()
     * return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final FrameLayout layoutTop;

    @NonNull
    public final LinearLayout layoutVideos;

    @NonNull
    public final LinearLayout llPic;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final TextView ticketPrice;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvHallName;

    @NonNull
    public final TextView tvMap;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPicCount;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvVideoCount;

    /**
     * Typed as a plain View, so a caller that needs a specific widget type must cast it.
     */
    @NonNull
    public final View viewTransparent;

    /**
     * Private, so the only way in is bind, which has already checked that every argument is
     * non-null.
     */
    private HeadShowDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLl,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivHeaderPic2,
            @NonNull ImageView ivNav, @NonNull LinearLayout layoutMain,
            @NonNull FrameLayout layoutTop, @NonNull LinearLayout layoutVideos,
            @NonNull LinearLayout llPic, @NonNull LinearLayout llTag,
            @NonNull TextView ticketPrice, @NonNull TextView tvAddress,
            @NonNull TextView tvHallName, @NonNull TextView tvMap, @NonNull TextView tvName,
            @NonNull TextView tvPicCount, @NonNull TextView tvTime, @NonNull TextView tvVideoCount,
            @NonNull View viewTransparent) {
        this.rootView = rootView;
        this.addressLl = addressLl;
        this.appBarLayout = appBarLayout;
        this.ivHeaderPic2 = ivHeaderPic2;
        this.ivNav = ivNav;
        this.layoutMain = layoutMain;
        this.layoutTop = layoutTop;
        this.layoutVideos = layoutVideos;
        this.llPic = llPic;
        this.llTag = llTag;
        this.ticketPrice = ticketPrice;
        this.tvAddress = tvAddress;
        this.tvHallName = tvHallName;
        this.tvMap = tvMap;
        this.tvName = tvName;
        this.tvPicCount = tvPicCount;
        this.tvTime = tvTime;
        this.tvVideoCount = tvVideoCount;
        this.viewTransparent = viewTransparent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent: the root gets no layout params from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static HeadShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadShowDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
        // root from the parent. Attaching is done separately below, so the returned root is always
        // the layout's own root and never the parent.
        View root = inflater.inflate(R.layout.head_show_detail, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadShowDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Labeled block: any failed lookup breaks out to the error path below and skips the
        // constructor call. Reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.addressLl;
            // findViewById searches the root and its descendants. The first missing view in this
            // order is the one reported; for example, if both tv_map and tv_time are absent, the
            // message names tv_map.
            LinearLayout addressLl = rootView.findViewById(id);
            if (addressLl == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.iv_header_pic2;
            ImageView ivHeaderPic2 = rootView.findViewById(id);
            if (ivHeaderPic2 == null) {
                break missingId;
            }

            id = R.id.iv_nav;
            ImageView ivNav = rootView.findViewById(id);
            if (ivNav == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; otherwise this cast throws
            // ClassCastException before any later lookup runs.
            LinearLayout layoutMain = (LinearLayout) rootView;

            id = R.id.layout_top;
            FrameLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.layoutVideos;
            LinearLayout layoutVideos = rootView.findViewById(id);
            if (layoutVideos == null) {
                break missingId;
            }

            id = R.id.ll_pic;
            LinearLayout llPic = rootView.findViewById(id);
            if (llPic == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = rootView.findViewById(id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.ticket_price;
            TextView ticketPrice = rootView.findViewById(id);
            if (ticketPrice == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_hall_name;
            TextView tvHallName = rootView.findViewById(id);
            if (tvHallName == null) {
                break missingId;
            }

            id = R.id.tv_map;
            TextView tvMap = rootView.findViewById(id);
            if (tvMap == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pic_count;
            TextView tvPicCount = rootView.findViewById(id);
            if (tvPicCount == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_video_count;
            TextView tvVideoCount = rootView.findViewById(id);
            if (tvVideoCount == null) {
                break missingId;
            }

            id = R.id.view_transparent;
            View viewTransparent = rootView.findViewById(id);
            if (viewTransparent == null) {
                break missingId;
            }

            // The root is cast again for the private rootView field, so rootView and layoutMain
            // point at the same object.
            return new HeadShowDetailBinding((LinearLayout) rootView, addressLl, appBarLayout,
                    ivHeaderPic2, ivNav, layoutMain, layoutTop, layoutVideos, llPic, llTag,
                    ticketPrice, tvAddress, tvHallName, tvMap, tvName, tvPicCount, tvTime,
                    tvVideoCount, viewTransparent);
        }
        // Reached only through a break. getResourceName turns the stored int ID into its full
        // resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing layout view surfaces at bind time as a NullPointerException, not later when
        // the field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

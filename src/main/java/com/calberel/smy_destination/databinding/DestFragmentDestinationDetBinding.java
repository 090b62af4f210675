/*
 * Binds the views of the dest_fragment_destination_det layout to final typed fields. Callers then
 * reach its title bar, image buttons, text views, SwipeRefreshLayout and SwipeRecyclerView without
 * doing their own lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * Bind resolves ten child views by ID and returns a fully populated instance or throws. Once
 * built, the instance never changes, and its root is exposed both through getRoot and as
 * cltparent.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DestFragmentDestinationDetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cltparent is never looked up by ID. Bind assigns the root view itself, so it is always the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout cltparent;

  @NonNull
  public final ConstraintLayout icdTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgXpl;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final LinearLayout llyBack;

  /**
   * This field is typed as the SwipeRecyclerView class from the com.yanzhenjie.recyclerview
   * library rather than a plain AndroidX RecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view argument against null.
   */
  private DestFragmentDestinationDetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltparent, @NonNull ConstraintLayout icdTitle,
      @NonNull ImageView imgBack, @NonNull ImageView imgXpl, @NonNull ImageView ivBtn,
      @NonNull LinearLayout llyBack, @NonNull SwipeRecyclerView recyclerView,
      @NonNull LinearLayout rlBtn, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltparent = cltparent;
    this.icdTitle = icdTitle;
    this.imgBack = imgBack;
    this.imgXpl = imgXpl;
    this.ivBtn = ivBtn;
    this.llyBack = llyBack;
    this.recyclerView = recyclerView;
    this.rlBtn = rlBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestFragmentDestinationDetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    // The caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestFragmentDestinationDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_fragment_destination_det, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException at this
      // call, so a parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestFragmentDestinationDetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the
    // lookup and its ID is reported in the exception below.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException even when every child ID exists.
      ConstraintLayout cltparent = (ConstraintLayout) rootView;

      // For example, if icdTitle resolves but img_back does not, id still holds R.id.img_back when
      // the break happens, and that name goes into the message.
      id = R.id.icdTitle;
      ConstraintLayout icdTitle = rootView.findViewById(id);
      if (icdTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgXpl;
      ImageView imgXpl = rootView.findViewById(id);
      if (imgXpl == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.lly_back;
      LinearLayout llyBack = rootView.findViewById(id);
      if (llyBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      LinearLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The lookup runs whatever the view's visibility, so tv_title must exist in the layout even
      // if the title is hidden.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as cltparent.
      return new DestFragmentDestinationDetBinding((ConstraintLayout) rootView, cltparent, icdTitle,
          imgBack, imgXpl, ivBtn, llyBack, recyclerView, rlBtn, swipeRefreshLayout, tvRight,
          tvTitle);
    }
    // This line is reached only through a break. The ID's resource name makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

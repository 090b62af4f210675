/*
 * Binds the dest_fragment_destination_list layout, rooted in a CoordinatorLayout, to eleven typed
 * fields. These cover a search input with its clear and search controls, two scroll views and
 * three RecyclerViews. Inflation always goes through bind. Bind resolves the eleven child IDs one
 * after another and returns a populated, immutable instance only when all of them exist. Callers
 * keep the instance and use its public fields instead of repeated lookups.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestFragmentDestinationListBinding implements ViewBinding {
  /**
   * The root is typed as CoordinatorLayout, and getRoot returns that type, so callers need no
   * cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The field names are camelCase forms of the layout IDs, for example iv_delete_search becomes
   * ivDeleteSearch. Renaming an ID in the layout therefore means changing both the lookup and the
   * field.
   */
  @NonNull
  public final AutoCompleteTextView autotext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  /**
   * recLeft, recRight and recSearch are three separate lookups. Each must be present in the
   * layout, whatever its visibility, or bind throws.
   */
  @NonNull
  public final RecyclerView recLeft;

  @NonNull
  public final RecyclerView recRight;

  @NonNull
  public final RecyclerView recSearch;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final ScrollView scrollLeft;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance is built by bind after each lookup has returned
   * a non-null view.
   */
  private DestFragmentDestinationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView autotext, @NonNull ImageView imgBack,
      @NonNull ImageView ivDeleteSearch, @NonNull ConstraintLayout layoutSearch,
      @NonNull RecyclerView recLeft, @NonNull RecyclerView recRight,
      @NonNull RecyclerView recSearch, @NonNull ScrollView scrollLayout,
      @NonNull ScrollView scrollLeft, @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.autotext = autotext;
    this.imgBack = imgBack;
    this.ivDeleteSearch = ivDeleteSearch;
    this.layoutSearch = layoutSearch;
    this.recLeft = recLeft;
    this.recRight = recRight;
    this.recSearch = recSearch;
    this.scrollLayout = scrollLayout;
    this.scrollLeft = scrollLeft;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestFragmentDestinationListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left detached. Its layout params are then set only
    // when the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestFragmentDestinationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. Attaching is done separately, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dest_fragment_destination_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestFragmentDestinationListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the
    // lookup and its ID is reported in the exception below.
    int id;
    missingId: {
      // For example, if the layout lacks tv_search, the first nine lookups succeed and id holds
      // R.id.tv_search at the break. The message then names that ID.
      id = R.id.autotext;
      AutoCompleteTextView autotext = rootView.findViewById(id);
      if (autotext == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rec_left;
      RecyclerView recLeft = rootView.findViewById(id);
      if (recLeft == null) {
        break missingId;
      }

      id = R.id.rec_right;
      RecyclerView recRight = rootView.findViewById(id);
      if (recRight == null) {
        break missingId;
      }

      id = R.id.rec_search;
      RecyclerView recSearch = rootView.findViewById(id);
      if (recSearch == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.scroll_left;
      ScrollView scrollLeft = rootView.findViewById(id);
      if (scrollLeft == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout comes only after all lookups. A wrong root type therefore
      // surfaces as ClassCastException only when every child was found.
      return new DestFragmentDestinationListBinding((CoordinatorLayout) rootView, autotext, imgBack,
          ivDeleteSearch, layoutSearch, recLeft, recRight, recSearch, scrollLayout, scrollLeft,
          tvSearch, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the ID, so the exception shows
    // which view is missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

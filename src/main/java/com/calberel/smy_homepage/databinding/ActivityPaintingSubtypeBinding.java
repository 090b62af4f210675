/*
 * Wraps the activity_painting_subtype layout and exposes its CoordinatorLayout root plus four
 * children: an EditText, a NoScrollGridView, an ImageView and a FrameLayout. The inflate overloads
 * produce a view tree and pass it to bind. bind either returns a fully populated holder or throws
 * naming the first missing child.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;

public final class ActivityPaintingSubtypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final NoScrollGridView gvType;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final FrameLayout layoutSearch;

  private ActivityPaintingSubtypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etSearch, @NonNull NoScrollGridView gvType,
      @NonNull ImageView ivDeleteSearch, @NonNull FrameLayout layoutSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.gvType = gvType;
    this.ivDeleteSearch = ivDeleteSearch;
    this.layoutSearch = layoutSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintingSubtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintingSubtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; parent serves only to supply layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_painting_subtype, parent, false);
    // Attaching is done here instead. A true flag with a null parent throws NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintingSubtypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Order matters only for the error: if etSearch and layout_search are both absent, the message
    // reports etSearch because it is checked first.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.gv_type;
      NoScrollGridView gvType = rootView.findViewById(id);
      if (gvType == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      FrameLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout; a different root type throws
      // ClassCastException even when every child was found.
      return new ActivityPaintingSubtypeBinding((CoordinatorLayout) rootView, etSearch, gvType,
          ivDeleteSearch, layoutSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds typed references to the fragment_my_courseware layout: a root LinearLayout and four child
 * views found by id. Either inflate overload inflates the layout and passes it to bind. bind looks
 * up the four children in a fixed order, throws on the first missing one, and otherwise creates
 * the instance through the private constructor. The fields and getRoot then give direct access
 * without further searching.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.downloadanimation.SmyLoadingView;
import com.calberel.smy_user.R;

public final class FragmentMyCoursewareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * The view under the mSmyLoadingView id must be a SmyLoadingView from the smy_basemodule
   * package, or bind throws a ClassCastException.
   */
  @NonNull
  public final SmyLoadingView mSmyLoadingView;

  @NonNull
  public final RecyclerView rv;

  private FragmentMyCoursewareBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull LinearLayout llAdd, @NonNull SmyLoadingView mSmyLoadingView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.llAdd = llAdd;
    this.mSmyLoadingView = mSmyLoadingView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for the root's layout params here, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_my_courseware, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCoursewareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If addTv and ll_add are found but mSmyLoadingView is not, id ends as R.id.mSmyLoadingView
    // and rv is never searched.
    missingId: {
      id = R.id.addTv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.mSmyLoadingView;
      SmyLoadingView mSmyLoadingView = rootView.findViewById(id);
      if (mSmyLoadingView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new FragmentMyCoursewareBinding((LinearLayout) rootView, addTv, llAdd, mSmyLoadingView,
          rv);
    }
    // getResourceName turns the id into its package:type/entry name, so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

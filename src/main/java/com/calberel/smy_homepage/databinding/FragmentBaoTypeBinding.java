/*
 * Binds the fragment_bao_type layout to typed fields: a LinearLayout root exposed again as
 * lltParent, and one RecyclerView. Both inflate overloads inflate the layout and hand the root to
 * bind. bind confirms the RecyclerView exists before the private constructor runs, and it throws
 * with the resource name of recyclerview when it does not.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class FragmentBaoTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltParent;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentBaoTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lltParent,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.lltParent = lltParent;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; addView below handles it and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bao_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaoTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // lltParent is the root object itself, not a child lookup. It cannot be missing, but a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout lltParent = (LinearLayout) rootView;

      // The id is lowercase recyclerview, and it must match the layout's id exactly, or this
      // lookup returns null and the binding fails.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentBaoTypeBinding((LinearLayout) rootView, lltParent, recyclerview);
    }
    // The break leaves id at R.id.recyclerview, so that name is the only one this method can
    // report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

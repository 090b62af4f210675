/*
 * Turns the fragment_order layout into a typed holder of its list view and its rl_nothing subtree.
 * Either inflate overload builds the tree and passes it to bind, which finds each required view by
 * ID, wraps rl_nothing in a NothingBinding and returns an instance whose fields are all non-null.
 * If a view is missing, bind throws instead of returning a partial binding.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XListView listView;

  @NonNull
  public final NothingBinding rlNothing;

  private FragmentOrderBinding(@NonNull RelativeLayout rootView, @NonNull XListView listView,
      @NonNull NothingBinding rlNothing) {
    this.rootView = rootView;
    this.listView = listView;
    this.rlNothing = rlNothing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout params and the explicit
    // addView below does any attaching. Passing attachToParent true with a null parent therefore
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and breaks out of this labeled block, skipping the return.
    // Only the first missing view in check order reaches the exception message.
    missingId: {
      XListView listView = rootView.findViewById(R.id.list_view);
      if (listView == null) {
        id = R.id.list_view;
        break missingId;
      }
      View rlNothing = rootView.findViewById(R.id.rl_nothing);
      if (rlNothing == null) {
        id = R.id.rl_nothing;
        break missingId;
      }
      NothingBinding binding_rlNothing = NothingBinding.bind(rlNothing);
      return new FragmentOrderBinding((RelativeLayout) rootView, listView, binding_rlNothing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

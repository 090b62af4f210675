/*
 * Inflates merge_module_title straight into a caller-given parent and binds the two text views
 * found beneath it, using the parent itself as the root. Unlike the other bindings, it has no
 * overload without a parent, because a parent is required.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class MergeModuleTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvone;

  @NonNull
  public final TextView tvtwo;

  private MergeModuleTitleBinding(@NonNull View rootView, @NonNull TextView tvone,
      @NonNull TextView tvtwo) {
    this.rootView = rootView;
    this.tvone = tvone;
    this.tvtwo = tvtwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because parent is both the inflation target and the returned root; a null
    // parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind searches parent's
    // whole subtree, including any views parent already held.
    inflater.inflate(R.layout.merge_module_title, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeModuleTitleBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.tvone;
      TextView tvone = rootView.findViewById(id);
      if (tvone == null) {
        break missingId;
      }

      id = R.id.tvtwo;
      TextView tvtwo = rootView.findViewById(id);
      if (tvtwo == null) {
        break missingId;
      }

      return new MergeModuleTitleBinding(rootView, tvone, tvtwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

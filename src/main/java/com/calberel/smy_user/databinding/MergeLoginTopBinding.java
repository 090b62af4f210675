/*
 * Binds the views of merge_login_top after they are inflated straight into a caller's parent, so
 * there is no separate root. The parent itself becomes the root returned by getRoot, and bind
 * looks up tvone and tvtwo anywhere beneath it.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class MergeLoginTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvone;

  @NonNull
  public final TextView tvtwo;

  private MergeLoginTopBinding(@NonNull View rootView, @NonNull TextView tvone,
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
  public static MergeLoginTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand despite @NonNull, because the annotation does not stop a null at runtime and
    // the inflate call below must attach to a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. Because bind then searches
    // all of parent, an id shared with views already in parent may match those first.
    inflater.inflate(R.layout.merge_login_top, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeLoginTopBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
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

      return new MergeLoginTopBinding(rootView, tvone, tvtwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the four views of the activity_edit_result layout. inflate builds the
 * layout, optionally attaches it, and passes the root to bind. bind checks each view and throws on
 * the first missing ID, then wraps the views together with a LinearLayout root.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityEditResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView sizeTv;

  /**
   * Private, so bind creates every instance, and only once all four views are found.
   */
  private ActivityEditResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull EditText et, @NonNull TextView saveTv, @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.et = et;
    this.saveTv = saveTv;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout params, and adding it to the
    // parent happens below when requested.
    View root = inflater.inflate(R.layout.activity_edit_result, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // After a break, id names the view that failed. For example, if backIv and et resolve but
    // saveTv does not, id stays R.id.saveTv and sizeTv is never looked up.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // the lookups have passed.
      return new ActivityEditResultBinding((LinearLayout) rootView, backIv, et, saveTv, sizeTv);
    }
    // The message uses the full resource name, such as one ending in :id/sizeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the reply list item: a LinearLayout root containing a ReplyExpandTextView from the base
 * module and a divider view. inflate creates the views and calls bind, which looks up both
 * children and returns a holder with final references to them.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.ReplyExpandTextView;
import com.calberel.smy_guide.R;

public final class GuideReplyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReplyExpandTextView etvReply;

  @NonNull
  public final View line;

  private GuideReplyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ReplyExpandTextView etvReply, @NonNull View line) {
    this.rootView = rootView;
    this.etvReply = etvReply;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideReplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only affects the root's layout params; the view is added to parent
    // separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.guide_reply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideReplyListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.etv_reply;
      ReplyExpandTextView etvReply = rootView.findViewById(id);
      if (etvReply == null) {
        break missingId;
      }

      id = R.id.line;
      // line is kept as a plain View, so any widget type under this id satisfies the lookup; only
      // its absence fails.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded, so neither reference is null.
      return new GuideReplyListItemBinding((LinearLayout) rootView, etvReply, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

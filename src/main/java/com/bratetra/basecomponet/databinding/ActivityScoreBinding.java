/*
 * Binds the score layout, whose root is a RelativeLayout, to four typed child references: one
 * LinearLayout and three TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves every child by id and throws if any is absent, so a constructed binding
 * never holds a null field.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ActivityScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ivContent;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvScore;

  private ActivityScoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ivContent,
      @NonNull TextView tvComment, @NonNull TextView tvExit, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvComment = tvComment;
    this.tvExit = tvExit;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // attachToParent true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      // Checks run iv_content, tv_comment, tv_exit, then tv_score. If both tv_exit and tv_score
      // are missing, id still holds R.id.tv_exit at the break, so only that one is named.
      id = R.id.iv_content;
      LinearLayout ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // Succeeds only when the root itself is a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityScoreBinding((RelativeLayout) rootView, ivContent, tvComment, tvExit,
          tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the top section of the guide evaluation screen, rooted in a ConstraintLayout. It exposes
 * the nested clTop layout, the gcsv GuideCommentScoreView, the llScore row, the rvTitle
 * RecyclerView and two score TextViews. bind resolves these six children in declaration order and
 * throws on the first one missing. All references are final and fixed by the private constructor,
 * so binding a new tree needs a new instance.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.calberel.smy_guide.widget.GuideCommentScoreView;

public final class ItemGuideEvaluationTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed as GuideCommentScoreView, so bind's cast fails if the view under R.id.gcsv is any other
   * class.
   */
  @NonNull
  public final GuideCommentScoreView gcsv;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvZhScore;

  private ItemGuideEvaluationTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull GuideCommentScoreView gcsv,
      @NonNull LinearLayout llScore, @NonNull RecyclerView rvTitle, @NonNull TextView tvScore,
      @NonNull TextView tvZhScore) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.gcsv = gcsv;
    this.llScore = llScore;
    this.rvTitle = rvTitle;
    this.tvScore = tvScore;
    this.tvZhScore = tvZhScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideEvaluationTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideEvaluationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root rather than the parent,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.item_guide_evaluation_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideEvaluationTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.gcsv;
      GuideCommentScoreView gcsv = (GuideCommentScoreView) rootView.findViewById(id);
      if (gcsv == null) {
        break missingId;
      }

      // Field names are camelCase, but this ID and the two score IDs use underscores (ll_score,
      // tv_score, tv_zh_score). Renaming an ID in the layout requires changing the lookup here.
      id = R.id.ll_score;
      LinearLayout llScore = (LinearLayout) rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      // rvTitle is only located, not given a layout manager or adapter; callers must set those
      // before it shows anything.
      id = R.id.rvTitle;
      RecyclerView rvTitle = (RecyclerView) rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_zh_score;
      TextView tvZhScore = (TextView) rootView.findViewById(id);
      if (tvZhScore == null) {
        break missingId;
      }

      return new ItemGuideEvaluationTopBinding((ConstraintLayout) rootView, clTop, gcsv, llScore,
          rvTitle, tvScore, tvZhScore);
    }
    // Reached only by a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

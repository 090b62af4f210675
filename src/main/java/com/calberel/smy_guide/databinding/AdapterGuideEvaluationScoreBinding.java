/*
 * Binds the adapter_guide_evaluation_score layout, which is a single TextView with no children.
 * The inflate overloads inflate it and call bind, which only casts the root, so there is no id
 * lookup and no missing-view case.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class AdapterGuideEvaluationScoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvScore;

  private AdapterGuideEvaluationScoreBinding(@NonNull TextView rootView,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGuideEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGuideEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_guide_evaluation_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGuideEvaluationScoreBinding bind(@NonNull View rootView) {
    // A null root is the only failure bind checks for itself, and the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvScore is the root itself, so tvScore and getRoot() refer to one TextView.
    TextView tv_score = (TextView) rootView;

    return new AdapterGuideEvaluationScoreBinding((TextView) rootView, tv_score);
  }
}

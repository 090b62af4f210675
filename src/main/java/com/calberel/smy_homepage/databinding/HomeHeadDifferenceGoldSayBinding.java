/*
 * Binds the home_head_difference_gold_say layout. Its LinearLayout root holds a ConstraintLayout,
 * three image views, a LinearLayout and two text views. inflate builds the view tree and passes
 * its root to bind. bind looks up each child by id in a fixed order and either returns a binding
 * with every field set or throws at the first child it cannot find.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadDifferenceGoldSayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Alias of the root view: bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final ImageView ivDbtGo;

  @NonNull
  public final ImageView ivDbtKj;

  @NonNull
  public final ImageView ivDbtTeam;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadDifferenceGoldSayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull LinearLayout cltParent, @NonNull ImageView ivDbtGo,
      @NonNull ImageView ivDbtKj, @NonNull ImageView ivDbtTeam, @NonNull LinearLayout llRight,
      @NonNull TextView subTitleTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.cltParent = cltParent;
    this.ivDbtGo = ivDbtGo;
    this.ivDbtKj = ivDbtKj;
    this.ivDbtTeam = ivDbtTeam;
    this.llRight = llRight;
    this.subTitleTv = subTitleTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadDifferenceGoldSayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadDifferenceGoldSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the layout root, not the parent; the
    // view is attached afterwards only when requested.
    View root = inflater.inflate(R.layout.home_head_difference_gold_say, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadDifferenceGoldSayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each child can sit at any depth
      // inside the layout.
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // No lookup takes place here, so there is no break; if the root has a different type, the
      // cast throws ClassCastException.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.iv_dbt_go;
      ImageView ivDbtGo = rootView.findViewById(id);
      if (ivDbtGo == null) {
        break missingId;
      }

      id = R.id.iv_dbt_kj;
      ImageView ivDbtKj = rootView.findViewById(id);
      if (ivDbtKj == null) {
        break missingId;
      }

      id = R.id.iv_dbt_team;
      ImageView ivDbtTeam = rootView.findViewById(id);
      if (ivDbtTeam == null) {
        break missingId;
      }

      // If ll_right is missing, id is still R.id.ll_right at the break, and the subTitleTv and
      // tv_title lookups never run.
      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeHeadDifferenceGoldSayBinding((LinearLayout) rootView, cl, cltParent, ivDbtGo,
          ivDbtKj, ivDbtTeam, llRight, subTitleTv, tvTitle);
    }
    // Only reached by a break, with id set to the missing view's id, which is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the AI header, a LinearLayout holding an included AI item together with a title, a
 * subtitle and a tv_all_zj text view. inflate creates the layout and forwards the root to bind.
 * For the included item, bind finds its root by ID and then wraps it with HomeItemAiBinding.bind,
 * so aiItem is a nested binding rather than a bare view. The remaining text views are checked
 * after that, and the first absent ID ends binding with an exception.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.databinding.HomeItemAiBinding;

public final class HomeAiHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeItemAiBinding aiItem;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTitle;

  private HomeAiHeaderBinding(@NonNull LinearLayout rootView, @NonNull HomeItemAiBinding aiItem,
      @NonNull LinearLayout cltParent, @NonNull TextView subTitleTv, @NonNull TextView tvAllZj,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aiItem = aiItem;
    this.cltParent = cltParent;
    this.subTitleTv = subTitleTv;
    this.tvAllZj = tvAllZj;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below through addView, so a non-null
    // parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_ai_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAiHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ai_item;
      // The included view is looked up as a plain View, because it is handed to its own binding's
      // bind rather than cast here.
      View aiItem = rootView.findViewById(id);
      if (aiItem == null) {
        break missingId;
      }
      // The nested bind runs before subTitleTv, tv_all_zj and tv_title are checked. Anything it
      // throws propagates out of this method before those lookups happen.
      HomeItemAiBinding binding_aiItem = HomeItemAiBinding.bind(aiItem);

      // cltParent is the root, obtained by casting, so it needs no ID check and cannot be the
      // failed ID in the message.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.subTitleTv;
      TextView subTitleTv = (TextView) rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = (TextView) rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeAiHeaderBinding((LinearLayout) rootView, binding_aiItem, cltParent, subTitleTv,
          tvAllZj, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

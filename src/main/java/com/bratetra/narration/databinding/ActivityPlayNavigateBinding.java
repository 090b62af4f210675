/*
 * Maps the layout behind this activity to typed fields: a RelativeLayout title bar, a back
 * ImageView, a RecyclerView, a NestedScrollView, seven IconTextTitleLayout widgets and eight
 * TextViews. bind walks all nineteen child ids in one labelled block, assigning each id before its
 * lookup. It returns a new instance only when every view exists. The first null result skips to
 * code that turns the current id into its resource name and throws a NullPointerException with it.
 * The inflate overloads only produce a root view and delegate to bind, so the checks run on every
 * path.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.common.view.widget.IconTextTitleLayout;
import com.bratetra.narration.R;

public final class ActivityPlayNavigateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id clt_title but typed RelativeLayout; if the layout uses another view type for
   * that id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout cltTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The seven IconTextTitleLayout fields are only located by bind; nothing is set on them here.
   */
  @NonNull
  public final IconTextTitleLayout titleAddress;

  @NonNull
  public final IconTextTitleLayout titleFee;

  @NonNull
  public final IconTextTitleLayout titlePhone;

  @NonNull
  public final IconTextTitleLayout titleTime;

  @NonNull
  public final IconTextTitleLayout titleTips;

  @NonNull
  public final IconTextTitleLayout titleTraffic;

  @NonNull
  public final IconTextTitleLayout titleWebsite;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecommendTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTraffic;

  @NonNull
  public final TextView tvWebsite;

  private ActivityPlayNavigateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cltTitle, @NonNull ImageView imgBack, @NonNull RecyclerView rvMenu,
      @NonNull NestedScrollView scrollView, @NonNull IconTextTitleLayout titleAddress,
      @NonNull IconTextTitleLayout titleFee, @NonNull IconTextTitleLayout titlePhone,
      @NonNull IconTextTitleLayout titleTime, @NonNull IconTextTitleLayout titleTips,
      @NonNull IconTextTitleLayout titleTraffic, @NonNull IconTextTitleLayout titleWebsite,
      @NonNull TextView tvAddress, @NonNull TextView tvFee, @NonNull TextView tvHead,
      @NonNull TextView tvPhone, @NonNull TextView tvRecommendTime, @NonNull TextView tvTips,
      @NonNull TextView tvTraffic, @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.cltTitle = cltTitle;
    this.imgBack = imgBack;
    this.rvMenu = rvMenu;
    this.scrollView = scrollView;
    this.titleAddress = titleAddress;
    this.titleFee = titleFee;
    this.titlePhone = titlePhone;
    this.titleTime = titleTime;
    this.titleTips = titleTips;
    this.titleTraffic = titleTraffic;
    this.titleWebsite = titleWebsite;
    this.tvAddress = tvAddress;
    this.tvFee = tvFee;
    this.tvHead = tvHead;
    this.tvPhone = tvPhone;
    this.tvRecommendTime = tvRecommendTime;
    this.tvTips = tvTips;
    this.tvTraffic = tvTraffic;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller is responsible for placing
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the returned view the
    // layout root whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_play_navigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayNavigateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Nineteen lookups share one int id. Setting it before each findViewById keeps id in step with
    // the view being checked, which is what lets the code after the block name the view that
    // failed.
    missingId: {
      id = R.id.clt_title;
      RelativeLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      // This id is in camel case, unlike its neighbours, so the layout must keep exactly that
      // spelling for the lookup to match.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_address;
      IconTextTitleLayout titleAddress = rootView.findViewById(id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.title_fee;
      IconTextTitleLayout titleFee = rootView.findViewById(id);
      if (titleFee == null) {
        break missingId;
      }

      id = R.id.title_phone;
      IconTextTitleLayout titlePhone = rootView.findViewById(id);
      if (titlePhone == null) {
        break missingId;
      }

      id = R.id.title_time;
      IconTextTitleLayout titleTime = rootView.findViewById(id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.title_tips;
      IconTextTitleLayout titleTips = rootView.findViewById(id);
      if (titleTips == null) {
        break missingId;
      }

      id = R.id.title_traffic;
      IconTextTitleLayout titleTraffic = rootView.findViewById(id);
      if (titleTraffic == null) {
        break missingId;
      }

      id = R.id.title_website;
      IconTextTitleLayout titleWebsite = rootView.findViewById(id);
      if (titleWebsite == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_recommend_time;
      TextView tvRecommendTime = rootView.findViewById(id);
      if (tvRecommendTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_traffic;
      TextView tvTraffic = rootView.findViewById(id);
      if (tvTraffic == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = rootView.findViewById(id);
      if (tvWebsite == null) {
        break missingId;
      }

      // Arguments are passed in constructor order. Seven share the IconTextTitleLayout type and
      // eight the TextView type, so swapping two of the same type would still compile but bind the
      // wrong fields.
      return new ActivityPlayNavigateBinding((ConstraintLayout) rootView, cltTitle, imgBack,
          rvMenu, scrollView, titleAddress, titleFee, titlePhone, titleTime, titleTips, titleTraffic,
          titleWebsite, tvAddress, tvFee, tvHead, tvPhone, tvRecommendTime, tvTips, tvTraffic,
          tvWebsite);
    }
    // Example: if only tv_website is missing, eighteen lookups pass, id ends at R.id.tv_website,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

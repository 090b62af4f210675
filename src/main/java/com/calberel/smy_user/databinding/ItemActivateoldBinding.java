/*
 * Binds the item_activateold layout, a LinearLayout root with an image, an inner LinearLayout, an
 * AudioPlayButton and two text views. Both inflate overloads build the tree and call bind. Bind
 * finds all five children by ID in a fixed order and stops at the first missing one. It throws a
 * NullPointerException naming that ID instead of returning a partial binding.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;

public final class ItemActivateoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScenic;

  /**
   * Unlike lltparent in ItemActivateBinding, this field comes from a lookup by the llwrap ID, not
   * from the root. It can therefore be missing and stop the bind.
   */
  @NonNull
  public final LinearLayout llwrap;

  @NonNull
  public final AudioPlayButton playerItem;

  @NonNull
  public final TextView tvScenicEnname;

  @NonNull
  public final TextView tvScenicName;

  private ItemActivateoldBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScenic,
      @NonNull LinearLayout llwrap, @NonNull AudioPlayButton playerItem,
      @NonNull TextView tvScenicEnname, @NonNull TextView tvScenicName) {
    this.rootView = rootView;
    this.ivScenic = ivScenic;
    this.llwrap = llwrap;
    this.playerItem = playerItem;
    this.tvScenicEnname = tvScenicEnname;
    this.tvScenicName = tvScenicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivateoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivateoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. attachToParent controls the addView below, and
    // a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.item_activateold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivateoldBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order iv_scenic, llwrap, player_item, tv_scenic_enname,
    // tv_scenic_name. For example, a layout lacking both player_item and tv_scenic_name reports
    // only player_item.
    missingId: {
      ImageView ivScenic = rootView.findViewById(R.id.iv_scenic);
      if (ivScenic == null) {
        id = R.id.iv_scenic;
        break missingId;
      }
      LinearLayout llwrap = rootView.findViewById(R.id.llwrap);
      if (llwrap == null) {
        id = R.id.llwrap;
        break missingId;
      }
      // The field is typed AudioPlayButton, so the view with this ID must be that class or a
      // subclass. Any other type throws ClassCastException at this assignment.
      AudioPlayButton playerItem = rootView.findViewById(R.id.player_item);
      if (playerItem == null) {
        id = R.id.player_item;
        break missingId;
      }
      TextView tvScenicEnname = rootView.findViewById(R.id.tv_scenic_enname);
      if (tvScenicEnname == null) {
        id = R.id.tv_scenic_enname;
        break missingId;
      }
      TextView tvScenicName = rootView.findViewById(R.id.tv_scenic_name);
      if (tvScenicName == null) {
        id = R.id.tv_scenic_name;
        break missingId;
      }
      // The root cast to LinearLayout runs only after all five lookups succeed, so a root of
      // another type throws here instead of producing a missing-view error.
      return new ItemActivateoldBinding((LinearLayout) rootView, ivScenic, llwrap, playerItem,
          tvScenicEnname, tvScenicName);
    }
    // Reached only via a break, with id set to the first absent view. getResourceName turns that
    // ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

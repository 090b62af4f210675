/*
 * Holds typed references to every view of the topic_item_item layout: a CardView root, two images,
 * a LinearLayout, five text views and a RecyclerView. Callers get an instance from either inflate
 * overload, which inflates the layout and then calls bind, or by calling bind on an existing tree.
 * bind checks each child ID in a fixed order and constructs the binding only when all nine are
 * found. Otherwise it throws, naming the first ID it failed to find.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

/**
 * A view Binding create of R.layout.topic_item_item.
 *
 */
public final class TopicItemItemBinding implements ViewBinding {
  /**
   * Refers to the same object as the public cardview field, because bind passes the one root view
   * for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgBgHead;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout lltNothing;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvHfrs;

  @NonNull
  public final TextView tvStrs;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWld;

  @NonNull
  public final RecyclerView tvtTpicList;

  private TopicItemItemBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView imgBgHead, @NonNull ImageView imgHead, @NonNull LinearLayout lltNothing,
      @NonNull TextView tvContext, @NonNull TextView tvHfrs, @NonNull TextView tvStrs,
      @NonNull TextView tvTime, @NonNull TextView tvWld, @NonNull RecyclerView tvtTpicList) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgBgHead = imgBgHead;
    this.imgHead = imgHead;
    this.lltNothing = lltNothing;
    this.tvContext = tvContext;
    this.tvHfrs = tvHfrs;
    this.tvStrs = tvStrs;
    this.tvTime = tvTime;
    this.tvWld = tvWld;
    this.tvtTpicList = tvtTpicList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so layout parameters from the root's XML are
   * not created and the caller must place the view itself.
   */
  @NonNull
  public static TopicItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches to the parent, so the parent serves only to derive layout parameters.
   * Adding happens afterward, and only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static TopicItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemItemBinding bind(@NonNull View rootView) {
    // A root that is not a CardView fails here with ClassCastException before the children are
    // checked.
    CardView cardview = (CardView) rootView;

    int id;
    // The labelled block runs the lookups in order; any null breaks out early with id still set to
    // that view's ID, and reaching the end returns the finished binding.
    missingId: {
      id = R.id.imgBgHead;
      ImageView imgBgHead = rootView.findViewById(id);
      if (imgBgHead == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lltNothing;
      LinearLayout lltNothing = rootView.findViewById(id);
      if (lltNothing == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvHfrs;
      TextView tvHfrs = rootView.findViewById(id);
      if (tvHfrs == null) {
        break missingId;
      }

      id = R.id.tvStrs;
      TextView tvStrs = rootView.findViewById(id);
      if (tvStrs == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWld;
      TextView tvWld = rootView.findViewById(id);
      if (tvWld == null) {
        break missingId;
      }

      id = R.id.tvtTpicList;
      RecyclerView tvtTpicList = rootView.findViewById(id);
      if (tvtTpicList == null) {
        break missingId;
      }

      return new TopicItemItemBinding((CardView) rootView, cardview, imgBgHead, imgHead, lltNothing,
          tvContext, tvHfrs, tvStrs, tvTime, tvWld, tvtTpicList);
    }
    // Turns the numeric ID of the first missing view into its resource name so that the exception
    // message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_vip_renew layout, a LinearLayout root, to ten typed views: six TextViews, two
 * ImageViews, a FrameLayout and a LinearLayout. Both inflate overloads inflate without attaching,
 * add the view to the parent only when asked, and then pass the tree to bind. bind looks up every
 * ID in a fixed order, breaking out at the first null result, and reports that ID by its resource
 * name. Only when all ten lookups succeed does it call the private constructor, so every public
 * field of a returned binding is non-null.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogVipRenewBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; unlike the other layouts here, no field
   * shares this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTv;

  /**
   * Typed as FrameLayout; findViewById infers that type from the assignment, so a view with this
   * ID but a different class throws ClassCastException rather than reporting it missing.
   */
  @NonNull
  public final FrameLayout buyFl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView neverIv;

  /**
   * Found by ID like the other views, so it is a descendant of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout neverLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  private DialogVipRenewBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementTv,
      @NonNull FrameLayout buyFl, @NonNull ImageView closeIv, @NonNull TextView descTv,
      @NonNull ImageView neverIv, @NonNull LinearLayout neverLl, @NonNull TextView priceTv,
      @NonNull TextView ruleTv, @NonNull TextView tipsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.buyFl = buyFl;
    this.closeIv = closeIv;
    this.descTv = descTv;
    this.neverIv = neverIv;
    this.neverLl = neverLl;
    this.priceTv = priceTv;
    this.ruleTv = ruleTv;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot to a container or dialog
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_vip_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipRenewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break leaves id on the view that was not found. For
      // example, if priceTv and titleTv are both absent, priceTv is reported because it is checked
      // earlier.
      id = R.id.agreementTv;
      TextView agreementTv = rootView.findViewById(id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.buyFl;
      FrameLayout buyFl = rootView.findViewById(id);
      if (buyFl == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.neverIv;
      ImageView neverIv = rootView.findViewById(id);
      if (neverIv == null) {
        break missingId;
      }

      id = R.id.neverLl;
      LinearLayout neverLl = rootView.findViewById(id);
      if (neverLl == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.ruleTv;
      TextView ruleTv = rootView.findViewById(id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // All ten views were found, so only the cast can still fail, and it throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogVipRenewBinding((LinearLayout) rootView, agreementTv, buyFl, closeIv, descTv,
          neverIv, neverLl, priceTv, ruleTv, tipsTv, titleTv);
    }
    // Builds the message from the package:type/entry name of the failing ID, so the exception
    // names the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

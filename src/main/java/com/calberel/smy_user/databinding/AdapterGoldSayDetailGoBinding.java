/*
 * Gives typed access to the six TextViews of the adapter_gold_say_detail_go layout, which has a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand its root to bind. bind
 * resolves all six IDs in order, throws on the first one missing, and otherwise builds the
 * instance through the private constructor.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class AdapterGoldSayDetailGoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six text views form three pairs named card, name and phone, each with a Des-suffixed
   * partner. Since all six are TextViews, the compiler cannot catch them being mixed up.
   */
  @NonNull
  public final TextView cardDesTv;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView nameDesTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneDesTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * Only bind calls this, and it stores the six views without checks. The parameter order matters
   * because every view argument has the same type.
   */
  private AdapterGoldSayDetailGoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardDesTv, @NonNull TextView cardTv, @NonNull TextView nameDesTv,
      @NonNull TextView nameTv, @NonNull TextView phoneDesTv, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.cardDesTv = cardDesTv;
    this.cardTv = cardTv;
    this.nameDesTv = nameDesTv;
    this.nameTv = nameTv;
    this.phoneDesTv = phoneDesTv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoldSayDetailGoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoldSayDetailGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, when requested, is done below.
    View root = inflater.inflate(R.layout.adapter_gold_say_detail_go, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoldSayDetailGoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.cardDesTv;
      TextView cardDesTv = rootView.findViewById(id);
      if (cardDesTv == null) {
        break missingId;
      }

      id = R.id.cardTv;
      TextView cardTv = rootView.findViewById(id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.nameDesTv;
      TextView nameDesTv = rootView.findViewById(id);
      if (nameDesTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phoneDesTv;
      TextView phoneDesTv = rootView.findViewById(id);
      if (phoneDesTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The six TextViews must be passed in the
      // constructor's order, because a swap would compile and silently bind the wrong views.
      return new AdapterGoldSayDetailGoBinding((ConstraintLayout) rootView, cardDesTv, cardTv,
          nameDesTv, nameTv, phoneDesTv, phoneTv);
    }
    // Example: if nameTv is missing, cardDesTv, cardTv and nameDesTv are found first, and the
    // break leaves id at R.id.nameTv. phoneDesTv and phoneTv are never checked, and the message
    // names nameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the tv_address_punch_clock_video layout, whose root must be a LinearLayout holding a
 * TextView with ID tv. Both inflate overloads end in bind, which looks up that single child and
 * throws with its resource name if it is absent, so tv is never null in a built binding.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class TvAddressPunchClockVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  private TvAddressPunchClockVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvAddressPunchClockVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvAddressPunchClockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so a true attachToParent with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.tv_address_punch_clock_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvAddressPunchClockVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with a
      // ClassCastException even though tv was found.
      return new TvAddressPunchClockVideoBinding((LinearLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

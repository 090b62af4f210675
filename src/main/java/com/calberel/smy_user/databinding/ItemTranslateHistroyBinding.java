/*
 * Binds a translation-history row whose root is a LinearLayout: inflate builds
 * item_translate_histroy, then bind resolves deleteHis, fullScreen, originWord and resultWord in
 * that order. Each id is written to id before its lookup, so when one is absent the thrown
 * NullPointerException names exactly that id. Otherwise all four views plus the root go into one
 * holder with final fields.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemTranslateHistroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteHis;

  @NonNull
  public final LinearLayout fullScreen;

  @NonNull
  public final TextView originWord;

  @NonNull
  public final TextView resultWord;

  private ItemTranslateHistroyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteHis, @NonNull LinearLayout fullScreen, @NonNull TextView originWord,
      @NonNull TextView resultWord) {
    this.rootView = rootView;
    this.deleteHis = deleteHis;
    this.fullScreen = fullScreen;
    this.originWord = originWord;
    this.resultWord = resultWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTranslateHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranslateHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are created from it; the item is attached
    // separately below. The one-argument overload never attaches.
    View root = inflater.inflate(R.layout.item_translate_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranslateHistroyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.deleteHis;
      TextView deleteHis = rootView.findViewById(id);
      if (deleteHis == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      // fullScreen is typed as a LinearLayout, so the layout must declare that id on a
      // LinearLayout or subclass. Otherwise the assignment throws ClassCastException rather than
      // reporting a missing id.
      LinearLayout fullScreen = rootView.findViewById(id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.originWord;
      TextView originWord = rootView.findViewById(id);
      if (originWord == null) {
        break missingId;
      }

      id = R.id.resultWord;
      TextView resultWord = rootView.findViewById(id);
      if (resultWord == null) {
        break missingId;
      }

      return new ItemTranslateHistroyBinding((LinearLayout) rootView, deleteHis, fullScreen,
          originWord, resultWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

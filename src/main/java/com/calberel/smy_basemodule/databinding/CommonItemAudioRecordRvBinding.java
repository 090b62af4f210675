/*
 * Binds common_item_audio_record_rv, a LinearLayout root containing a LinearLayout and two
 * TextViews. inflate creates the tree and bind fills the fields. The root itself is stored twice,
 * as rootView and as llEndofrecording. Three ids are looked up in order, and the first missing one
 * is turned into a NullPointerException carrying its resource name.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class CommonItemAudioRecordRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind assigns the root view here, so this is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llEndofrecording;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final TextView tvDeletesound;

  @NonNull
  public final TextView tvEndofrecording;

  private CommonItemAudioRecordRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEndofrecording, @NonNull LinearLayout llPlay,
      @NonNull TextView tvDeletesound, @NonNull TextView tvEndofrecording) {
    this.rootView = rootView;
    this.llEndofrecording = llEndofrecording;
    this.llPlay = llPlay;
    this.tvDeletesound = tvDeletesound;
    this.tvEndofrecording = tvEndofrecording;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemAudioRecordRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemAudioRecordRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_audio_record_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemAudioRecordRvBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // This cast happens before any id is set, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view NullPointerException. id is still
      // unassigned here, which causes no problem because no break can occur before the next line
      // sets it.
      LinearLayout llEndofrecording = (LinearLayout) rootView;

      id = R.id.ll_play;
      LinearLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.tv_deletesound;
      TextView tvDeletesound = rootView.findViewById(id);
      if (tvDeletesound == null) {
        break missingId;
      }

      id = R.id.tv_endofrecording;
      TextView tvEndofrecording = rootView.findViewById(id);
      if (tvEndofrecording == null) {
        break missingId;
      }

      return new CommonItemAudioRecordRvBinding((LinearLayout) rootView, llEndofrecording, llPlay,
          tvDeletesound, tvEndofrecording);
    }
    // id always holds a value by now, since every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

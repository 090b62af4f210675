/*
 * Wraps the item_punch_clock_word_template_word_rv layout, whose root is a single TextView. bind
 * does no id lookup and stores that TextView as both the root and wordTv.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ItemPunchClockWordTemplateWordRvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView wordTv;

  private ItemPunchClockWordTemplateWordRvBinding(@NonNull TextView rootView,
      @NonNull TextView wordTv) {
    this.rootView = rootView;
    this.wordTv = wordTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunchClockWordTemplateWordRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunchClockWordTemplateWordRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the TextView itself, so the parent here only shapes its layout params.
    View root = inflater.inflate(R.layout.item_punch_clock_word_template_word_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunchClockWordTemplateWordRvBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the casts and yield a holder with null fields.
    // With it, the call fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here. After that, wordTv and getRoot
    // share one object.
    TextView view = (TextView) rootView;
    return new ItemPunchClockWordTemplateWordRvBinding((TextView) rootView, view);
  }
}

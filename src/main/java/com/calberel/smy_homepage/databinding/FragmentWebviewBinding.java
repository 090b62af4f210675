/*
 * Holds typed references to the fragment_webview layout: a LinearLayout root plus ten children,
 * among them a Toolbar, a ProgressBar and a WebView. Both inflate overloads inflate the layout and
 * pass the root to bind. bind finds each child by ID in a fixed order and builds the holder only
 * when all ten exist. The first missing ID stops the lookups and is reported by name in a
 * NullPointerException.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLL;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final FrameLayout llMain;

  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only way to obtain an instance is through bind, directly or via inflate.
   */
  private FragmentWebviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backLL,
      @NonNull Toolbar commonToolbar, @NonNull ImageView imgBack, @NonNull ImageView ivBtn,
      @NonNull FrameLayout llMain, @NonNull ProgressBar pbWeb, @NonNull LinearLayout rlBtn,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backLL = backLL;
    this.commonToolbar = commonToolbar;
    this.imgBack = imgBack;
    this.ivBtn = ivBtn;
    this.llMain = llMain;
    this.pbWeb = pbWeb;
    this.rlBtn = rlBtn;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout parameters, and the caller is responsible for
    // adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    // Attaching after inflation keeps the inflater's return value as the layout root, which bind
    // must receive; with attachToParent true a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and leaves the block with break on null, so the code after the
    // block sees the ID that failed; for example, if backLL and common_toolbar exist but img_back
    // does not, the message names img_back.
    missingId: {
      id = R.id.backLL;
      LinearLayout backLL = rootView.findViewById(id);
      if (backLL == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ll_main;
      FrameLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.pb_web;
      ProgressBar pbWeb = rootView.findViewById(id);
      if (pbWeb == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      LinearLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast comes last; a root of a type other than LinearLayout throws
      // ClassCastException here even though all children were found.
      return new FragmentWebviewBinding((LinearLayout) rootView, backLL, commonToolbar, imgBack,
          ivBtn, llMain, pbWeb, rlBtn, tvRight, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

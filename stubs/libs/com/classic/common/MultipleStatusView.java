/*
 * In this stub the status views are always built in code with fixed texts, and the custom layout
 * attributes that the library reads to pick its loading, empty, error and content layouts are
 * ignored; there is also no no-network state.
 */
package com.classic.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MultipleStatusView (not served): a RelativeLayout that shows either its own
 * content (the children from the layout) or one status view in its place: loading (a spinner),
 * empty (a text, or a view the caller gives) or error (a text; tapping it calls the retry
 * listener). The status views are built in code.
 */
public class MultipleStatusView extends RelativeLayout {

    private View loadingView;
    private View emptyView;
    private View errorView;
    private View statusView;
    private final List<View> hiddenContent = new ArrayList<>();
    private OnClickListener retryListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        retryListener = listener;
    }

    public void showLoading() {
        if (loadingView == null) {
            ProgressBar bar = new ProgressBar(getContext());
            bar.setIndeterminate(true);
            loadingView = bar;
        }
        show(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = text("暂无数据");
        }
        show(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showEmpty(View view, ViewGroup.LayoutParams params) {
        emptyView = view;
        show(view, new LayoutParams(params));
    }

    public void showError() {
        if (errorView == null) {
            errorView = text("加载失败，点击重试");
            errorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryListener != null) {
                        retryListener.onClick(v);
                    }
                }
            });
        }
        show(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showContent() {
        if (statusView != null) {
            removeView(statusView);
            statusView = null;
        }
        for (View child : hiddenContent) {
            child.setVisibility(VISIBLE);
        }
        hiddenContent.clear();
    }

    private void show(View view, LayoutParams params) {
        if (statusView != null && statusView != view) {
            removeView(statusView);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != view && child != statusView && child.getVisibility() != GONE) {
                child.setVisibility(GONE);
                hiddenContent.add(child);
            }
        }
        if (view.getParent() != this) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            params.addRule(CENTER_IN_PARENT);
            addView(view, params);
        }
        view.setVisibility(VISIBLE);
        statusView = view;
    }

    private TextView text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}

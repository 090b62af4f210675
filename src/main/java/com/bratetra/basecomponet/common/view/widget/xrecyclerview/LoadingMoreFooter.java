/*
 * A full-width text line for a list footer: loading shows the loading hint, no more shows the
 * no-more hint, and complete hides the line; it starts hidden.
 */
package com.bratetra.basecomponet.common.view.widget.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list's footer line: loading, done (hidden) or no more (with the hint).
 */
public class LoadingMoreFooter extends TextView {
    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NOMORE = 2;

    private String noMoreHint = "";
    private String loadingHint = "…";

    public LoadingMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setState(STATE_COMPLETE);
    }

    public void setNoMoreHint(String hint) {
        // Takes effect at the next setState with STATE_NOMORE; the text shown now is not changed.
        noMoreHint = hint;
    }

    public void setState(int state) {
        // Any state other than STATE_NOMORE shows the loading hint, and any state other than
        // STATE_COMPLETE keeps the line visible.
        setText(state == STATE_NOMORE ? noMoreHint : loadingHint);
        setVisibility(state == STATE_COMPLETE ? GONE : VISIBLE);
    }
}

/*
 * A RecyclerView with no behaviour of its own: both constructors pass straight through, so layout
 * and scrolling come from the LayoutManager that is set.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The recognition results list.
 */
public class CircleRecyclerView extends RecyclerView {
    public CircleRecyclerView(Context context) {
        super(context);
    }

    public CircleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

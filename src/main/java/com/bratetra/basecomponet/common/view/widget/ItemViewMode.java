package com.bratetra.basecomponet.common.view.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Changes a list item's look by where it stands in the list (e.g. scales it).
 */
public interface ItemViewMode {
    void applyToView(View view, RecyclerView recyclerView);
}

/*
 * Tells a GridLayoutManager how many columns each adapter position takes, asking the sectioned
 * adapter whether that position is a header or a footer.
 */
package com.calberel.smy_basemodule.widght.adapter.section;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * In a grid, section headers and footers take the whole row, items one cell.
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final SectionedRecyclerViewAdapter<?, ?, ?> adapter;
    private final GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // With a span count of 3, a header or footer returns 3 and fills a row, so the next item
        // starts a new row. The count is read on every call, so span changes are followed.
        if (adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)) {
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}

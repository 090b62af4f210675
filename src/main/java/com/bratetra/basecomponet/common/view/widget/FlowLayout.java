/*
 * Measures every child, then runs one placement routine twice: from onMeasure to find the height,
 * and from onLayout to position the children. The "more" TextView is added as the last child
 * during the first measure. Placement skips it, then shows it after the last visible item only if
 * some item fell past the row limit. Placement also sets each child's visibility, so items past
 * the limit are already GONE after measuring.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Lays its children out in rows, wrapping when a row is full, with a gap between rows. With a
 * maximum number of rows (maxline &gt; 0) the rest is hidden and a "more" item at the end of the
 * last row tells the MoreListener.
 */
public class FlowLayout extends ViewGroup {
    public interface MoreListener {
        void onMoreClick();
    }

    private int verticalSpacing;
    private int horizontalSpacing;
    /**
     * Any value of 0 or less, including this default of -1, means there is no row limit.
     */
    private int maxline = -1;
    private boolean fromSearchResult;
    private boolean textSizeDeffer = true;
    private MoreListener moreListener;
    private final TextView moreView;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap between items in a row defaults to 7 dp in pixels; the gap between rows defaults
        // to 0.
        horizontalSpacing = (int) (7 * getResources().getDisplayMetrics().density);
        moreView = new TextView(context);
        moreView.setText("更多");
        moreView.setOnClickListener(v -> {
            if (moreListener != null) moreListener.onMoreClick();
        });
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        requestLayout();
    }

    /** A search result's row shows all its items, whatever the maximum number of rows. */
    public void setFromSearchResult(boolean fromSearchResult) {
        this.fromSearchResult = fromSearchResult;
        requestLayout();
    }

    /** With false, every text item takes the first one's text size. */
    public void setTextSizeDeffer(boolean textSizeDeffer) {
        this.textSizeDeffer = textSizeDeffer;
        requestLayout();
    }

    public void setMaxline(int maxline) {
        this.maxline = maxline;
        requestLayout();
    }

    public void setMoreListener(MoreListener moreListener) {
        this.moreListener = moreListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // addViewInLayout adds the more item without requesting another layout in the middle of
        // measuring. Index -1 appends it, and the parent check makes this happen only once.
        if (moreView.getParent() == null) addViewInLayout(moreView, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), true);
        // The reference text size comes from child 0 only when that child is a TextView other than
        // the more item.
        TextView first = getChildAt(0) instanceof TextView && getChildAt(0) != moreView ? (TextView) getChildAt(0) : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!textSizeDeffer && first != null && child instanceof TextView && child != moreView) {
                ((TextView) child).setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, first.getTextSize());
            }
            // The more item is measured in this loop as well, so its size is known when placement
            // needs it.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
        // With layout false, place only adds up the height, though it still sets the children's
        // visibility.
        int height = place(width, false);
        // The width always takes the spec's size. The height is the content plus padding, held
        // within an AT_MOST or EXACTLY limit by resolveSize.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Places (or only measures) the children; returns the height they take. */
    private int place(int width, boolean layout) {
        // Rows are counted from 1, so row is compared directly with maxline.
        int x = 0, y = 0, rowHeight = 0, row = 1;
        boolean truncated = false;
        int items = getChildCount();
        for (int i = 0; i < items; i++) {
            View child = getChildAt(i);
            if (child == moreView) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A wrap happens only when the row already holds an item, so an item wider than the
            // whole width gets a row of its own instead of leaving an empty row.
            if (x > 0 && x + w > width) {
                row++;
                // Past the limit the row counter keeps growing, but x and y are not reset, so y
                // stays on the last allowed row, where the more item goes. For example, with
                // maxline 2 and items that would fill three rows, the third row's items are hidden
                // and truncated becomes true.
                if (fromSearchResult || maxline <= 0 || row <= maxline) {
                    x = 0;
                    y += rowHeight + verticalSpacing;
                    rowHeight = 0;
                }
            }
            boolean hidden = !fromSearchResult && maxline > 0 && row > maxline;
            truncated |= hidden;
            child.setVisibility(hidden ? GONE : VISIBLE);
            if (hidden) continue;
            if (layout) child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            // The gap is added after every item, so x after the last shown item includes one
            // trailing gap, and the more item starts there.
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
        moreView.setVisibility(truncated ? VISIBLE : GONE);
        // The last row's height must also fit the more item.
        if (truncated) rowHeight = Math.max(rowHeight, moreView.getMeasuredHeight());
        if (truncated && layout) {
            int w = moreView.getMeasuredWidth();
            // The more item is pulled left so it stays inside the width. For example, width 300, x
            // 280 and a more item 40 wide give left 260, overlapping the last item. The value is
            // held at 0 when the more item is wider than the row.
            int left = Math.max(0, Math.min(x, width - w));
            moreView.layout(getPaddingLeft() + left, getPaddingTop() + y, getPaddingLeft() + left + w, getPaddingTop() + y + moreView.getMeasuredHeight());
        }
        // The height is the top of the last row plus that row's tallest item; with no items it is
        // 0.
        return y + rowHeight;
    }
}

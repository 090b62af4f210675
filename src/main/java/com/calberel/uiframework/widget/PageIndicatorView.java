/*
 * Row of dot views that marks the current page. initIndicator builds one dot per page and selects
 * the first. setSelectedPage repaints every dot so that only the matching index uses the selected
 * drawable, and changing either drawable reapplies the current selection. Dot size and spacing are
 * read once from XML attributes at construction. initIndicator must run before setSelectedPage,
 * which walks the dot list without a null check.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.calberel.uiframework.R;

import java.util.ArrayList;
import java.util.List;

public class PageIndicatorView extends LinearLayout {
    /**
     * Null until the first initIndicator call; refreshView uses this to skip repainting.
     */
    private List<View> indicatorViews;
    private int selectDot = R.drawable.shape_oval_gray;
    private int unSelectDot = R.drawable.shape_oval_white;
    private int margins;// 间距


    private Context mContext;
    private int dotSize;
    /**
     * Index of the highlighted dot; initIndicator resets it to 0, and it is kept so drawable
     * changes can repaint that dot.
     */
    private int selectedPage;

    public PageIndicatorView(Context context) {
        super(context);
        init(context, null);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        initAttributes(context, attrs);
        mContext = context;
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView, 0, 0);
        try {
            // getDimension returns pixels; when an attribute is absent, the fallback is 10 pixels
            // for size and 3 for margin, with no density scaling.
            dotSize = (int) a.getDimension(R.styleable.PageIndicatorView_dots_size, 10.0f);
            margins = (int) a.getDimension(R.styleable.PageIndicatorView_dots_margin, 3.0f);
        } finally {
            a.recycle();
        }
    }

    public void setSelectDot(int selectDot) {
        this.selectDot = selectDot;
        refreshView();
    }

    public void setUnSelectDot(int unSelectDot) {
        this.unSelectDot = unSelectDot;
        refreshView();
    }

    private void refreshView() {
        // Reapplies the current dot backgrounds to existing dots, then redraws.
        if (indicatorViews != null) {
            setSelectedPage(selectedPage);
        }
        invalidate();
    }

    /**
     * 初始化指示器，默认指示器和当前显示的指示器点大小一致
     *
     * @param initNumbers
     */
    public void initIndicator(int initNumbers) {
        if (indicatorViews == null) {
            indicatorViews = new ArrayList<>();
        }else {
            // Calling again removes the old dots first, so the row holds exactly initNumbers dots.
            indicatorViews.clear();
            removeAllViews();
        }
        int W = dotSize;
        int H = dotSize;
        LayoutParams params = new LayoutParams(W, H);
        // Each side gets the margin, so neighbouring dots sit two margins apart; for example, a
        // margin of 3 gives 6 pixels between dots.
        params.setMargins(margins, margins, margins, margins);
        for (int i = 0; i < initNumbers; i++) {
            View indicator = new View(mContext);
            indicator.setBackgroundResource(unSelectDot);
            addView(indicator, params);
            indicatorViews.add(indicator);
        }
        selectedPage = 0;
        // Zero pages leaves the row empty with nothing selected.
        if (indicatorViews.size() > 0) {
            indicatorViews.get(0).setBackgroundResource(selectDot);
        }
    }

    /**
     * 设置当前显示页
     *
     * @param currentPage
     */
    public void setSelectedPage(int currentPage) {
        selectedPage = currentPage;
        for (int i = 0; i < indicatorViews.size(); ++i) {
            // An index outside the list matches no dot, so every dot shows as unselected;
            // selectedPage still stores that index.
            if (i == currentPage) {
                indicatorViews.get(i).setBackgroundResource(selectDot);
            } else {
                indicatorViews.get(i).setBackgroundResource(unSelectDot);
            }
        }
    }
}

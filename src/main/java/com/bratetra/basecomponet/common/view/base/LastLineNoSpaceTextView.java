/*
 * A TextView that trims the blank space measured below its last line of text, so the view's height
 * ends at that line's font descent.
 */
package com.bratetra.basecomponet.common.view.base;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LastLineNoSpaceTextView extends AppCompatTextView {

    private Rect mRect = new Rect();

    public LastLineNoSpaceTextView(Context context) {
        this(context, null);
    }

    public LastLineNoSpaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LastLineNoSpaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The trim is computed after super has measured, because getLastLineSpace compares
        // getMeasuredHeight with the layout height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int delH = getLastLineSpace();
        int measuredHeight = getMeasuredHeight() - delH;
        setMeasuredDimension(getMeasuredWidth(), measuredHeight);
    }

    /**
     * Returns the gap between the bottom of the last line's bounds and its baseline plus font
     * descent. For example, a bounds bottom of 120, baseline 100 and descent 12 give 8 pixels to
     * trim. It returns 0 with no lines, or when the measured height differs from the layout
     * height, as with padding or a fixed height.
     */
    public int getLastLineSpace() {
        // 获取行数
        int line = getLineCount();
        line--;
        if (line < 0) {
            return 0;
        }
        // 获取文本的layout
        Layout layout = getLayout();
        int lineBottom = getLineBounds(line, mRect);
        // 判断高度是否足够无多余的高度，如果足够就不做处理
        if (getMeasuredHeight() != layout.getHeight()) {
            return 0;
        }
        int linebottomDiff = layout.getPaint().getFontMetricsInt().descent;
        lineBottom += linebottomDiff;
        return mRect.bottom - lineBottom;
    }

}

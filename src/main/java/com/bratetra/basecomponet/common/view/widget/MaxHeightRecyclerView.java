/*
 * A RecyclerView whose height is capped during measurement at a stored maximum. Once the attribute
 * constructors have run, that maximum is half of BaseComponetContext.mScreenHeight.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        this.mMaxHeight = ta.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, this.mMaxHeight);
        // Integer arithmetic drops the remainder: a screen height of 1921 px gives a cap of 960.
        this.mMaxHeight = (BaseComponetContext.mScreenHeight) * 1 / 2;
        ta.recycle();
    }

    protected void onMeasure(int widthSpec, int heightSpec) {
        int measureSpec = heightSpec;
        // A cap of 0, as after the one-argument constructor, passes the parent's height spec
        // through unchanged.
        if (this.mMaxHeight > 0) {
            // AT_MOST lets the list shrink to fit its content but not grow past the cap, whatever
            // height the parent offered.
            measureSpec = MeasureSpec.makeMeasureSpec(this.mMaxHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthSpec, measureSpec);
    }
}

/*
 * Image view whose draw override paints one filled, translucent black circle centred in the view,
 * with a radius of half the view's width; anti-aliasing is off, so the edge is not smoothed.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BezierPath6 extends AppCompatImageView {



    public BezierPath6(Context context) {
        super(context);
    }

    public BezierPath6(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BezierPath6(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void draw(Canvas canvas) {
        int top = getHeight() / 2;
        int right = getWidth() / 2;
        // The radius comes from the width; for example, a 200 by 300 view gives centre (100, 150)
        // and radius 100.
        int y = getWidth() / 2;

        Paint paint = new Paint();
        paint.setAntiAlias(false); // 设置画笔的锯齿效果
        paint.setColor(Color.parseColor("#88000000"));
        canvas.drawCircle(right,top,y,paint);

    }
}

/*
 * Image view that first draws its normal image content, then paints an anti-aliased, light grey
 * filled circle over it, centred in the view.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BezierPath7 extends AppCompatImageView {



    public BezierPath7(Context context) {
        super(context);
    }

    public BezierPath7(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BezierPath7(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void draw(Canvas canvas) {

        super.draw(canvas);

        int right = getWidth() / 2;
        // The radius is half the height, so the circle fits vertically; a 300 by 200 view gives
        // centre (150, 100) and radius 100.
        int y = getHeight() / 2;

        Paint paint = new Paint();
        paint.setAntiAlias(true); // 设置画笔的锯齿效果
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(right,y,y,paint);

    }
}

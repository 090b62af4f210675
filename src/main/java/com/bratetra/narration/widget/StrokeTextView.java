/*
 * Draws outlined text by stacking two text views. A second, hidden TextView built from the same
 * attributes draws the text with a thick black FILL_AND_STROKE paint, then this view draws its
 * normal text on top. Layout params, measuring and layout are forwarded to the hidden twin so both
 * render the same text at the same size and position.
 */
package com.bratetra.narration.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bratetra.narration.R;

public class StrokeTextView extends AppCompatTextView {
    private TextView backGroundText = null;

 public StrokeTextView(Context context, AttributeSet attrs,int defStyleAttr){
        super(context, attrs,defStyleAttr);
        backGroundText = new TextView(context, attrs,defStyleAttr);
    }
    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }
    public StrokeTextView(Context context) {
        this(context, null);
    }
    /**
     * The twin gets the same params; backGroundText is set in the constructor, so it exists before
     * the framework calls this.
     */
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        backGroundText.setLayoutParams(params);
        super.setLayoutParams(params);
    }
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence cs=backGroundText.getText();
        // The text is copied to the twin during measuring, and a redraw is posted when it changed.
        if(cs==null || !cs.equals(getText())){
            backGroundText.setText(getText());
            this.postInvalidate();
        }
        backGroundText.measure(widthMeasureSpec, heightMeasureSpec);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        backGroundText.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }
    /**
     * The twin is drawn first so the normal fill covers the inner half of the stroke, leaving only
     * a black outline around the glyphs.
     */
    protected void onDraw(Canvas canvas) {
        init();
        backGroundText.draw(canvas);
        super.onDraw(canvas);
    }
    public void init() {
        TextPaint strokePaint = backGroundText.getPaint();
        // Width 8 in pixels, of which half extends beyond each glyph edge; this paint is reset on
        // every draw.
        strokePaint.setStrokeWidth(8);//描边宽度
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);//描边种类
        backGroundText.setTextColor(getResources().getColor(R.color.black));//描边颜色
        backGroundText.setGravity(getGravity());//使描边居中
    }
}

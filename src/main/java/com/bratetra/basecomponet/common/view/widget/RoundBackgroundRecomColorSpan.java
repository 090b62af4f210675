/*
 * A text span that draws its characters in textColor over the bg_tag_recommend drawable. It
 * reserves extra width so the tag stands apart from the text that follows.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

import com.bratetra.basecomponet.R;

/**
 * 自定义推荐标签样式
 */
public class RoundBackgroundRecomColorSpan extends ReplacementSpan {

    private int bgColor;
    private int textColor;

    Context mContext;

    public RoundBackgroundRecomColorSpan(Context context, int bgColor, int textColor) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.mContext = context;
    }

    @Override

    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int padding = 30;
        // The width is the text width plus 30 px: a 10 px inset on each side of the drawn
        // background, plus 10 px of spacing after it. A 50 px word therefore takes 80 px. fm is
        // left alone, so the line height does not change.
        return (int) paint.measureText(text, start, end) + padding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(bgColor);

        // The box runs from the baseline plus ascent (which is negative, so above the baseline)
        // down to the baseline plus descent. It is 20 px wider than the text, and the text is
        // drawn 10 px in from its left edge.
        Rect rect = new Rect((int) x, (int) (y + paint.ascent()), (int) (x + (int) paint.measureText(text, start, end) + 20), (int) (y + paint.descent()));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_tag_recommend);
        drawable.setBounds(rect);
        drawable.draw(canvas);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + 10, y, paint);
        // The Paint is shared with the surrounding text, so its original colour is restored.
        paint.setColor(color);
    }


}

/*
 * Draws a pill-shaped track, a dashed target square at a random place and a filled block, and lets
 * a finger drag the block sideways. Each size change calls reset, which places the slot. Touch
 * events move blockX, and releasing the block runs check, which compares blockX with slotX, tells
 * the listener the outcome and resets after a miss. onDraw paints both positions again after every
 * invalidate.
 */
package com.calberel.uiframework.widget.capcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * A slider check: the user drags the block along the track onto the dashed slot. Let go within a
 * few pixels of the slot, it passes; elsewhere it fails and starts again with a new slot.
 */
public class Captcha extends View {

    /**
     * Told of each attempt's outcome.
     */
    public interface CaptchaListener {
        void onAccess();

        void onFailed();
    }

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint block = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint slot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    /**
     * Side of the square block and slot in pixels, and also the track's height: 44dp gives 132px
     * at density 3.
     */
    private final int blockSize;
    private final int tolerance;
    private float blockX;
    private float slotX = -1;
    /**
     * Distance from the block's left edge to the point where the finger went down, so the block
     * keeps its grab point instead of jumping under the finger.
     */
    private float downX;
    private boolean dragging;
    private CaptchaListener listener;

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Captcha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        blockSize = Utils.dp2px(context, 44);
        tolerance = Utils.dp2px(context, 5);
        track.setColor(0xFFE6E6E6);
        block.setColor(0xFF2E9BFF);
        slot.setColor(0xFF2E9BFF);
        slot.setStyle(Paint.Style.STROKE);
        slot.setStrokeWidth(Utils.dp2px(context, 2));
        slot.setPathEffect(new DashPathEffect(new float[]{12, 8}, 0));
        text.setColor(0xFF666666);
        text.setTextSize(Utils.dp2px(context, 13));
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setCaptchaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    /**
     * Puts the block back at the start and the slot at a new place.
     */
    public void reset() {
        blockX = 0;
        // slotX = blockSize + nextInt(range) keeps the slot clear of the start position and inside
        // the track. With width 600 and blockSize 132, range is 336 and the left edge falls in
        // 132..467, so the right edge is at most 599. nextInt needs a positive bound, so a view at
        // most two blocks wide puts the slot at 0, where the block starts.
        int range = getWidth() - 2 * blockSize;
        slotX = range > 0 ? blockSize + random.nextInt(range) : 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(blockSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres the track, slot and block vertically. The block is drawn last so it covers the
        // slot wherever they overlap.
        float top = (getHeight() - blockSize) / 2f;
        canvas.drawRoundRect(new RectF(0, top, getWidth(), top + blockSize), blockSize / 2f, blockSize / 2f, track);
        canvas.drawText("向右拖动滑块到虚线框", getWidth() / 2f, getHeight() / 2f + text.getTextSize() / 3, text);
        canvas.drawRect(slotX, top, slotX + blockSize, top + blockSize, slot);
        canvas.drawRect(blockX, top, blockX + blockSize, top + blockSize, block);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a press whose x falls on the block starts a drag, and y is not checked.
                // Returning false for any other press means this view gets no more events from
                // that gesture.
                dragging = event.getX() >= blockX && event.getX() <= blockX + blockSize;
                downX = event.getX() - blockX;
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // The new position is the finger's x minus the grab offset, clamped to
                    // 0..width-blockSize. With width 600, blockSize 132 and downX 40, a finger at
                    // 700 gives 660, which is clamped to 468.
                    blockX = Math.max(0, Math.min(getWidth() - blockSize, event.getX() - downX));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    check();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void check() {
        // A pass leaves the block on the slot with no reset. A miss tells the listener first and
        // then moves the slot, so each later attempt aims at a new place.
        if (Math.abs(blockX - slotX) <= tolerance) {
            if (listener != null) {
                listener.onAccess();
            }
        } else {
            if (listener != null) {
                listener.onFailed();
            }
            reset();
        }
    }
}

/*
 * Draws a vertical index of labels in equal slots and reports the label under the finger to a
 * listener; a label equal to the hot string resource is drawn as a bitmap. The height is always
 * split into lettersize slots, whatever the list size. dispatchTouchEvent maps the touch y to a
 * slot index, and showBg shades the background while a touch is down. choose keeps the last
 * reported index, so moving within one slot sends no repeat callback.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import java.util.ArrayList;
import java.util.List;

public class SlideBar extends View {
    private Paint paint = new Paint();// 画笔
    private boolean showBg = false;// 是否画出背景
    /**
     * The slot last reported during a touch, or -1 when there is no touch.
     */
    private int choose = -1;
    private OnTouchLetterChangeListenner listenner;
    private List<String> letters = new ArrayList<>();

    /**
     * Slot count is fixed at 27; for example, a height of 540 gives 20 px slots.
     */
    int lettersize = 27; // 索引总格数

    /**
     * Replaces the list without calling invalidate.
     */
    public void setLetters(List<String> letters) {
        this.letters = letters;
    }

    Bitmap mHotPic;
    Context mContext;

    public SlideBar(Context context) {
        super(context);
        // The hot icon is decoded once here; setHotPic replaces it.
        mHotPic = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_hot);
        this.mContext = context;
    }

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHotPic = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_hot);
        this.mContext = context;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        if (letters.size() < 1){
            return;
        }
        int singleHeight = height / lettersize;// 获取每一个字母的高度
        if (showBg) {
            canvas.drawColor(Color.parseColor("#ffebedf2"));

        }
        for (int i = 0; i < letters.size(); i++) {

            paint.setColor(BaseApplicationOld.app.getResources().getColor(com.calberel.uiframework.R.color.color_C0C0C0));
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT_BOLD); // 粗体
            paint.setTextSize(DisplayUtil.dip2px(BaseApplicationOld.app, 10.0F));
            float xPos = width / 2 - paint.measureText(letters.get(i)) / 2;
            // The text baseline sits at the bottom of slot i; with 20 px slots, label 0 is drawn
            // at y 20 and label 1 at y 40.
            float yPos = singleHeight * i + singleHeight;
            // The hot entry is drawn as a bitmap centred like an "A" and raised 20 px above the
            // baseline; it is skipped if the bitmap is null.
            if (letters.get(i).equals(StringUtils.getString(R.string.txt_hot, mContext))) {
                if (mHotPic != null) {
                    xPos = width / 2 - paint.measureText("A") / 2;
                    canvas.drawBitmap(mHotPic, xPos, yPos - 20, paint);
                }
            } else {
                canvas.drawText(letters.get(i), xPos, yPos, paint);
            }
            // Because the paint is reset after each label, colour, typeface and size are set again
            // on every pass.
            paint.reset();// 重置画笔
        }

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getY();// 点击y坐标
        // For example, y 250 in a 540 px view gives 250 / 540 × 27 = 12.5, which is truncated to
        // 12.
        final int index = (int) (y / getHeight() * lettersize);// 点击位置对应的索引

        // A slot past the last label ends the touch state and reports "Z" with false, whatever the
        // action.
        if (index >= letters.size()) {
            showBg = false;
            choose = -1;
            if (listenner != null) {
                listenner.onTouchLetterChange(false, "Z");
            }
            invalidate();
            return true;
        }
        final int oldChoose = choose;

        final OnTouchLetterChangeListenner listener = listenner;
        switch (event.getAction()) {
            // Moves report only when the slot changes, passing the current showBg value.
            case MotionEvent.ACTION_MOVE:
                if (oldChoose != index) {
                    if (listener != null && index >= 0 && index < lettersize) {
                        choose = index;
                        listener.onTouchLetterChange(showBg, letters.get(index));
                        invalidate();
                    }
                }
                break;

            case MotionEvent.ACTION_DOWN:
                // Set before the callback so the listener receives true on the first press.
                showBg = true;

                if (oldChoose != index) {
                    if (listener != null && index >= 0 && index < lettersize) {
                        choose = index;
                        listener.onTouchLetterChange(showBg, letters.get(index));
                        invalidate();
                    }
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            // Up or cancel clears the touch state and reports the final label with false; index 0
            // or below reports "A" instead of the first list entry.
            case MotionEvent.ACTION_UP:
                showBg = false;
                choose = -1;

                if (listener != null) {
                    if (index <= 0) {
                        listener.onTouchLetterChange(false, "A");
                    } else if (index > 0 && index < lettersize) {
                        listener.onTouchLetterChange(false, letters.get(index));
                    } else if (index >= lettersize) {
                        listener.onTouchLetterChange(showBg, "Z");
                    }
                }
                invalidate();
                break;
        }
        // Every event is consumed.
        return true;
    }

    /**
     * 设置字母触摸变化监听
     *
     * @param onTouchLetterChangeListenner
     */
    public void setOnTouchLetterChangeListenner(
            OnTouchLetterChangeListenner onTouchLetterChangeListenner) {
        this.listenner = onTouchLetterChangeListenner;
    }

    /**
     * 字母触摸变化监听
     *
     */
    public interface OnTouchLetterChangeListenner {
        void onTouchLetterChange(boolean isTouched, String s);
    }

    public void setHotPic(int resourceId) {

        // Only replaces the bitmap; the next draw uses it.
        mHotPic = BitmapFactory.decodeResource(getResources(), resourceId);
    }
}

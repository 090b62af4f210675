/*
 * Shows text either in full or cut to a set number of lines, ending in an ellipsis and a clickable
 * expand suffix; the full form ends in a clickable collapse suffix. setOriginalText prepends the
 * optional start prefix, measures the text with a StaticLayout built from initWidth, and builds
 * both the open and the closed spannable. If the text overflows, the view starts closed. Taps on
 * the open or close suffix call switchOpenClose, which flips isClosed and then either swaps text
 * and line limit at once or animates the height between the two measured heights. initWidth,
 * setMaxLines, setStartSuffix and the suffix setters only take effect on the next setOriginalText
 * call.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Field;

/**
 * 可展开/收起的textView，支持在正文开头显示带颜色的前缀文字
 */
public class ReplyExpandTextView extends AppCompatTextView {
    private static final String TAG = ReplyExpandTextView.class.getSimpleName();

    /**
     * Used until setMaxLines is called; a value of -1 turns off measuring and truncation in
     * setOriginalText.
     */
    private static final int DEFAULT_MAX_LINE = 2;//默认显示行数
    private static final String DEFAULT_OPEN_SUFFIX = "展开";//默认展开文字
    private static final String DEFAULT_CLOSE_SUFFIX = "收起";//默认收起文字
    /**
     * A single ellipsis character, appended after the cut text and before the expand suffix.
     */
    public static final String ELLIPSIS_STRING = new String(new char[]{'…'});

    private int mMaxLines;
    /**
     * Holds the text with the start prefix already prepended, so every index computed later counts
     * the prefix characters.
     */
    private CharSequence originalText;//真实内容
    private SpannableStringBuilder mOpenSpannableStr; //展开状态显示的文字
    private SpannableStringBuilder mCloseSpannableStr; //收起状态显示的文字
    /**
     * True only when the measured layout has more lines than mMaxLines; switchOpenClose does
     * nothing while it is false.
     */
    private boolean mExpandable;
    /**
     * Set while a height animation runs so that a second tap is ignored; cleared in each
     * animation's onAnimationEnd.
     */
    volatile boolean animating = false;
    /**
     * Starts equal to mExpandable after setOriginalText and is flipped by switchOpenClose before
     * open or close is chosen.
     */
    boolean isClosed = false; //是否处于收起状态
    /**
     * Width in pixels used by every StaticLayout measurement; it stays 0 until initWidth(int) is
     * called, so it must be set before setOriginalText.
     */
    private int initWidth = 0;

    private String mOpenSuffixStr = DEFAULT_OPEN_SUFFIX;//默认展开文字
    private String mCloseSuffixStr = DEFAULT_CLOSE_SUFFIX;//默认收起文字
    private String mStartSuffixStr = "";//显示在正文开头的前缀文字

    private int mOpenSuffixColor; //展开文字颜色
    private int mCloseSuffixColor;
    private int mStartSuffixColor;

    /**
     * Rebuilt by updateOpenSuffixSpan; null when the open suffix string is empty, and then nothing
     * follows the ellipsis.
     */
    @Nullable
    private SpannableString mOpenSuffixSpan;
    @Nullable
    private SpannableString mCloseSuffixSpan;
    @Nullable
    private SpannableString mStartSuffixSpan;

    /**
     * When true, a newline precedes the collapse suffix and its span is aligned to the opposite
     * side.
     */
    private boolean mCloseInNewLine; //换行展示收起

    /**
     * Each animation is created once and reused; setOriginalText drops both so that the next
     * toggle builds them with fresh heights.
     */
    private Animation mOpenAnim;
    private Animation mCloseAnim;
    /**
     * Heights in pixels including top and bottom padding; the closed height comes from
     * setOriginalText and the open height from each animated open.
     */
    private int mOpenHeight;
    private int mCLoseHeight;
    /**
     * When false, open and close swap text and line limit immediately and fire the callback.
     */
    private boolean hasAnimation = false;

    /**
     * Called only on the non-animated path of open and close.
     */
    public interface OpenAndCloseCallback {
        void onOpen();

        void onClose();
    }

    /**
     * The handler's result is used whenever it is non-null; a null result falls back to a plain
     * SpannableStringBuilder.
     */
    public interface CharSequenceToSpannableHandler {
        @NonNull
        SpannableStringBuilder charSequenceToSpannable(CharSequence charSequence);
    }

    public OpenAndCloseCallback mOpenCloseCallback;

    private CharSequenceToSpannableHandler mCharSequenceToSpannableHandler;

    public ReplyExpandTextView(Context context) {
        super(context);
        initialize();
    }

    public ReplyExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ReplyExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Sets the default line count and colours, installs a link movement method so ClickableSpans
     * receive taps, and builds the suffix spans from the default strings.
     */
    private void initialize() {


        mMaxLines = DEFAULT_MAX_LINE;

        mOpenSuffixColor = Color.parseColor("#40C17F");
        mCloseSuffixColor = mOpenSuffixColor;
        mStartSuffixColor = Color.parseColor("#FFA300");

        setMovementMethod(OverLinkMovementMethod.getInstance());
        // createStaticLayout reads this same flag, so measured line heights match the drawn ones.
        setIncludeFontPadding(false);

        updateOpenSuffixSpan();

        updateCloseSuffixSpan();

        updateStartSuffixSpan();
    }
    /**
     * A single shared LinkMovementMethod that consumes ACTION_MOVE while the static canScroll is
     * false (its default), so the text cannot scroll but taps still reach the spans.
     */
    private static class OverLinkMovementMethod extends LinkMovementMethod {
        private static OverLinkMovementMethod sInstance;

        public static MovementMethod getInstance() {
            if (sInstance == null)
                sInstance = new OverLinkMovementMethod();

            return sInstance;
        }
        private static Object FROM_BELOW = new NoCopySpan.Concrete();


        public static boolean canScroll;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer,
                                    MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {//canScroll 为 false 时拦截滑动，保留点击效果
                if (!canScroll) {
                    return true;
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }

    }

    public void setOriginalText(CharSequence originalText) {
        // A fixed height left by an earlier animation would clip the new text, so any animation is
        // cleared and the height goes back to wrap_content.
        if (mOpenAnim != null || mCloseAnim != null) {
            clearAnimation();
            mOpenAnim = null;
            mCloseAnim = null;
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (!TextUtils.isEmpty(mStartSuffixStr)) {
            originalText = mStartSuffixStr + originalText;
        }
        this.originalText = originalText;
        mExpandable = false;
        mCloseSpannableStr = new SpannableStringBuilder();

        int maxLines = mMaxLines;

        // Two separate builders are used so that appending the collapse suffix to
        // mOpenSpannableStr does not change the text being measured.
        SpannableStringBuilder originSpannable = charSequenceToSpannable(originalText);
        mOpenSpannableStr = charSequenceToSpannable(originalText);

        if (!TextUtils.isEmpty(mStartSuffixStr)) {
            mOpenSpannableStr.setSpan(new ForegroundColorSpan(mStartSuffixColor),
                    0, mStartSuffixStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // With -1 there is no limit: mExpandable stays false and the full text is shown.
        if (maxLines != -1) {
            Layout layout = createStaticLayout(originSpannable);
            // For example, with mMaxLines 2 a three-line layout makes the text expandable, while a
            // two-line layout leaves it as is.
            boolean expandable = layout.getLineCount() > maxLines;
            mExpandable = expandable;

            if (expandable) {
                //展开状态末尾追加收起文字，可选择换行
                if (mCloseInNewLine) {
                    mOpenSpannableStr.append("\n");
                }

                if (mCloseSuffixSpan != null) {
                    mOpenSpannableStr.append(mCloseSuffixSpan);
                }

                int lineEnd = layout.getLineEnd(maxLines - 1);

                // 先截取到最大行数最后一行的末尾
                if (originalText.length() <= lineEnd) {

                    mCloseSpannableStr = charSequenceToSpannable(originalText);
                } else {
                    mCloseSpannableStr = charSequenceToSpannable(originalText.subSequence(0, lineEnd));
                }

                SpannableStringBuilder tempCloseSpanable = charSequenceToSpannable(mCloseSpannableStr)
                        .append(ELLIPSIS_STRING);

                if (mOpenSuffixSpan != null) {
                    tempCloseSpanable.append(mOpenSuffixSpan);
                }


                Layout tempCloseSpanLayout = createStaticLayout(tempCloseSpanable);
                // 逐个减少字符，直到加上省略号和展开文字后不超过最大行数
                while (tempCloseSpanLayout.getLineCount() > maxLines) {
                    int tempLength =  mCloseSpannableStr.length() - 1;

                    // Stops once the cut text is empty, because subSequence(0, -1) would throw.
                    if (tempLength == -1) {
                        break;
                    }
                    if (originalText.length() <= tempLength) {
                        mCloseSpannableStr = charSequenceToSpannable(originalText);
                    } else {
                        mCloseSpannableStr = charSequenceToSpannable(originalText.subSequence(0, tempLength));
                    }

                    tempCloseSpanable = charSequenceToSpannable(mCloseSpannableStr).append(ELLIPSIS_STRING);
                    if (mOpenSuffixSpan != null) {
                        tempCloseSpanable.append(mOpenSuffixSpan);
                    }
                    tempCloseSpanLayout = createStaticLayout(tempCloseSpanable);
                }

                // A further trim: the last suffix-length characters of the fitted text are
                // compared with the suffix by their printable ASCII counts. For example, with the
                // suffix "展开" and a fitted length of 30, mCloseLength is 28. If characters 28 and
                // 29 are "ab", 2 − 0 + 1 = 3 more are cut, leaving 25. If both are Chinese, 1 more
                // is cut, leaving 27.
                if (mOpenSuffixSpan != null) {
                    int mCloseLength = mCloseSpannableStr.length() - mOpenSuffixSpan.length();

                    if (mCloseLength >= 0 && originalText.length() > mCloseLength) {
                        // 被展开文字占位的那段原文中英文字符较多时，再多截掉相应的字符数
                        int mCloseLengthEn = hasEnCharCount(originalText.subSequence(mCloseLength, (mOpenSuffixSpan.length() + mCloseLength)));
                        if (mCloseLengthEn - hasEnCharCount(mOpenSuffixSpan) + 1 > 0) {
                            mCloseLength = mCloseLength - (mCloseLengthEn - hasEnCharCount(mOpenSuffixSpan) + 1);
                        }
                        mCloseSpannableStr = charSequenceToSpannable(originalText.subSequence(0, mCloseLength));
                    }
                }

                // Taken from the fitted layout, before the extra ASCII trim, plus vertical
                // padding; the animations use it as the closed height.
                mCLoseHeight = tempCloseSpanLayout.getHeight() + getPaddingTop() + getPaddingBottom(); // 收起状态的高度
                mCloseSpannableStr.append(ELLIPSIS_STRING);
                if (mOpenSuffixSpan != null) {
                    mCloseSpannableStr.append(mOpenSuffixSpan);
                }
                // 设置前缀文字特殊样式
                if (!TextUtils.isEmpty(mStartSuffixStr)) {
                    mCloseSpannableStr.setSpan(new ForegroundColorSpan(mStartSuffixColor),
                            0, mStartSuffixStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        // The assignment sets isClosed from mExpandable. The empty listener goes through super
        // because the overridden setOnClickListener ignores every listener;
        // View.setOnClickListener also marks the view clickable.
        if (isClosed = mExpandable) {
            setText(mCloseSpannableStr);
            super.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {
            setText(mOpenSpannableStr);
        }
    }

    /**
     * 统计可打印ASCII字符（英文字符）个数
     * @param charSequence
     * @return
     */
    private int hasEnCharCount(CharSequence charSequence){
        // Null or empty input gives 0; for example, "a 中" gives 2, because the space (32) counts.
        int enCharCount = 0;
        if (!TextUtils.isEmpty(charSequence)){
            for (int i = 0; i < charSequence.length(); i++) {
                char ch = charSequence.charAt(i);
                if (ch >= 32 && ch <= 126) {
                    enCharCount ++;
                }
            }
        }
        return enCharCount;
    }

    private void switchOpenClose() {
        // isClosed is flipped before the branch, so it already holds the target state when close
        // or open runs.
        if (mExpandable && !animating) {
            if (isClosed = !isClosed) {
                close();
            } else {
                open();
            }
        }
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    private void open() {
        if(hasAnimation){
            // Open always runs first after setOriginalText, since the view starts closed, so
            // mOpenHeight is set before executeCloseAnim first reads it.
            mOpenHeight = createStaticLayout(mOpenSpannableStr).getHeight() + getPaddingTop() + getPaddingBottom();
            executeOpenAnim();
        }else {
            super.setMaxLines(Integer.MAX_VALUE);//设置文字行数为正无穷
            setText(mOpenSpannableStr);
            if(mOpenCloseCallback!=null)
                mOpenCloseCallback.onOpen();

        }
    }

    private void close() {
        if(hasAnimation){
            executeCloseAnim();

        }else {
            super.setMaxLines(mMaxLines);//恢复最大行数
            setText(mCloseSpannableStr);
            if(mOpenCloseCallback!=null)
                mOpenCloseCallback.onClose();

        }
    }

    /**
     * The full text and unlimited lines are set when the animation starts, so the growing height
     * reveals them; at the end the height is pinned to mOpenHeight.
     */
    private void executeOpenAnim() {
        if (mOpenAnim == null) {
            mOpenAnim = new ExpandCollapseAnimation(this, mCLoseHeight, mOpenHeight);
            mOpenAnim.setFillAfter(true);
            mOpenAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    ReplyExpandTextView.super.setMaxLines(Integer.MAX_VALUE);//设置文字行数为正无穷
                    setText(mOpenSpannableStr);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    getLayoutParams().height = mOpenHeight;
                    requestLayout();
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

        }

        // The check comes after the lazy creation, so a repeated tap during an animation only
        // skips starting another.
        if (animating) {
            return;
        }
        animating = true;
        // Stops any animation still attached to the view before starting this one.
        clearAnimation();
        startAnimation(mOpenAnim);
    }

    /**
     * The full text stays in place while the height shrinks, and only at the end are the short
     * text and line limit swapped in, so the text is cropped during the animation instead of
     * jumping first.
     */
    private void executeCloseAnim() {

        if (mCloseAnim == null) {

            mCloseAnim = new ExpandCollapseAnimation(this, mOpenHeight, mCLoseHeight);
            mCloseAnim.setFillAfter(true);
            mCloseAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animating = false;
                    ReplyExpandTextView.super.setMaxLines(mMaxLines);//恢复最大行数
                    setText(mCloseSpannableStr);
                    getLayoutParams().height = mCLoseHeight;
                    requestLayout();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        if (animating) {
            return;
        }
        animating = true;
        clearAnimation();
        startAnimation(mCloseAnim);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        return;
    }

    /**
     * Writes an interpolated height into the layout params on each frame over 400 ms; for example,
     * 60 to 200 px at interpolatedTime 0.5 gives 130.
     */
    class ExpandCollapseAnimation extends Animation {
        private final int mStartHeight;
        private final int mEndHeight;
        private final View mTargetView;

        ExpandCollapseAnimation(View view, int startHeight, int endHeight) {
            mTargetView = view;
            mStartHeight = startHeight;
            mEndHeight = endHeight;
            setDuration(400);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Resets scrolling so the first line stays at the top while the height changes.
            mTargetView.setScrollY(0);
            final int newHeight = (int) (mStartHeight + (mEndHeight - mStartHeight) * interpolatedTime);
            mTargetView.getLayoutParams().height = newHeight;
            mTargetView.requestLayout();
        }
    }

    public void initWidth(int initWidth) {
        this.initWidth = initWidth;
    }

    @Override
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setStartSuffix(String suffix) {
        // Only read by setOriginalText, so it must come before that call; it does not rebuild
        // mStartSuffixSpan.
        mStartSuffixStr = suffix;
    }

    public void setOpenSuffix(String suffix) {
        mOpenSuffixStr = suffix;
        updateOpenSuffixSpan();
    }

    public void setOpenSuffixColor(@ColorInt int openSuffixColor) {
        mOpenSuffixColor = openSuffixColor;
        updateOpenSuffixSpan();
    }

    public void setStartSuffixColor(@ColorInt int startSuffixColor) {
        // Only affects the colour span applied in the next setOriginalText.
        mStartSuffixColor = startSuffixColor;
    }

    public void setCloseSuffix(String closeSuffix) {
        mCloseSuffixStr = closeSuffix;
        updateCloseSuffixSpan();
    }

    public void setCloseSuffixColor(@ColorInt int closeSuffixColor) {
        mCloseSuffixColor = closeSuffixColor;
        updateCloseSuffixSpan();
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        // Rebuilds the close span so that the opposite alignment is added or dropped.
        mCloseInNewLine = closeInNewLine;
        updateCloseSuffixSpan();
    }

    /**
     * The span is clickable over its whole length and toggles the view; its colour is read from
     * mOpenSuffixColor each time it is drawn, and it has no underline.
     */
    private void updateOpenSuffixSpan() {
        if(TextUtils.isEmpty(mOpenSuffixStr)){
            mOpenSuffixSpan = null;
            return;
        }
        mOpenSuffixSpan = new SpannableString(mOpenSuffixStr);
        mOpenSuffixSpan.setSpan(new StyleSpan(Typeface.NORMAL), 0, mOpenSuffixStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mOpenSuffixSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                switchOpenClose();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mOpenSuffixColor);
                ds.setUnderlineText(false);
            }
        }, 0, mOpenSuffixStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    private void updateStartSuffixSpan() {
        if(TextUtils.isEmpty(mStartSuffixStr)){
            mStartSuffixSpan = null;
            return;
        }
        mStartSuffixSpan = new SpannableString(mStartSuffixStr);
        mStartSuffixSpan.setSpan(new StyleSpan(Typeface.NORMAL), 0, mStartSuffixStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mStartSuffixSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                switchOpenClose();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mStartSuffixColor);
                ds.setUnderlineText(false);
            }
        }, 0, mStartSuffixStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    private void updateCloseSuffixSpan() {
        // Any exception while building the span is swallowed, and mCloseSuffixSpan keeps whatever
        // it was last assigned.
        try{
            if(TextUtils.isEmpty(mCloseSuffixStr)){
                mCloseSuffixSpan = null;
                return;
            }
            mCloseSuffixSpan = new SpannableString(mCloseSuffixStr);
            mCloseSuffixSpan.setSpan(new StyleSpan(Typeface.NORMAL), 0, mCloseSuffixStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (mCloseInNewLine) {
                AlignmentSpan alignmentSpan = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
                mCloseSuffixSpan.setSpan(alignmentSpan, 0, mCloseSuffixStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mCloseSuffixSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    switchOpenClose();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mCloseSuffixColor);
                    ds.setUnderlineText(false);
                }
            }, 0, mCloseSuffixStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }catch (Exception e){

        }

    }

    /**
     * The layout mirrors the view's paint, its width minus horizontal padding, its spacing and its
     * font-padding flag; below Jelly Bean the spacing values are read by reflection.
     */
    private Layout createStaticLayout(SpannableStringBuilder spannable) {
        int availableWidth = initWidth - getPaddingLeft() - getPaddingRight();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(spannable, 0, spannable.length(),
                    getPaint(), availableWidth);
            builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
            builder.setIncludePad(getIncludeFontPadding());

            builder.setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier());

            return builder.build();
        } else  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return new StaticLayout(spannable, getPaint(), availableWidth, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        } else  {
            return new StaticLayout(spannable, getPaint(), availableWidth, Layout.Alignment.ALIGN_NORMAL,
                    getFloatField("mSpacingMult", 1.0F), getFloatField("mSpacingAdd", 0.0F),
                    getIncludeFontPadding());
        }
    }

    /**
     * Searches only the fields declared on the runtime class and returns defaultValue if none
     * matches or reading fails.
     */
    private float getFloatField(String fieldName, float defaultValue) {
        if(TextUtils.isEmpty(fieldName)){
            return defaultValue;
        }
        Field[] fields = getClass().getDeclaredFields();
        try {
            for (Field field : fields) {
                if (TextUtils.equals(fieldName, field.getName())) {
                    return field.getFloat(this);
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    @NonNull
    private SpannableStringBuilder charSequenceToSpannable(@NonNull CharSequence charSequence) {
        SpannableStringBuilder spannableStringBuilder = null;
        if (mCharSequenceToSpannableHandler != null) {
            spannableStringBuilder = mCharSequenceToSpannableHandler.charSequenceToSpannable(charSequence);
        }
        if (spannableStringBuilder == null) {
            spannableStringBuilder = new SpannableStringBuilder(charSequence);
        }
        return spannableStringBuilder;
    }

    public void setOpenAndCloseCallback(OpenAndCloseCallback closeCallback){
        mOpenCloseCallback = closeCallback;
    }

    public void setCharSequenceToSpannableHandler(CharSequenceToSpannableHandler charSequenceToSpannableHandler) {
        mCharSequenceToSpannableHandler = charSequenceToSpannableHandler;
    }
}

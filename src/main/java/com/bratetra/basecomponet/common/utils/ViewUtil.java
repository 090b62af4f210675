/*
 * Shows text in a TextView cut to a maximum number of lines, with an optional leading tag and a
 * clickable toggle. The toggle switches between a shortened form ending in an expand label and the
 * full text ending in a collapse label. setLimitLineText measures the text with a StaticLayout at
 * an estimated width, builds both forms up front and installs ClickableSpans. The toggle span
 * swaps the two forms and keeps the view's selected state in step, where selected means the
 * shortened form is showing. The labels are shared mutable statics, which setSmyLimitLineText
 * resets before delegating, and callers hear of taps through OnTextClickListener.
 */
package com.bratetra.basecomponet.common.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

public class ViewUtil {
    /**
     * Mutable and shared by every call; each label is a space plus two characters, and the toggle
     * span covers only those last two characters.
     */
    public static String collapseText = " 收起";
    public static String  expandText = " 展开";
    /**
     * Two tab characters, placed between the tag and the content and again before the collapse
     * label.
     */
    public static final String  doubleSpace = "\t\t";
    /**
     * 设置限制行数的文本（适用tag在字首的文本）
     * @param textView              显示的textView
     * @param val                   最大显示行数
     * @param tag                   字首的tag
     * @param content               原始文本内容
     * @param onTextClickListener   监听
     * @param colorClick            点击颜色
     * @param defaultTextViewMargin textview的左右外边距
     */
    public static void setSmyLimitLineText(TextView textView, int val, String tag, String content,
                                           ViewUtil.OnTextClickListener onTextClickListener, int colorClick,int defaultTextViewMargin) {
        // Restores the default expand label in case other code changed the shared static before
        // this call.
        expandText = " 展开";
        setLimitLineText(textView, val, tag, content, onTextClickListener,colorClick,defaultTextViewMargin);
    }

    /**
     * onActiveClick fires when the leading tag is tapped; onOpenClose fires after each toggle, or
     * once during setup when the text already fits.
     */
    public interface OnTextClickListener {
        /**
         * 点击事件
         */
        void onActiveClick();

        /**
         * 展开收起按钮点击
         *
         * @param isShort 是否是短文本
         * @param isOpen  文本控件的选中状态
         */
        void onOpenClose(boolean isShort, boolean isOpen);
    }

    /**
     * 设置限制行数的文本（适用tag在字首的文本）
     *
     * @param maxCount            最大显示行数
     * @param textView            显示的textView
     * @param content             原始文本内容
     * @param onTextClickListener 监听
     * @param colorClick          点击颜色
     * @param defaultTextViewMargin textview的左右外边距
     */
    public static void setLimitLineText(final TextView textView, int maxCount, String tag, String content, final ViewUtil.OnTextClickListener onTextClickListener,
                                         final int colorClick, int defaultTextViewMargin) {
        final SpannableStringBuilder elipseString = new SpannableStringBuilder();
        final SpannableStringBuilder notElipseString = new SpannableStringBuilder();
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        if (!TextUtils.isEmpty(tag)) {
            // With tag Hot and content abc, the text becomes #Hot, two tabs, then abc, so indexes
            // 0 to 3 hold the hash and the tag.
            content = String.format("#%1$s%2$s%3$s", tag, doubleSpace, content);
        }

        TextPaint textPaint = textView.getPaint();
        // The width is the full screen width minus the given margin in dp, so the measured line
        // count matches the view only when the view spans the screen less that margin.
        int width = textView.getContext().getResources().getDisplayMetrics().widthPixels - DisplayUtil.dip2px(textView.getContext(),defaultTextViewMargin);
        final StaticLayout staticLayout = new StaticLayout(content, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        final ClickableSpan activeSpan=new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(onTextClickListener!=null){
                    onTextClickListener.onActiveClick();
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(textView.getContext().getResources().getColor(R.color.white));
                // A colorClick of 0 keeps the white; any other value replaces it.
                if (colorClick != 0) {
                    ds.setColor(colorClick);
                }
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }

        };
        if (staticLayout.getLineCount() > maxCount) {
            notElipseString.append(content).append(doubleSpace).append(collapseText);
            ClickableSpan spanRef = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Selected means the shortened text is showing, so a tap while selected shows
                    // the full text and clears the selection, and a tap while not selected does
                    // the reverse.
                    if (widget.isSelected()) {
                        textView.setText(notElipseString);
                        textView.setSelected(false);
                    } else {
                        textView.setText(elipseString);
                        textView.setSelected(true);
                    }
                    if (onTextClickListener != null) {
                        // Reads the selection after the toggle, so the value passed is true when
                        // the shortened text is now showing.
                        onTextClickListener.onOpenClose(false, widget.isSelected());
                    }

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(textView.getContext().getResources().getColor(R.color.white));
                    if (colorClick != 0) {
                        ds.setColor(colorClick);
                    }
                    ds.setFakeBoldText(true);
                }
            };
            notElipseString.setSpan(spanRef, notElipseString.length() - 2, notElipseString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The tag span covers the leading hash plus the tag, and is set only when a tag is present.
            if (!TextUtils.isEmpty(tag)) {
                notElipseString.setSpan(activeSpan, 0, tag.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // 截到限制行的开头，并空出位置给省略号和展开按钮
            elipseString.append(content.substring(0, staticLayout.getLineStart(maxCount) - 1 - 4)).append("...").append(expandText);
            if (!TextUtils.isEmpty(tag)) {
                elipseString.setSpan(activeSpan, 0, tag.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            elipseString.setSpan(spanRef, elipseString.length() - 2, elipseString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(elipseString);
            // Starts shortened and selected, which is the state the toggle expects on its first
            // tap.
            textView.setSelected(true);
            // LinkMovementMethod routes taps to the ClickableSpans, and the transparent highlight
            // hides the background shown on press.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(textView.getContext().getResources().getColor(R.color.transparent));
        } else {
            SpannableString spannableString = new SpannableString(content);
            if (!TextUtils.isEmpty(tag)) {
                spannableString.setSpan(activeSpan, 0, tag.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(textView.getContext().getResources().getColor(R.color.transparent));
            if (onTextClickListener != null) {
                // Text that fits gets no toggle, so the listener is told once, right away, that
                // the text is short.
                onTextClickListener.onOpenClose(true, true);
            }
        }

    }


}

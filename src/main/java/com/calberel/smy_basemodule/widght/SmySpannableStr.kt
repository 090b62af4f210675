package com.calberel.smy_basemodule.widght

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.util.Objects

/**
 * build() passes the builder itself, so later appends to that Builder also change messageInfo.
 */
class SmySpannableStr(val messageInfo:CharSequence) {
   class Builder {
        private val builder = SpannableStringBuilder()

        /**
         * 添加资源图片
         *
         * @param context 上下文
         * @param resId   图片资源ID
         * @param width   图片宽
         * @param height  图片高
         * @return 当前实例
         */
        fun append(context: Context?, @DrawableRes resId: Int, width: Int, height: Int): Builder {
            // Throws if context is null or the resource yields no drawable.
            val drawable = ContextCompat.getDrawable(context!!, resId);
            Objects.requireNonNull(drawable)
            return append(drawable, width, height)
        }

        /**
         * 添加drawable图片
         *
         * @param drawable Drawable图片
         * @param width    图片宽
         * @param height   图片高
         * @return 当前实例
         */
        fun append(drawable: Drawable?, width: Int, height: Int): Builder {
            // ImageSpan draws using the drawable's bounds, so they fix the image's size in pixels.
            drawable!!.setBounds(0, 0, width, height);
            // A single space is the placeholder character that the image span replaces.
            append(" ", ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM));
            return this;
        }

        /**
         * 添加文字，并设置颜色
         *
         * @param text  文字
         * @param color 颜色
         * @return 当前实例
         */
        fun append(text: CharSequence?, @ColorInt color: Int): Builder {
            this.append(text, ForegroundColorSpan(color));
            return this;
        }

        /**
         * 添加文字，并设置颜色，设置尺寸
         *
         * @param text  文字
         * @param color 颜色
         * @param size  文字尺寸
         * @return 当前实例
         */
        fun append(text: CharSequence?, @ColorInt color: Int, size: Int): Builder {
            // AbsoluteSizeSpan(size) takes pixels here, not dp. Both spans cover exactly the
            // appended text.
            this.append(text, ForegroundColorSpan(color), AbsoluteSizeSpan(size));
            return this;
        }

        /**
         * 添加点击事件
         *
         * @param text  文字
         * @param click 点击
         */
        fun appendClick(text: CharSequence?, click: ClickableSpan?): Builder {
            val start = builder.length;
            builder.append(text);
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start takes the span, while
            // text appended after its end does not.
            builder.setSpan(click, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 设置文字大小
         *
         * @param text 文字
         * @param size 文字大小
         * @return 当前实例
         */
        fun appendWithSize(text: CharSequence?, size: Int): Builder {
            append(text, AbsoluteSizeSpan(size));
            return this;
        }


        /**
         * 添加文字
         *
         * @param text 文字
         * @return 当前实例
         */
        fun append(text: CharSequence?): Builder {
            builder.append(text);
            return this;
        }

        /**
         * 生成处理后的SmySpannableStr
         *
         * @return SmySpannableStr实例
         */
        fun build(): SmySpannableStr {
            return SmySpannableStr(builder)
        }

        /**
         * Returns Unit, so unlike the other append overloads it cannot be chained.
         */
        fun append(text: CharSequence?, span: Any?) {
            val start = builder.length;
            builder.append(text);
            builder.setSpan(span, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        fun append(text: CharSequence?, span: Any?, otherSpan: Any?) {
            val start = builder.length;
            builder.append(text);
            builder.setSpan(span, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(otherSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

    }
}

/*
 * Kotlin helpers for layout inflation, dp/px conversion through SizeUtils, colour lookup and Gson
 * serialisation. JvmName sets the name of the Java facade class.
 */
@file:JvmName("NumberKt")

package com.bratetra.ex

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_comlibrary.utils.SizeUtils

fun Int.inflate(parent: ViewGroup, attachToRoot: Boolean = false): View {
    // The receiver is the layout resource id. With attachToRoot false, the parent supplies the
    // layout params but the inflated root is returned unattached.
    return LayoutInflater.from(parent.context).inflate(this@inflate, parent, attachToRoot)
}

/**
 * If group is null, the root's XML layout params have no parent to build them and are ignored.
 */
fun Int.inflate(context: Context, group: ViewGroup? = null, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(this@inflate, group, attachToRoot)
}

/**
 * 转换成像素
 */
fun dp(value: Int): Int {
    return SizeUtils.dp2px(value)
}

/**
 * 转换成像素
 */
fun dp(value: Float): Int {
    return SizeUtils.dp2px(value)
}

/** The receiver forms that Kotlin callers use (`10.dp()`, `1f.dp`, `4f.dp()`). */
@JvmName("intDp") fun Int.dp(): Int = dp(this)
/**
 * On the JVM an extension becomes a static method whose first parameter is its receiver. These
 * JvmNames keep Int.dp() and Float.dp() from clashing with dp(Int) and dp(Float).
 */
@JvmName("floatDp") fun Float.dp(): Int = dp(this)
val Float.dp: Int get() = dp(this)

/**
 * 转换成dp
 */
fun px(value: Int): Int {
    return SizeUtils.px2dp(value)
}

/**
 * The receiver must be a colour resource id, not a colour value.
 */
fun Int.toSmyColor(context: Context): Int {
    return ContextCompat.getColor(context, this)
}

fun Any.toJson(): String {
    return GsonUtil.toJson(this)


}

/**
 * The anonymous TypeToken subclass captures the reified element type, so Gson builds T objects
 * instead of generic maps.
 */
inline fun <reified T> String.toJsonLists(): List<T> {
    return GsonUtil.fromJson(this, object : TypeToken<List<T>>() {}.type)
}

/**
 * The receiver is non-null, so this is true only for a zero-length string.
 */
fun String.isEmpty(): Boolean {
    return TextUtils.isEmpty(this)

}

@file:JvmName("StringsKt")

package kotlin.text

import java.io.IOException

// Facade: every function forwards to the matching StringsKt__* part class.

@Suppress("NOTHING_TO_INLINE")
@Throws(IOException::class)
public inline fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    // Declared with @Throws because Appendable.append can throw IOException, so Java callers see
    // the checked exception on this function.
    return StringsKt__AppendableKt.appendElement(this, element, transform)
}

/**
 * These inline forwarders take no lambda, so the compiler warning about inlining is suppressed;
 * each call is copied into the calling code.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun String.capitalize(): String {
    return StringsKt__StringsJVMKt.capitalize(this)
}

/**
 * Not inline, so this compiles to a real method on StringsKt, plus a default-argument overload
 * that fills in ignoreCase as false.
 */
public fun CharSequence.contains(char: Char, ignoreCase: Boolean = false): Boolean {
    return StringsKt__StringsKt.contains(this, char, ignoreCase)
}

/**
 * Returns `true` if this char sequence contains the specified substring as a substring.
 *
 * @param ignoreCase `true` to ignore character case when comparing strings. By default `false`.
 */
public fun CharSequence.contains(other: CharSequence, ignoreCase: Boolean = false): Boolean {
    return StringsKt__StringsKt.contains(this, other, ignoreCase)
}

@Suppress("NOTHING_TO_INLINE")
public inline fun String.decapitalize(): String {
    return StringsKt__StringsJVMKt.decapitalize(this)
}

/**
 * Returns `true` if this string ends with the specified suffix.
 *
 * @param ignoreCase `true` to ignore character case when comparing strings. By default `false`.
 */
public fun String.endsWith(suffix: String, ignoreCase: Boolean = false): Boolean {
    return StringsKt__StringsJVMKt.endsWith(this, suffix, ignoreCase)
}

/**
 * Returns `true` if this string is equal to the specified [other] string.
 *
 * An optional [ignoreCase] argument can be specified to `true` to ignore character case when comparing strings.
 * By default, comparison is case-sensitive.
 */
public fun String.equals(other: String?, ignoreCase: Boolean = false): Boolean {
    return StringsKt__StringsJVMKt.equals(this, other, ignoreCase)
}

/**
 * Returns the index within this char sequence of the first occurrence of the specified character, starting from the specified [startIndex].
 *
 * @param startIndex The index to start searching from. By default search starts from the first character.
 * @param ignoreCase `true` to ignore character case when matching a character. By default `false`.
 *
 * @return An index of the first occurrence of [char] or -1 if none is found.
 */
public fun CharSequence.indexOf(char: Char, startIndex: Int = 0, ignoreCase: Boolean = false): Int =
    StringsKt__StringsKt.indexOf(this, char, startIndex, ignoreCase)

/**
 * Returns the index within this char sequence of the first occurrence of the specified substring, starting from the specified [startIndex].
 *
 * @param startIndex The index to start searching from. By default search starts from the first character.
 * @param ignoreCase `true` to ignore character case when matching a character. By default `false`.
 *
 * @return An index of the first occurrence of [string] or -1 if none is found.
 */
public fun CharSequence.indexOf(string: String, startIndex: Int = 0, ignoreCase: Boolean = false): Int =
    StringsKt__StringsKt.indexOf(this, string, startIndex, ignoreCase)

@Suppress("NOTHING_TO_INLINE")
public inline fun CharSequence.isBlank(): Boolean {
    return StringsKt__StringsJVMKt.isBlank(this)
}

/**
 * Returns the index within this char sequence of the last occurrence of the specified string, starting from the specified [startIndex] toward the beginning.
 *
 * @param startIndex The index to start searching backwards from. Defaults to `lastIndex`.
 * @param ignoreCase `true` to ignore character case when matching a character. By default `false`.
 *
 * @return An index of the last occurrence of [string] or -1 if none is found.
 */
public fun CharSequence.lastIndexOf(string: String, startIndex: Int = lastIndex, ignoreCase: Boolean = false): Int =
    StringsKt__StringsKt.lastIndexOf(this, string, startIndex, ignoreCase)

/**
 * Because this is inline, callers' compiled code calls the part class directly, and a changed
 * target only reaches them after they recompile.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun CharSequence.lines(): List<String> {
    return StringsKt__StringsKt.lines(this)
}

/**
 * If this string ends with the given [suffix], returns a substring of this string without the given [suffix],
 * otherwise returns this string unchanged.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun String.removeSuffix(suffix: CharSequence): String {
    // Example: "file.kt" with suffix ".kt" gives "file".
    return StringsKt__StringsKt.removeSuffix(this, suffix)
}

@Suppress("NOTHING_TO_INLINE")
public inline fun String.replace(oldChar: Char, newChar: Char, ignoreCase: Boolean = false): String {
    return StringsKt__StringsJVMKt.replace(this, oldChar, newChar, ignoreCase)
}

/**
 * Replaces each occurrence of the specified string in this [String] with the specified string.
 *
 * @param ignoreCase `true` to ignore character case when searching for the old string, `false` otherwise.
 *
 * @return The resulting string of replacing each occurrence of [oldValue] with [newValue] in this string.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun String.replace(
    oldValue: String,
    newValue: String,
    ignoreCase: Boolean = false
): String {
    return StringsKt__StringsJVMKt.replace(this, oldValue, newValue, ignoreCase)
}

/** Splits this char sequence to a list of strings around the given [delimiters]. */
public fun CharSequence.split(vararg delimiters: String, ignoreCase: Boolean = false, limit: Int = 0): List<String> = StringsKt__StringsKt.split(this, delimiters, ignoreCase, limit)

/**
 * Returns `true` if this char sequence starts with the specified character.
 */
public fun CharSequence.startsWith(char: Char, ignoreCase: Boolean = false): Boolean =
    StringsKt__StringsKt.startsWith(this, char, ignoreCase)

/**
 * Returns `true` if this string starts with the specified prefix.
 *
 * @param ignoreCase `true` to ignore character case when comparing strings. By default `false`.
 */
public fun String.startsWith(prefix: String, ignoreCase: Boolean = false): Boolean {
    return StringsKt__StringsJVMKt.startsWith(this, prefix, ignoreCase)
}

/**
 * The default for missingDelimiterValue is the receiver, so a missing delimiter returns the whole
 * string: "a.b" with "." gives "b", and "ab" gives "ab".
 */
public fun String.substringAfter(delimiter: String, missingDelimiterValue: String = this): String = StringsKt__StringsKt.substringAfter(this, delimiter, missingDelimiterValue)

/**
 * Takes the text after the final delimiter: "a.b.c" with '.' gives "c".
 */
public fun String.substringAfterLast(delimiter: Char, missingDelimiterValue: String = this): String = StringsKt__StringsKt.substringAfterLast(this, delimiter, missingDelimiterValue)

/**
 * Cuts at the first delimiter: "a.b.c" with '.' gives "a"; with no delimiter,
 * missingDelimiterValue is returned.
 */
public fun String.substringBefore(delimiter: Char, missingDelimiterValue: String = this): String = StringsKt__StringsKt.substringBefore(this, delimiter, missingDelimiterValue)

public fun String.substringBefore(delimiter: String, missingDelimiterValue: String = this): String = StringsKt__StringsKt.substringBefore(this, delimiter, missingDelimiterValue)

@Suppress("NOTHING_TO_INLINE")
public inline fun String.toIntOrNull(): Int? {
  return StringsKt__StringNumberConversionsKt.toIntOrNull(this)
}

/**
 * Parses the string as a [Long] number, or returns `null` if the string can not be converted to a number.
 */
public fun String.toLongOrNull(): Long? {
  // Unlike toIntOrNull, this is not inline, so it exists as a callable method on StringsKt.
  return StringsKt__StringNumberConversionsKt.toLongOrNull(this)
}

/**
 * The result is typed CharSequence even for a String receiver, so callers needing a String must
 * convert it.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun CharSequence.trim(): CharSequence {
    return StringsKt__StringsKt.trim(this)
}

@Suppress("NOTHING_TO_INLINE")
public inline fun String.trimIndent(): String {
    return StringsKt__IndentKt.trimIndent(this)
}

/**
 * On each line, leading whitespace followed by marginPrefix is removed: "  |a\n  |b" gives "a\nb".
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun String.trimMargin(marginPrefix: String = "|"): String {
    return StringsKt__IndentKt.trimMargin(this, marginPrefix)
}

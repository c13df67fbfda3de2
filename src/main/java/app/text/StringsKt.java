/*
 * Exposes static text utilities for searching, substring extraction, prefix and suffix matching,
 * trimming, indentation, number parsing and appending. Each call delegates unchanged to
 * TextSearch, TextMatching, TextIndent, NumberParsing or TextAppending and returns that helper's
 * result as is. The facade holds no state, so its methods can be called in any order and from any
 * thread the helpers allow. The mask and marker arguments are never read here; they are only
 * passed through to the helpers.
 */
package app.text;

import app.ranges.IntRange;

import java.io.IOException;

import app.functions.Function1;

// Static facade that forwards to the individual text helper classes.
public final class StringsKt extends StringsKt__StringsKt {
    /**
     * Every argument, including ignoreCase, mask and marker, reaches TextSearch untouched, so the
     * returned index and its not-found value come solely from there.
     */
    public static int indexOfChar(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return TextSearch.indexOfChar(text, ch, startIndex, ignoreCase, mask, marker);
    }

    public static int indexOfString(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return TextSearch.indexOfString(text, other, startIndex, ignoreCase, mask, marker);
    }

    public static IntRange indices(CharSequence text) {
        return TextSearch.indices(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return TextSearch.removePrefix(text, prefix);
    }

    /**
     * Declares IOException because writing to an Appendable can throw it; the facade neither
     * catches nor wraps it, so callers must handle it.
     */
    public static void appendElement(Appendable appendable, Object element, Function1 transform) throws IOException {
        TextAppending.appendElement(appendable, element, transform);
    }

    public static String substringAfter(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return TextSearch.substringAfter(text, delimiter, missingDelimiterValue, mask, marker);
    }

    /**
     * Takes no options and hands the whole string to TextIndent in one call.
     */
    public static String trimIndent(String text) {
        return TextIndent.trimIndent(text);
    }

    public static String substringAfterLastChar(String text, char delimiter, String missingDelimiterValue, int mask, Object marker) {
        return TextSearch.substringAfterLastChar(text, delimiter, missingDelimiterValue, mask, marker);
    }

    /**
     * The boxed Integer return type lets NumberParsing hand back null, and unboxing that result
     * without a null check throws a NullPointerException.
     */
    public static Integer toIntOrNull(String text) {
        return NumberParsing.toIntOrNull(text);
    }

    public static String substringAfterLast(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return TextSearch.substringAfterLast(text, delimiter, missingDelimiterValue, mask, marker);
    }

    /**
     * Returns a boxed Long for the same reason as toIntOrNull, so callers must check for null
     * before using it as a primitive.
     */
    public static Long toLongOrNull(String text) {
        return NumberParsing.toLongOrNull(text);
    }

    public static String substringBeforeChar(String text, char delimiter, String missingDelimiterValue, int mask, Object marker) {
        return TextSearch.substringBeforeChar(text, delimiter, missingDelimiterValue, mask, marker);
    }

    public static String substringBefore(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return TextSearch.substringBefore(text, delimiter, missingDelimiterValue, mask, marker);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return TextMatching.endsWith(text, suffix, ignoreCase, mask, marker);
    }

    /**
     * Unlike the other matching methods, this one takes no mask or marker, so ignoreCase has to be
     * passed explicitly on every call.
     */
    public static boolean equalsText(String text, String other, boolean ignoreCase) {
        return TextMatching.equalsText(text, other, ignoreCase);
    }

    public static String substringBeforeLast(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return TextSearch.substringBeforeLast(text, delimiter, missingDelimiterValue, mask, marker);
    }

    public static boolean isBlank(CharSequence text) {
        return TextMatching.isBlank(text);
    }

    /**
     * Returns a CharSequence rather than a String, so callers that need a String must convert the
     * result themselves.
     */
    public static CharSequence trim(CharSequence text) {
        return TextSearch.trim(text);
    }

    /**
     * The varargs arrive as an array; a call with no characters passes an empty array to
     * TextSearch rather than null.
     */
    public static String trimChars(String text, char... chars) {
        return TextSearch.trimChars(text, chars);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return TextMatching.replace(text, oldValue, newValue, ignoreCase, mask, marker);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return TextMatching.startsWith(text, prefix, ignoreCase, mask, marker);
    }

    public static boolean containsChar(CharSequence text, char ch, boolean ignoreCase, int mask, Object marker) {
        return TextSearch.containsChar(text, ch, ignoreCase, mask, marker);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return TextSearch.contains(text, other, ignoreCase, mask, marker);
    }

    public static boolean endsWithChar(CharSequence text, char ch, boolean ignoreCase, int mask, Object marker) {
        return TextSearch.endsWithChar(text, ch, ignoreCase, mask, marker);
    }
}

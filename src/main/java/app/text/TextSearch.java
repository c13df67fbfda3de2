/*
 * Index search, containment, substring-around-delimiter and trimming helpers. Every index and
 * containment check funnels into indexOfString, a linear regionMatches scan. The substring
 * functions share missing for the not-found case. The wrappers resolve their own mask bits and
 * pass 0 onward, so defaults are never applied twice.
 */
package app.text;

import app.ranges.IntRange;

/**
 * Searching, substrings and trimming. Bit 1 << i of mask makes parameter i after the text take its
 * default: startIndex 0, ignoreCase false, missingDelimiterValue the text. marker is unused.
 */
final class TextSearch {

    static boolean isWhitespace(char ch) {
        // Also accepts Unicode space characters, so no-break spaces, which Character.isWhitespace
        // rejects, count as whitespace.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    static int indexOfChar(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        // Searches for the char as a one-char string, so the same start clamp and mask rules
        // apply.
        return indexOfString(text, String.valueOf(ch), startIndex, ignoreCase, mask, marker);
    }

    static int indexOfString(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
        // A negative start clamps to 0; a start past the end only skips the loop and returns -1.
        int from = (mask & 2) != 0 ? 0 : Math.max(startIndex, 0);
        boolean ignore = (mask & 4) == 0 && ignoreCase;
        String string = text.toString();
        // The last possible start is length minus other's length; "abcabc" searched for "abc" from
        // 1 tries 1, 2 and 3 and returns 3.
        for (int i = from; i <= string.length() - other.length(); i++) {
            if (string.regionMatches(ignore, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    static boolean containsChar(CharSequence text, char ch, boolean ignoreCase, int mask, Object marker) {
        // The mask is resolved here and 0 is passed on, so the search always starts at index 0.
        return indexOfChar(text, ch, 0, (mask & 2) == 0 && ignoreCase, 0, null) >= 0;
    }

    static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        // contains("ABC", "bc", true, 2) is false, because mask 2 forces a case-sensitive match.
        return indexOfString(text, other.toString(), 0, (mask & 2) == 0 && ignoreCase, 0, null) >= 0;
    }

    static boolean endsWithChar(CharSequence text, char ch, boolean ignoreCase, int mask, Object marker) {
        // Starting at the last index leaves one place to match, so only the final char counts;
        // empty text is false without any search.
        return text.length() > 0
                && indexOfChar(text, ch, text.length() - 1, (mask & 2) == 0 && ignoreCase, 0, null) >= 0;
    }

    static IntRange indices(CharSequence text) {
        return new IntRange(0, text.length() - 1);
    }

    static String removePrefix(String text, CharSequence prefix) {
        // Case-sensitive; text that lacks the prefix comes back unchanged.
        return text.startsWith(prefix.toString()) ? text.substring(prefix.length()) : text;
    }

    private static String missing(String text, String missingDelimiterValue, int mask) {
        // Mask value 2 marks missingDelimiterValue as defaulted, so the text itself is returned:
        // substringAfter("abc", ".", null, 2) gives "abc".
        return (mask & 2) != 0 ? text : missingDelimiterValue;
    }

    static String substringBefore(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        int index = text.indexOf(delimiter);
        return index == -1 ? missing(text, missingDelimiterValue, mask) : text.substring(0, index);
    }

    static String substringBeforeChar(String text, char delimiter, String missingDelimiterValue, int mask, Object marker) {
        return substringBefore(text, String.valueOf(delimiter), missingDelimiterValue, mask, marker);
    }

    static String substringBeforeLast(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        int index = text.lastIndexOf(delimiter);
        return index == -1 ? missing(text, missingDelimiterValue, mask) : text.substring(0, index);
    }

    static String substringAfter(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        int index = text.indexOf(delimiter);
        // Skips the whole delimiter, so "a.b.c" after the first "." gives "b.c".
        return index == -1 ? missing(text, missingDelimiterValue, mask) : text.substring(index + delimiter.length());
    }

    static String substringAfterLastChar(String text, char delimiter, String missingDelimiterValue, int mask, Object marker) {
        return substringAfterLast(text, String.valueOf(delimiter), missingDelimiterValue, mask, marker);
    }

    static String substringAfterLast(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        int index = text.lastIndexOf(delimiter);
        return index == -1 ? missing(text, missingDelimiterValue, mask) : text.substring(index + delimiter.length());
    }

    static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        // Both loops are guarded by start < end, so all-whitespace text yields an empty sequence.
        while (start < end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    static String trimChars(String text, char... chars) {
        // The chars become a lookup string; with none given, nothing is trimmed.
        String set = new String(chars);
        int start = 0;
        int end = text.length();
        // "*-a-b-*" trimmed of '*' and '-' gives "a-b"; the inner '-' stays because only the ends
        // are scanned.
        while (start < end && set.indexOf(text.charAt(start)) >= 0) {
            start++;
        }
        while (end > start && set.indexOf(text.charAt(end - 1)) >= 0) {
            end--;
        }
        return text.substring(start, end);
    }
}

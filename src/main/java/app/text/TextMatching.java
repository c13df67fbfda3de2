/*
 * Case-aware text comparison and replace-all: startsWith and endsWith rely on
 * String.regionMatches, while replace walks the matches that TextSearch.indexOfString finds and
 * copies the text between them.
 */
package app.text;

/**
 * Prefix, suffix and equality tests and replacement. The mask bit of ignoreCase makes it false.
 */
final class TextMatching {

    static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        // Mask value 2 forces case-sensitive matching, so startsWith("Hello", "he", true, 2) is
        // false.
        return text.regionMatches((mask & 2) == 0 && ignoreCase, 0, prefix, 0, prefix.length());
    }

    static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        // A suffix longer than the text gives a negative offset, for which regionMatches returns
        // false.
        return text.regionMatches(
                (mask & 2) == 0 && ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    static boolean equalsText(String text, String other, boolean ignoreCase) {
        if (text == null) {
            // Two nulls are equal, and a null is never equal to any text.
            return other == null;
        }
        return ignoreCase ? text.equalsIgnoreCase(other) : text.equals(other);
    }

    static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!TextSearch.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        // In replace, mask bit 4 is the one that turns ignoreCase off.
        boolean ignore = (mask & 4) == 0 && ignoreCase;
        StringBuilder result = new StringBuilder();
        int copied = 0;
        int found = TextSearch.indexOfString(text, oldValue, 0, ignore, 0, null);
        while (found >= 0) {
            result.append(text, copied, found).append(newValue);
            // The next copied piece starts after the match; "aAbab" with "Ab", ignoring case,
            // copies "a", "-", "", "-" and gives "a--".
            copied = found + oldValue.length();
            // An empty oldValue matches between every two chars, so the search always moves on.
            found = TextSearch.indexOfString(
                    text, oldValue, found + Math.max(oldValue.length(), 1), ignore, 0, null);
        }
        // Appends the tail after the last match; when nothing matched, the whole text is copied.
        return result.append(text, copied, text.length()).toString();
    }
}

/*
 * Turns decimal text into an Integer or a Long, mapping every parse failure to null.
 */
package app.text;

/**
 * Decimal numbers with an optional leading sign; null for anything else or out of range.
 */
final class NumberParsing {

    static Integer toIntOrNull(String text) {
        try {
            return Integer.parseInt(text, 10);
        } catch (NumberFormatException e) {
            // Overflow, a lone sign, stray characters, empty text and null all throw
            // NumberFormatException here, so each gives null; "2147483648" exceeds
            // Integer.MAX_VALUE.
            return null;
        }
    }

    static Long toLongOrNull(String text) {
        try {
            return Long.parseLong(text, 10);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

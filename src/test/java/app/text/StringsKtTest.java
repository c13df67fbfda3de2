/*
 * Pins the behaviour of the StringsKt text helpers: searching with start and mask defaults,
 * substrings with missing delimiters, trimming and dedenting, case-aware matching and replacing,
 * overflow-safe number parsing, and typed appending.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringsKtTest {

    @Test
    public void searchesText() {
        // Searching from index 2 skips the first b at 1 and finds the one at 4.
        assertEquals(4, StringsKt.indexOfChar("abcabc", 'b', 2, false, 0, null));
        // Start 1 skips the match at 0, and the next "abc" begins at 3.
        assertEquals(3, StringsKt.indexOfString("abcabc", "abc", 1, false, 0, null));
        assertTrue(StringsKt.containsChar("abc", 'c', false, 0, null));
        assertTrue(StringsKt.contains("abc", "bc", false, 0, null));
        assertTrue(StringsKt.endsWithChar("abc", 'c', false, 0, null));
        assertEquals(2, StringsKt.indices("abc").getLast());
    }

    @Test
    public void searchTakesMaskDefaultsAndIgnoresCase() {
        // Mask 2 replaces start 99 with the default 0, so 'b' is found at 1.
        assertEquals(1, StringsKt.indexOfChar("abc", 'b', 99, false, 2, null));
        // Start -5 clamps to 0, and ignoreCase matches "Bc" at 1.
        assertEquals(1, StringsKt.indexOfString("aBc", "bC", -5, true, 0, null));
        // Mask 4 drops ignoreCase, so "bC" never matches "aBc".
        assertEquals(-1, StringsKt.indexOfString("aBc", "bC", 0, true, 4, null));
        assertFalse(StringsKt.contains("ABC", "bc", true, 2, null));
        assertFalse(StringsKt.endsWithChar("", 'c', false, 0, null));
        assertEquals(-1, StringsKt.indices("").getLast());
    }

    @Test
    public void takesSubstrings() {
        assertEquals("a", StringsKt.substringBefore("a.b.c", ".", "-", 0, null));
        assertEquals("a", StringsKt.substringBeforeChar("a.b.c", '.', "-", 0, null));
        assertEquals("a.b", StringsKt.substringBeforeLast("a.b.c", ".", "-", 0, null));
        assertEquals("b.c", StringsKt.substringAfter("a.b.c", ".", "-", 0, null));
        assertEquals("c", StringsKt.substringAfterLastChar("a.b.c", '.', "-", 0, null));
        assertEquals("c", StringsKt.substringAfterLast("a::b::c", "::", "-", 0, null));
        assertEquals("name", StringsKt.removePrefix("--name", "--"));
        // There is no "." in "abc", so the missing value "-" is returned.
        assertEquals("-", StringsKt.substringBefore("abc", ".", "-", 0, null));
        // Mask 2 defaults the missing value to the text itself, overriding null.
        assertEquals("abc", StringsKt.substringAfter("abc", ".", null, 2, null));
    }

    @Test
    public void trims() {
        assertEquals("a b", StringsKt.trim(" \t a b\n ").toString());
        assertEquals("a-b", StringsKt.trimChars("*-a-b-*", '*', '-'));
        assertEquals(" x", StringsKt.trimChars(" x"));
        // The shared indent is 4 over the non-blank lines; the blank first and last lines are
        // dropped, the inner blank line becomes empty, and "b" keeps its 2 extra spaces.
        assertEquals("a\n  b\n\nc", StringsKt.trimIndent("  \n    a\n      b\n      \n    c\n  "));
    }

    @Test
    public void matchesAndReplaces() {
        assertTrue(StringsKt.startsWith("Hello", "he", true, 0, null));
        // Mask 2 forces a case-sensitive match, so "he" no longer matches "He".
        assertFalse(StringsKt.startsWith("Hello", "he", true, 2, null));
        assertTrue(StringsKt.endsWith("Hello", "LO", true, 0, null));
        assertTrue(StringsKt.equalsText("Hi", "hI", true));
        assertTrue(StringsKt.equalsText(null, null, false));
        assertFalse(StringsKt.equalsText(null, "a", true));
        assertTrue(StringsKt.isBlank(" \t\u2003"));
        assertFalse(StringsKt.isBlank(" a"));
        // Ignoring case, "Ab" matches at 1 and "ab" at 3, leaving "a--"; mask 4 in the next line
        // keeps case, so only index 1 matches.
        assertEquals("a--", StringsKt.replace("aAbab", "Ab", "-", true, 0, null));
        assertEquals("a-ab", StringsKt.replace("aAbab", "Ab", "-", true, 4, null));
        // The empty pattern matches before, between and after both chars.
        assertEquals("-a-b-", StringsKt.replace("ab", "", "-", false, 0, null));
    }

    @Test
    public void parsesNumbersOrGivesNull() {
        assertEquals(Integer.valueOf(-42), StringsKt.toIntOrNull("-42"));
        assertEquals(Long.valueOf(7), StringsKt.toLongOrNull("+7"));
        // The most negative int parses; the next line's value is one above Integer.MAX_VALUE and
        // overflows to null.
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), StringsKt.toIntOrNull("-2147483648"));
        assertNull(StringsKt.toIntOrNull("2147483648"));
        assertNull(StringsKt.toIntOrNull("-"));
        assertNull(StringsKt.toLongOrNull("1x"));
    }

    @Test
    public void appendsElements() throws Exception {
        StringBuilder out = new StringBuilder();
        StringsKt.appendElement(out, "a", null);
        StringsKt.appendElement(out, 'b', null);
        StringsKt.appendElement(out, 3, null);
        // The transform's text replaces the plain "4".
        StringsKt.appendElement(out, 4, element -> "<" + element + ">");
        assertEquals("ab3<4>", out.toString());
    }
}

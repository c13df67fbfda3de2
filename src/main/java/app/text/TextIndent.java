/*
 * Dedents text by finding the smallest leading-whitespace width among the non-blank lines,
 * dropping a blank first and last line, cutting that width from the rest, and rejoining with \n.
 */
package app.text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Removes the indent that all non-blank lines share.
 */
final class TextIndent {

    static String trimIndent(String text) {
        // Limit -1 keeps trailing empty strings, so the result always has at least one element,
        // and a final newline yields an empty last line that is dropped later.
        List<String> lines = new ArrayList<>(Arrays.asList(text.split("\r\n|\n|\r", -1)));
        int indent = Integer.MAX_VALUE;
        for (String line : lines) {
            if (!TextMatching.isBlank(line)) {
                int width = 0;
                // A non-blank line holds a non-whitespace char, so this loop stops inside the
                // line.
                while (TextSearch.isWhitespace(line.charAt(width))) {
                    width++;
                }
                indent = Math.min(indent, width);
            }
        }
        if (TextMatching.isBlank(lines.get(lines.size() - 1))) {
            lines.remove(lines.size() - 1);
        }
        if (!lines.isEmpty() && TextMatching.isBlank(lines.get(0))) {
            lines.remove(0);
        }
        List<String> trimmed = new ArrayList<>();
        for (String line : lines) {
            // Blank lines become empty because they may be shorter than the indent, and substring
            // would throw on them.
            trimmed.add(TextMatching.isBlank(line) ? "" : line.substring(indent));
        }
        return String.join("\n", trimmed);
    }
}

/*
 * Writes one value to an Appendable, choosing the append overload by the value's type unless a
 * transform supplies the text.
 */
package app.text;

import app.functions.Function1;

import java.io.IOException;

/**
 * Appends one element to an Appendable, through the transform when one is given.
 */
final class TextAppending {

    @SuppressWarnings("unchecked")
    static void appendElement(Appendable appendable, Object element, Function1 transform) throws IOException {
        if (transform != null) {
            // The transform must return a CharSequence, or this cast throws ClassCastException.
            appendable.append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            // A null element lands here, and Appendable appends the four characters "null" for it.
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append((Character) element);
        } else {
            appendable.append(String.valueOf(element));
        }
    }
}

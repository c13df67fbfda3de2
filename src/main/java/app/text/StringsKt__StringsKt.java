/*
 * An empty public class that declares no fields or methods.
 */
package app.text;

public class StringsKt__StringsKt {
}

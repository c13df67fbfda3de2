/*
 * An immutable pair of inclusive bounds with no checking, so first above last stands for an empty
 * range, as indices gives for empty text.
 */
package app.ranges;

/**
 * An inclusive range of ints, from first to last; empty when last is below first.
 */
public final class IntRange {
    private final int first;
    private final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public int getFirst() {
        return first;
    }

    public int getLast() {
        return last;
    }
}

/*
 * A one-argument function from P to R, called through invoke.
 */
package app.functions;

public interface Function1<P, R> {
    R invoke(P argument);
}

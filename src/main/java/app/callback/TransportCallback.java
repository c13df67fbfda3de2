/*
 * A single callback that receives a send's outcome once the send finishes.
 */
package app.callback;

/**
 * Told the outcome of a send: null on success, else the exception that stopped it.
 */
public interface TransportCallback {
  void onComplete(Exception error);
}

/*
 * An argument check that passes a non-null reference through, or throws NullPointerException with
 * the caller's message.
 */
package app.factory;

public final class Preconditions {
  /**
   * Returns the reference, or throws NullPointerException with the message when it is null.
   */
  public static <T> T checkNotNull(T reference, String message) {
    if (reference == null) {
      throw new NullPointerException(message);
    }
    return reference;
  }
}

/*
 * An immutable event that carries only its text payload, which is what gets stored.
 */
package app.runtime;

public final class EventInternal {
  private final String payload;

  public EventInternal(String payload) {
    this.payload = payload;
  }

  public String getPayload() {
    return payload;
  }
}

/*
 * Receives each event to upload together with the transport context it was sent under.
 */
package app.upload;

import app.runtime.EventInternal;
import app.runtime.TransportContext;

/**
 * Uploads an event for a transport context; handed in by the library's caller.
 */
public interface Uploader {
  void upload(TransportContext transportContext, EventInternal event);
}

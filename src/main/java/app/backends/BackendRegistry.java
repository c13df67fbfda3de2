/*
 * Maps a backend name to its transport backend, or to null when nothing is registered.
 */
package app.backends;

/**
 * Handed in by the library's caller: gives the backend registered under a name, or null.
 */
public interface BackendRegistry {
  TransportBackend get(String name);
}

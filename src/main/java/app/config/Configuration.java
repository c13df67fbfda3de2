/*
 * An empty settings holder, passed on to builders of scheduler configuration.
 */
package app.config;

public class Configuration {
}

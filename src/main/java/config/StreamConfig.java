/*
 * An empty type that surface configurers receive and SurfaceRouter holds.
 */
package config;

public final class StreamConfig {
}

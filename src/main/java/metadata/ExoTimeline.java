/*
 * An empty type that StreamLoader keeps in its metadata field.
 */
package metadata;

public final class ExoTimeline {
}

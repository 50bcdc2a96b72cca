/*
 * Marker interface with no members, typed by the content a loader produces.
 */
package events;

public interface Loadable<Content> {
}

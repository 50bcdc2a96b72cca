/*
 * Contract for an item that exposes untyped content and an untyped identifier.
 */
package app.keys;

public interface ContentItem {
    Object content();
    Object id();
}

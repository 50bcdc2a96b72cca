/*
 * Supplies a key string; Builder.build requires one.
 */
package app.graph;

public interface KeyProvider {
    String getKey();
}

/*
 * Supplies a token string; Builder.build requires one.
 */
package app.graph;

public interface TokenProvider {
    String getToken();
}

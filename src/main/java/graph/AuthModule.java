package graph;

import app.graph.KeyProvider;

/**
 * The access token source the app component is built with: the authenticator and the cache resolver
 * read the current access token from it.
 */
public interface AuthModule extends KeyProvider {
}

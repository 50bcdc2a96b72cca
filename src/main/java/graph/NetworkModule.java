package graph;

import app.api.bindings.GetAppLocaleDs;

/**
 * The network settings the app component is built with: the source of the app's language, which
 * the local store factory turns into the clients' language interceptor.
 */
public interface NetworkModule extends GetAppLocaleDs {
}

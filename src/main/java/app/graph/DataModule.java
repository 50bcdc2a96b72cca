package app.graph;

/**
 * What the network layer does when the access token is refused: refresh it (blocking), or close
 * the session when the refresh token is no longer accepted.
 */
public interface DataModule {
    void refreshAccessToken();

    void clearSession();
}

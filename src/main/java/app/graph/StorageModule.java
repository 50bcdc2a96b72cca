package app.graph;

/**
 * Gives the stored refresh token, or null once it has been dropped.
 */
public interface StorageModule {
    String getRefreshToken();
}

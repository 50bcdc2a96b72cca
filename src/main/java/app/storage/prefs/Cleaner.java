package app.storage.prefs;

/**
 * Clears what the app stored for a user: the caches only, or everything.
 */
public interface Cleaner {
    void clearCaches();

    void clearAll();
}

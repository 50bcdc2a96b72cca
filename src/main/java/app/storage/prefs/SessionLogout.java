package app.storage.prefs;

/**
 * Ends the user's session: clearSession drops what the session holds (tokens, in-memory
 * credentials), logout also forgets the device's stored credentials.
 */
public interface SessionLogout {
    void clearSession();

    void logout();
}

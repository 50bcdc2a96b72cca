package app.storage;

/**
 * A key-value store of strings the app keeps between runs.
 */
public interface Storage {
    String getString(String key);

    void putString(String key, String value);

    void clear();
}

package app.cache;

/**
 * In-memory store the cached data sources keep their last results in, keyed by request. get
 * returns null on a miss.
 */
public interface Cache<K, V> extends Clearable {
    V get(K key);

    void put(K key, V value);
}

package app.memcache;

import java.util.HashMap;
import java.util.Map;

import app.cache.Cache;

/**
 * Cache held in memory for the app's lifetime: the last value put for each key. Requests from
 * different threads share it, so every access is synchronized. clear empties it (on logout and
 * locale changes).
 */
public final class MemoryCache<K, V> implements Cache<K, V> {

    private final Map<K, V> values = new HashMap<>();

    @Override
    public synchronized V get(K key) {
        return values.get(key);
    }

    @Override
    public synchronized void put(K key, V value) {
        values.put(key, value);
    }

    @Override
    public synchronized void clear() {
        values.clear();
    }
}

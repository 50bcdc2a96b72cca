// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry reachable here
// serves: the members the app calls, written from its callers.
package androidx.recyclerview.selection;

/**
 * Maps between list positions and selection keys.
 */
public abstract class ItemKeyProvider<K> {
    public static final int SCOPE_MAPPED = 0;
    public static final int SCOPE_CACHED = 1;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        this.scope = scope;
    }

    public abstract K getKey(int position);

    public abstract int getPosition(K key);

    final boolean hasAccess(int scope) {
        return this.scope == scope;
    }
}

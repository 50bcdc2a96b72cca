// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry reachable here
// serves: the members the app calls, written from its callers.
package androidx.recyclerview.selection;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The selected keys, in the order they were selected.
 */
public class Selection<K> implements Iterable<K> {
    final Set<K> selection = new LinkedHashSet<>();

    Selection() {
    }

    public boolean contains(K key) {
        return this.selection.contains(key);
    }

    public int size() {
        return this.selection.size();
    }

    public boolean isEmpty() {
        return this.selection.isEmpty();
    }

    @Override
    public Iterator<K> iterator() {
        return Collections.unmodifiableSet(this.selection).iterator();
    }
}

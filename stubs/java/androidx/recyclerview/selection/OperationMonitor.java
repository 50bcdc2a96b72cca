// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry reachable here
// serves: the members the app calls, written from its callers.
package androidx.recyclerview.selection;

/**
 * Tells whether a selection operation (such as a drag) is going on.
 */
public final class OperationMonitor {
    private int count;

    public OperationMonitor() {
    }

    public synchronized boolean isStarted() {
        return this.count > 0;
    }

    synchronized void start() {
        this.count++;
    }

    synchronized void stop() {
        if (this.count > 0) {
            this.count--;
        }
    }
}

/*
 * Decides for the SelectionTracker whether a row may change selection state. The OperationMonitor
 * it shares with the tracker reports a running gesture, and the key provider lets position checks
 * use the same NON_EVENT marker as key checks.
 */
package app.wizard.binding;

import androidx.recyclerview.selection.OperationMonitor;
import androidx.recyclerview.selection.SelectionTracker;

import kotlin.jvm.internal.Intrinsics;

// Blocks selection while a drag is running and for rows that are not events.
public final class SelectionPredicate extends SelectionTracker.SelectionPredicate<String> {
    final OperationMonitor monitor;
    final SelectionKeyProvider keyProvider;

    SelectionPredicate(final OperationMonitor monitor, final SelectionKeyProvider keyProvider) {
        super();
        this.monitor = monitor;
        this.keyProvider = keyProvider;
    }

    @Override
    public boolean canSelectMultiple() {
        // Any number of events may be selected at the same time.
        return true;
    }

    @Override
    public boolean canSetStateAtPosition(
        final int n,
        final boolean b
    ) {
        return !monitor.isStarted() && !Intrinsics.areEqual(keyProvider.getKey(n), "NON_EVENT");
    }

    @Override
    public boolean canSetStateForKey(
        final String s,
        final boolean b
    ) {
        return !monitor.isStarted() && !Intrinsics.areEqual(s, "NON_EVENT");
    }
}

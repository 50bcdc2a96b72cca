package selection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import summary.SelectedItem;

/**
 * The product selection as the feed screen shows it: whether selection mode is on and the selected
 * groups.
 */
public final class SelectionSummary {

    private final boolean selectionMode;

    private final List<SelectedItem> items;

    public SelectionSummary(boolean selectionMode, List<SelectedItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.selectionMode = selectionMode;
        this.items = items;
    }

    public final boolean isSelectionMode() {
        return selectionMode;
    }

    public final List<SelectedItem> getItems() {
        return items;
    }
}

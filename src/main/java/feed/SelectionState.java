package feed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import summary.SelectedItem;

/**
 * The items selected on the feed, as the selection summaries (app bar and landscape) show them.
 * Immutable: a change is a new state, which is what makes the summaries recompose.
 */
public final class SelectionState {
    public static final Companion Companion = new Companion(null);

    private final ImmutableList<SelectedItem> items;

    public SelectionState(ImmutableList<SelectedItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    public final ImmutableList<SelectedItem> getItems() {
        return this.items;
    }

    public final SelectionState withItems(ImmutableList<SelectedItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        return new SelectionState(items);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SelectionState && Intrinsics.areEqual(this.items, ((SelectionState) other).items));
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return "SelectionState(items=" + this.items + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Nothing selected. */
        public final SelectionState empty() {
            return new SelectionState(ExtensionsKt.persistentListOf());
        }
    }
}

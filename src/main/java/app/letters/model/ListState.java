package app.letters.model;

import app.keys.KeyIdHolder;
import app.letters.state.ClientShortInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import java.util.List;

/**
 * The letters list screen's state: its rows, the first-load flag and the pull-to-refresh flag.
 * The screen shows the empty message only when there are no rows and nothing is loading.
 */
public final class ListState implements ClientShortInfo {
    public static final Companion Companion = new Companion(null);
    private final ImmutableList<KeyIdHolder> items;
    private final boolean loading;
    private final boolean refreshing;

    public ListState(ImmutableList<KeyIdHolder> items, boolean loading, boolean refreshing) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.loading = loading;
        this.refreshing = refreshing;
    }

    @Override
    public ImmutableList<KeyIdHolder> getItems() {
        return this.items;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    @Override
    public boolean isRefreshing() {
        return this.refreshing;
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty() && !this.loading;
    }

    public final ListState copy(ImmutableList<KeyIdHolder> items, boolean loading, boolean refreshing) {
        Intrinsics.checkNotNullParameter(items, "items");
        return new ListState(items, loading, refreshing);
    }

    /**
     * Bit 0 of mask keeps the current items, bit 1 the loading flag, bit 2 the refreshing flag.
     */
    public static ListState copy$default(ListState state, List<? extends KeyIdHolder> items, boolean loading, boolean refreshing, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.items : ExtensionsKt.toImmutableList(items), (mask & 2) != 0 ? state.loading : loading, (mask & 4) != 0 ? state.refreshing : refreshing);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListState)) {
            return false;
        }
        ListState that = (ListState) other;
        return Intrinsics.areEqual(this.items, that.items) && this.loading == that.loading && this.refreshing == that.refreshing;
    }

    @Override
    public int hashCode() {
        return (((this.items.hashCode() * 31) + Boolean.hashCode(this.loading)) * 31) + Boolean.hashCode(this.refreshing);
    }

    @Override
    public String toString() {
        return "ListState(items=" + this.items + ", isLoading=" + this.loading + ", isRefreshing=" + this.refreshing + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** No rows, nothing loading or refreshing: the state before the presenter's first answer. */
        public final ListState empty() {
            return new ListState(ExtensionsKt.persistentListOf(), false, false);
        }
    }
}

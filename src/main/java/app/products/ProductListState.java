package app.products;

import app.actions.BottomAction;
import app.groups.OperationGroup;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The selection state of a product's operations list: whether the list is in selection mode, the
 * operations grouped as shown, and the actions offered for the selection in the bottom panel,
 * which is shown only in selection mode.
 */
public final class ProductListState {
    private final boolean selectionMode;
    private final List<OperationGroup> groups;
    private final List<BottomAction> actions;

    public ProductListState(boolean selectionMode, List<OperationGroup> groups, List<BottomAction> actions) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.selectionMode = selectionMode;
        this.groups = groups;
        this.actions = actions;
    }

    /** Bit 1 of mask gives no groups, bit 2 no actions. */
    public /* synthetic */ ProductListState(boolean selectionMode, List groups, List actions, int mask, DefaultConstructorMarker marker) {
        this(selectionMode, (mask & 2) != 0 ? CollectionsKt.emptyList() : groups, (mask & 4) != 0 ? CollectionsKt.emptyList() : actions);
    }

    public final ProductListState copy(boolean selectionMode, List<OperationGroup> groups, List<BottomAction> actions) {
        return new ProductListState(selectionMode, groups, actions);
    }

    /** Each set bit of mask keeps the state's own value of that argument (bit 0 the mode). */
    public static /* synthetic */ ProductListState copy$default(ProductListState state, boolean selectionMode, List groups, List actions, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.selectionMode : selectionMode, (mask & 2) != 0 ? state.groups : groups, (mask & 4) != 0 ? state.actions : actions);
    }

    public final boolean isSelectionMode() {
        return this.selectionMode;
    }

    public final boolean isActionPanelEnabled() {
        return this.selectionMode;
    }

    public final List<OperationGroup> getGroups() {
        return this.groups;
    }

    public final List<BottomAction> getActions() {
        return this.actions;
    }
}

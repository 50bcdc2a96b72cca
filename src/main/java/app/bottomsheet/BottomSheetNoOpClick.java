/*
 * Default onItemClick for BottomSheetActionAdapter: it rejects a null action through the parameter
 * check and otherwise does nothing before returning Unit.
 */
package app.bottomsheet;

import app.actions.BottomAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BottomSheetNoOpClick extends Lambda<Unit> implements Function1<BottomAction, Unit> {
    /**
     * One shared instance serves each adapter that has not been given a handler.
     */
    public static final BottomSheetNoOpClick INSTANCE = new BottomSheetNoOpClick();

    BottomSheetNoOpClick() {
        super(1);
    }

    public final void ignoreClick(BottomAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Unit invoke(BottomAction p1) {
        ignoreClick(p1);
        return Unit.INSTANCE;
    }
}

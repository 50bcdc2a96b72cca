/*
 * An arrow-icon action whose click behaviour is a replaceable no-argument listener. getOnAction
 * returns whatever setActionListener last stored, not necessarily the listener first passed to
 * CallbackAction's constructor.
 */
package field.account.action;

import app.resources.ColorIds;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionListenerAction extends CallbackAction {
    private Function0<Unit> onActionListener;

    public ActionListenerAction(boolean shouldCollapse, Function0<Unit> onActionListener) {
        super(ColorIds.arrowActionIcon, onActionListener, shouldCollapse);
        Intrinsics.checkNotNullParameter(onActionListener, "onActionListener");
        this.onActionListener = onActionListener;
    }

    /**
     * Default-argument constructor. When bit 0 of mask is set (mask & 1), shouldCollapse falls
     * back to false; marker is not used.
     */
    public ActionListenerAction(boolean shouldCollapse, Function0 onActionListener, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : shouldCollapse, onActionListener);
    }

    @Override
    public Function0<Unit> getOnAction() {
        return this.onActionListener;
    }

    /**
     * Replaces the listener that getOnAction hands out. A null listener is rejected.
     */
    public void setActionListener(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onActionListener = function0;
    }
}

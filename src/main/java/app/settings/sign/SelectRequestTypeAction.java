/*
 * Click handler for one dropdown item: it first closes the menu through the shared expanded state,
 * then reports its fixed LockPolicy to the caller's callback.
 */
package app.settings.sign;

import app.model.enums.LockPolicy;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SelectRequestTypeAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final MutableState<Boolean> expanded;
    final LockPolicy requestType;
    final Function1<LockPolicy, Unit> onPasswordRequestTypeChanged;

    SelectRequestTypeAction(Function1<? super LockPolicy, Unit> onPasswordRequestTypeChanged, LockPolicy lockPolicy, MutableState<Boolean> composeStateHolder) {
        super(0);
        this.onPasswordRequestTypeChanged = (Function1<LockPolicy, Unit>) onPasswordRequestTypeChanged;
        this.requestType = lockPolicy;
        this.expanded = composeStateHolder;
    }

    public final void selectRequestType() {
        // Because the menu is collapsed before the callback runs, it stays closed even if the
        // callback throws or triggers recomposition.
        SettingsSignKeyPasswordScreenKt.setExpanded(this.expanded, false);
        this.onPasswordRequestTypeChanged.invoke(this.requestType);
    }

    @Override
    public Object invoke() {
        selectRequestType();
        return Unit.INSTANCE;
    }
}

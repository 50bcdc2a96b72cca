package app.settings.sign;

import app.model.enums.LockPolicy;

import bt.z_2;

import i0.l0_2;

import pt.l_2;

import qt.p;

/**
 * Menu item action that closes the menu, then reports the chosen policy.
 */
final class SelectRequestTypeAction extends p implements pt.a_2 {
    final l0_2<Boolean> expanded;
    final LockPolicy requestType;
    final l_2<LockPolicy, z_2> onPasswordRequestTypeChanged;

    SelectRequestTypeAction(l_2<? super LockPolicy, z_2> onPasswordRequestTypeChanged, LockPolicy lockPolicy, l0_2<Boolean> composeStateHolder) {
        super(0);
        this.onPasswordRequestTypeChanged = (l_2<LockPolicy, z_2>) onPasswordRequestTypeChanged;
        this.requestType = lockPolicy;
        this.expanded = composeStateHolder;
    }

    public final void selectRequestType() {
        // The menu is closed before the callback runs, so it is already closed even if the
        // callback throws.
        SettingsSignKeyPasswordScreenKt.setExpanded(this.expanded, false);
        this.onPasswordRequestTypeChanged.i(this.requestType);
    }

    @Override
    public Object c() {
        selectRequestType();
        return z_2.a;
    }
}

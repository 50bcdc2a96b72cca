package app.settings.sign;

import bt.z_2;

import i0.l0_2;

import qt.p;

/**
 * Dismiss action, stored once per dropdown, that only closes the menu.
 */
final class CollapseMenuAction extends p implements pt.a_2 {
    final l0_2<Boolean> expanded;

    CollapseMenuAction(l0_2<Boolean> composeStateHolder) {
        super(0);
        this.expanded = composeStateHolder;
    }

    public final void collapse() {
        SettingsSignKeyPasswordScreenKt.setExpanded(this.expanded, false);
    }

    @Override
    public Object c() {
        collapse();
        return z_2.a;
    }
}

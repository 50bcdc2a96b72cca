/*
 * Zero-argument callback that closes the password-request dropdown by writing false into the
 * shared expanded state; the screen remembers one instance and passes it as the menu's dismiss
 * handler.
 */
package app.settings.sign;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

final class CollapseMenuAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final MutableState<Boolean> expanded;

    CollapseMenuAction(MutableState<Boolean> composeStateHolder) {
        super(0);
        this.expanded = composeStateHolder;
    }

    public final void collapse() {
        SettingsSignKeyPasswordScreenKt.setExpanded(this.expanded, false);
    }

    @Override
    public Object invoke() {
        collapse();
        return Unit.INSTANCE;
    }
}

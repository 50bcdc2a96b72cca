package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * View helpers under the name the menu screen (app.more.MoreFragment) calls them by; the work is
 * done by app.payment.form.ViewUtilsKt.
 */
public final class UiUtilsKt {

    private UiUtilsKt() {
    }

    /**
     * A click runs the action; clicks that follow too quickly are dropped.
     */
    public static final void setOnClickDebounced(View view, Function0<Unit> action) {
        app.payment.form.ViewUtilsKt.setOnClickDebounced(view, action);
    }
}

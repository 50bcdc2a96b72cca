/*
 * Default check-change listener for RadioGroupController. It accepts the checked id and does
 * nothing with it, so the controller can call its listener before one is set.
 */
package app.dropdown2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NoOpIntListener extends Lambda implements Function1 {
    public static final NoOpIntListener INSTANCE = new NoOpIntListener();

    NoOpIntListener() {
        super(1);
    }

    public final void onChecked(int checkedId) {
    }

    @Override
    public Object invoke(Object checkedId) {
        onChecked(((Number) checkedId).intValue());
        return Unit.INSTANCE;
    }
}

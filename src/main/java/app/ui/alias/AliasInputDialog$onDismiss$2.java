/*
 * Cancel callback put in place when the alias dialog is dismissed; it has no effect and returns
 * Unit, so later cancel calls reach no earlier handler.
 */
package app.ui.alias;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AliasInputDialog$onDismiss$2 extends Lambda implements Function0 {
    public static final AliasInputDialog$onDismiss$2 INSTANCE = new AliasInputDialog$onDismiss$2();

    AliasInputDialog$onDismiss$2() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}

/*
 * Default cancel callback for the alias dialog: it takes nothing, has no effect and returns Unit,
 * so invoking onCancel before a handler is set changes nothing.
 */
package app.ui.alias;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AliasInputDialog$onCancel$1 extends Lambda implements Function0 {
    public static final AliasInputDialog$onCancel$1 INSTANCE = new AliasInputDialog$onCancel$1();

    AliasInputDialog$onCancel$1() {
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

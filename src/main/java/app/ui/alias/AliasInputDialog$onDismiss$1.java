/*
 * Submit callback put in place when the alias dialog is dismissed: it only rejects a null string
 * and otherwise ignores the value, returning Unit from the shared instance.
 */
package app.ui.alias;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AliasInputDialog$onDismiss$1 extends Lambda implements Function1 {
    public static final AliasInputDialog$onDismiss$1 INSTANCE = new AliasInputDialog$onDismiss$1();

    AliasInputDialog$onDismiss$1() {
        super(1);
    }

    public final void accept(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        accept((String) o);
        return Unit.INSTANCE;
    }
}

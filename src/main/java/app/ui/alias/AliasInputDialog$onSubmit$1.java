/*
 * Default submit callback for the alias dialog: it rejects a null string, ignores any other value
 * and returns Unit until setOnSubmit replaces it.
 */
package app.ui.alias;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AliasInputDialog$onSubmit$1 extends Lambda implements Function1 {
    public static final AliasInputDialog$onSubmit$1 INSTANCE = new AliasInputDialog$onSubmit$1();

    AliasInputDialog$onSubmit$1() {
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

/*
 * Default for the adapter's restore callback: a shared one-argument function that ignores the item
 * and returns Unit.
 */
package app.jalnevel.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import jalnevel.JalneVelItem;

final class NoOpRestoreListener extends Lambda implements Function1 {
    public static final NoOpRestoreListener INSTANCE = new NoOpRestoreListener();

    NoOpRestoreListener() {
        super(1);
    }

    public final void handleItem(JalneVelItem jalneVelItem) {
        // A null item makes this check throw. Otherwise nothing happens.
        Intrinsics.checkNotNullParameter(jalneVelItem, "it");
    }

    @Override
    public Object invoke(Object obj) {
        handleItem((JalneVelItem) obj);
        return Unit.INSTANCE;
    }
}

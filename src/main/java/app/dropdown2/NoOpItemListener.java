/*
 * Default selection listener for DropdownController, used until setOnItemSelected replaces it; it
 * ignores the PayMethod it receives.
 */
package app.dropdown2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.paymethod.PayMethod;

final class NoOpItemListener extends Lambda implements Function1 {
    public static final NoOpItemListener INSTANCE = new NoOpItemListener();

    NoOpItemListener() {
        super(1);
    }

    public final void onSelect(PayMethod payMethod) {
        // A null item still throws here, even though nothing is done with it.
        Intrinsics.checkNotNullParameter(payMethod, "it");
    }

    @Override
    public Object invoke(Object item) {
        onSelect((PayMethod) item);
        return Unit.INSTANCE;
    }
}

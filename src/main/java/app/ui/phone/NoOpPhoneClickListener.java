/*
 * Shared do-nothing one-argument function that the pager adapter uses as its default phone click
 * handler, so it can be invoked before a real one is set; it only rejects a null number.
 */
package app.ui.phone;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpPhoneClickListener extends Lambda implements Function1 {

    public static final NoOpPhoneClickListener INSTANCE = new NoOpPhoneClickListener();

    NoOpPhoneClickListener() {
        super(1);
    }

    public final void onPhoneNumberClick(final String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(final Object object) {
        this.onPhoneNumberClick((String)object);
        return Unit.INSTANCE;
    }
}

package app.ui.phone;

import bt.Unit;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Shared default handler that accepts any number and does nothing. i casts its argument to String.
 */
final class NoOpPhoneClickListener extends Lambda implements Function1 {

    public static final NoOpPhoneClickListener INSTANCE = new NoOpPhoneClickListener();

    NoOpPhoneClickListener() {
        super(1);
    }

    public final void onPhoneNumberClick(final String it) {
        Intrinsics.f(it, "it");
    }

    @Override
    public Object i(final Object object) {
        this.onPhoneNumberClick((String)object);
        return Unit.a;
    }
}

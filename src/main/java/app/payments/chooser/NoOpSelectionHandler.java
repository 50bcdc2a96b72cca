/*
 * Default selection callback for PaymentTypeChooserDialog: the shared instance accepts a
 * TransferType, rejects null, and otherwise does nothing, returning Unit.
 */
package app.payments.chooser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nj.TransferType;

final class NoOpSelectionHandler extends Lambda implements Function1 {
    public static final NoOpSelectionHandler INSTANCE = new NoOpSelectionHandler();

    NoOpSelectionHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casting first means an argument that is not a TransferType throws ClassCastException.
        invoke((TransferType) o);
        return Unit.INSTANCE;
    }

    public final void invoke(TransferType it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}

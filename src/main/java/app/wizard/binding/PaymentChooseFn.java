/*
 * Wraps the callback passed to processDocuments in a Kotlin lambda for PaymentTypeChooserDialog.
 * invoke hands the chosen TransferType to that callback through choose and returns Unit; the
 * constructor's unchecked cast only narrows the wildcard type.
 */
package app.wizard.binding;

import nj.TransferType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PaymentChooseFn extends Lambda<Unit> implements Function1<TransferType, Unit> {
    final Function1<TransferType, Unit> callback;

    @SuppressWarnings("unchecked")
    PaymentChooseFn(final Function1<? super TransferType, Unit> callback) {
        super(1);
        this.callback = (Function1<TransferType, Unit>) callback;
    }

    @Override
    public Unit invoke(final TransferType o) {
        choose(o);
        return Unit.INSTANCE;
    }

    public final void choose(final TransferType it) {
        this.callback.invoke(it);
    }
}

/*
 * Wraps the callback given to showItems so the payment-type chooser can call it as an untyped
 * one-argument function: invoke casts the choice to TransferType, rejects null, forwards it and
 * returns Unit.
 */
package dalvebex;

import nj.TransferType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OnPaymentTypeChoice extends Lambda implements Function1 {
    final Function1<TransferType, Unit> onPaymentChoose;

    
    OnPaymentTypeChoice(Function1<? super TransferType, Unit> function1) {
        super(1);
        this.onPaymentChoose = (Function1<TransferType, Unit>) function1;
    }

    
    public final void invokeChoice(TransferType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.onPaymentChoose.invoke(it);
    }

    @Override
    public Object invoke(Object obj) {
        invokeChoice((TransferType) obj);
        return Unit.INSTANCE;
    }
}

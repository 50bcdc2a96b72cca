/*
 * Default for the adapter's two-document callback: a shared function that ignores both documents
 * and returns Unit.
 */
package app.jalnevel.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import jalnevel.JalneVelItem;

final class NoOpPairListener extends Lambda implements Function2 {
    public static final NoOpPairListener INSTANCE = new NoOpPairListener();

    NoOpPairListener() {
        super(2);
    }

    /**
     * Unlike the one-argument defaults, it does not check for null, which matters because row taps
     * can pass null documents.
     */
    public final void handlePair(JalneVelItem.TaxPaymentInfo taxPaymentInfo, JalneVelItem.TaxPaymentInfo taxPaymentInfo2) {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        handlePair((JalneVelItem.TaxPaymentInfo) obj, (JalneVelItem.TaxPaymentInfo) obj2);
        return Unit.INSTANCE;
    }
}

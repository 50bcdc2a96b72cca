/*
 * Default selection callback that takes an order and a checked flag and does nothing with either;
 * the selection adapter holds it until a real listener is set.
 */
package app.payment.select;

import app.payments.model.SelectPaymentOrderItemModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpSelectionListener extends Lambda<Unit> implements Function2<SelectPaymentOrderItemModel, Boolean, Unit> {
    public static final NoOpSelectionListener INSTANCE = new NoOpSelectionListener();

    NoOpSelectionListener() {
        super(2);
    }

    @Override
    public Unit invoke(SelectPaymentOrderItemModel selectPaymentOrderItemModel, Boolean bool) {
        // The Boolean is unboxed before the call, so a null flag throws NullPointerException here.
        onChanged(selectPaymentOrderItemModel, bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void onChanged(SelectPaymentOrderItemModel selectPaymentOrderItemModel, boolean z) {
        Intrinsics.checkNotNullParameter(selectPaymentOrderItemModel, "<anonymous parameter 0>");
    }
}

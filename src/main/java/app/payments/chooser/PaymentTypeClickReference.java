/*
 * Bound function reference that forwards each clicked PaymentTarget to onPaymentTypeClick on the
 * presenter passed to its constructor. PaymentTypeChooserDialog installs it as the adapter's
 * selection handler.
 */
package app.payments.chooser;

import chooser.PaymentTypeChooserPresenter;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PaymentTypeClickReference extends FunctionReferenceImpl implements Function1 {
    PaymentTypeClickReference(Object receiver) {
        super(1, receiver, PaymentTypeChooserPresenter.class, "onPaymentTypeClick", "onPaymentTypeClick(Lcom/melrinia/mobile/presentation/feature/payments/choose/model/PaymentCreateType;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry point casts to PaymentTarget, so other types throw ClassCastException.
        // It returns Unit after forwarding.
        invoke((PaymentTarget) o);
        return Unit.INSTANCE;
    }

    public final void invoke(PaymentTarget p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((PaymentTypeChooserPresenter) receiver).onPaymentTypeClick(p0);
    }
}

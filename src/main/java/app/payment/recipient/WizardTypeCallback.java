/*
 * Adapter that showWizardPicker gives to the view when several transfer types are offered. It
 * forwards the type the user picks to the stored callback, which in resolveRecipient is a
 * WizardSelectedConsumer.
 */
package app.payment.recipient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import nj.TransferType;

final class WizardTypeCallback extends Lambda implements Function1 {
    final Function1<TransferType, Unit> callback;

    WizardTypeCallback(Function1<? super TransferType, Unit> onWizardSelected) {
        super(1);
        // The cast narrows the wildcard type so that invoke can take a TransferType.
        this.callback = (Function1<TransferType, Unit>) onWizardSelected;
    }

    public final void onWizardTypeSelected(TransferType selectedWizardType) {
        this.callback.invoke(selectedWizardType);
    }

    @Override
    public Object invoke(Object value) {
        onWizardTypeSelected((TransferType) value);
        return Unit.INSTANCE;
    }
}

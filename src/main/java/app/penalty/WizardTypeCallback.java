/*
 * Adapter passed to the view's selectWizardType: it null-checks the type the user picked and
 * forwards it to the selection callback from chooseWizardType. The constructor's cast is
 * unchecked; it only narrows the wildcard parameter type.
 */
package app.penalty;

import nj.TransferType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WizardTypeCallback extends Lambda implements Function1 {
    final Function1<TransferType, Unit> callback;

    WizardTypeCallback(Function1<? super TransferType, Unit> selectedCallback) {
        super(1);
        this.callback = (Function1<TransferType, Unit>) selectedCallback;
    }
    @Override
    public Object invoke(Object value) {
        onSelected((TransferType) value);
        return Unit.INSTANCE;
    }

    public final void onSelected(TransferType selectedWizardType) {
        Intrinsics.checkNotNullParameter(selectedWizardType, "selectedWizardType");
        this.callback.invoke(selectedWizardType);
    }
}

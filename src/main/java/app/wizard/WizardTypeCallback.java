/*
 * Wraps the selection callback handed to the view's chooseWizardType. It forwards the chosen type
 * unchanged after a null check and returns Unit.
 */
package app.wizard;

import nj.TransferType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WizardTypeCallback extends Lambda<Unit> implements Function1<TransferType, Unit> {
    final Function1<TransferType, Unit> callback;

    WizardTypeCallback(Function1<? super TransferType, Unit> callback) {
        super(1);
        // The unchecked cast holds because a function accepting any supertype of TransferType also
        // accepts a TransferType.
        this.callback = (Function1<TransferType, Unit>) callback;
    }

    public final Unit invoke(TransferType selectedWizardType) {
        Intrinsics.checkNotNullParameter(selectedWizardType, "selectedWizardType");
        this.callback.invoke(selectedWizardType);
        return Unit.INSTANCE;
    }
}

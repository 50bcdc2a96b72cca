package app.documents3;

import nj.TransferType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WizardSelectionForwarder
    extends Lambda
    implements Function1
{
    final Function1<TransferType, Unit> callback;

    WizardSelectionForwarder(Function1<? super TransferType, Unit> callback)
    {
        super(1);
        this.callback = (Function1<TransferType, Unit>) callback;
    }

    /**
     * Passes the selected wizard type to the callback unchanged. invoke then returns Unit.INSTANCE and
     * ignores the callback's own result.
     */
    public final void forwardSelection(TransferType selectedWizardType)
    {
        Intrinsics.checkNotNullParameter(selectedWizardType, "selectedWizardType");
        callback.invoke(selectedWizardType);
    }

    @Override
    public Object invoke(Object obj)
    {
        forwardSelection((TransferType) obj);
        return Unit.INSTANCE;
    }
}

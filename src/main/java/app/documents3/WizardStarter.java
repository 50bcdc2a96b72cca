/*
 * Starts a new document wizard for the chosen type from a prepared parameter map, with no
 * operation id or base type.
 */
package app.documents3;

import nj.TransferType;

import kotlin.Unit;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WizardStarter
    extends Lambda
    implements Function1
{
    final OperationsPresenter presenter;
    final HashMap<String, String> params;

    WizardStarter(OperationsPresenter presenter, HashMap<String, String> params)
    {
        super(1);
        this.presenter = presenter;
        this.params = params;
    }

    public final void startWizard(TransferType wizardType)
    {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        DocumentRepository view = OperationsPresenter.getView(presenter);
        // No view, no wizard; the interactor is then not consulted.
        if (view != null)
        {
            // The interactor's isEmpty() result is passed as the last flag of openDocumentCopy, in
            // the slot where WizardLauncher passes editable.
            boolean shouldShare = OperationsPresenter.getInteractor(presenter).isEmpty();
            view.openDocumentCopy(null, wizardType, null, params, shouldShare);
        }
    }

    @Override
    public Object invoke(Object obj)
    {
        startWizard((TransferType) obj);
        return Unit.INSTANCE;
    }
}

/*
 * Callback run with the chosen transfer type. If a view is attached, it asks the view to open the
 * wizard for the presenter's document id and document type, and passes the interactor's
 * wizard-mode flag as the last argument. It returns Unit; without a view the choice is dropped. It
 * reads the presenter's state only through the presenter's static accessors.
 */
package app.wizard;

import nj.TransferType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WizardSelectionHandler extends Lambda<Unit> implements Function1<TransferType, Unit> {
    final DocumentWizardPresenter presenter;

    WizardSelectionHandler(DocumentWizardPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final Unit invoke(TransferType wizardType) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        DocumentWizardView view = DocumentWizardPresenter.getView(presenter);
        if (view != null) {
            String documentIdString = DocumentWizardPresenter.getDocumentId(presenter);
            String docTypeString = DocumentWizardPresenter.getDocType(presenter);
            view.openWizard(documentIdString, wizardType, docTypeString, DocumentWizardPresenter.getInteractor(presenter).isWizardMode());
        }
        return Unit.INSTANCE;
    }
}

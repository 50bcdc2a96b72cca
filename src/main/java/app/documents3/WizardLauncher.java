/*
 * Opens the document wizard for an existing account operation once the user picks a wizard type.
 * The captured edit mode picks the view call: NEW opens a copy, any other mode opens an edit, and
 * both send the operation id, the fixed base type "payment", the interactor's map for the mode and
 * the editable flag.
 */
package app.documents3;

import feeditems.AccountOperation;

import app.document.model.EditMode;

import nj.TransferType;

import kotlin.Unit;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WizardLauncher
    extends Lambda
    implements Function1
{
    final EditMode mode;
    final OperationsPresenter presenter;
    final AccountOperation operation;
    final boolean editable;

    WizardLauncher(EditMode mode, OperationsPresenter presenter, AccountOperation operation, boolean editable)
    {
        super(1);
        this.mode = mode;
        this.presenter = presenter;
        this.operation = operation;
        this.editable = editable;
    }

    public final void launchWizard(TransferType wizardType)
    {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        // Only EditMode.NEW leads to openDocumentCopy; every other mode reaches openDocumentEdit.
        if (mode == EditMode.NEW)
        {
            DocumentRepository view = OperationsPresenter.getView(presenter);
            // With no view attached nothing is opened and the interactor is not asked for the map.
            if (view != null)
            {
                String id = operation.getId();
                String baseType = "payment";
                HashMap<String, String> modelMap = OperationsPresenter.getInteractor(presenter).toMap(mode);

                view.openDocumentCopy(id, wizardType, baseType, modelMap, editable);
            }
        }
        else
        {
            DocumentRepository view = OperationsPresenter.getView(presenter);
            if (view != null)
            {
                String id = operation.getId();
                String baseType = "payment";
                // The map is rebuilt from the mode on each launch, not captured with the other
                // fields.
                HashMap<String, String> modelMap = OperationsPresenter.getInteractor(presenter).toMap(mode);

                view.openDocumentEdit(id, wizardType, baseType, modelMap, editable);
            }
        }
    }

    @Override
    public Object invoke(Object obj)
    {
        launchWizard((TransferType) obj);
        return Unit.INSTANCE;
    }
}

/*
 * Declares the screen contract a presenter drives: switching between content, empty state and
 * progress, listing error messages, showing an operation with its tax and insurance requisites
 * settings, toggling a save error and asking to confirm dropped changes.
 */
package app.velvinex;

import app.base.BaseView;
import app.errors.AppException;
import app.model.VelviNexModel;

import java.util.List;

public interface SaveErrorView extends BaseView {
    void showContent();

    void showEmptyState();

    void showProgress();

    void hideProgress();

    void showErrors(List<String> list);

    void showOperation(VelviNexModel velviNexModel);

    void showOperationStatus(VelviNexModel.TaxRequisitesSettings taxRequisitesSettings, VelviNexModel.InsuranceRequisitesSettings insuranceRequisitesSettings);

    void showSaveError(boolean visible, AppException error);

    void hideLoading();

    /** Asks whether to leave the screen and drop the unsaved changes. */
    void showDiscardChangesDialog();

    /**
     * Fills in the omitted error argument. Bit 2 of the mask sets the error to null before
     * delegating to showSaveError, and any non-null marker is rejected with
     * UnsupportedOperationException.
     */
    static void showSaveError$default(SaveErrorView saveErrorView, boolean visible, AppException appException, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSaveError");
        }
        if ((mask & 2) != 0) {
            appException = null;
        }
        saveErrorView.showSaveError(visible, appException);
    }
}

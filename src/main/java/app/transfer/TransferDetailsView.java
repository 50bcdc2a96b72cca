/*
 * Screen contract for TransferDetailsPresenter: card details, a dialog by resource id, empty
 * state, save and next step.
 */
package app.transfer;

import app.base.BaseView;
import app.model.IdCardInfo;

public interface TransferDetailsView extends BaseView {
    void showDetails(IdCardInfo detail);

    void showDialog(int title);

    void showEmptyState();

    void showNextStep();

    void showSaveAction();
}

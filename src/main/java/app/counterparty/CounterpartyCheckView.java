/*
 * View contract the presenter drives for rendering the document, signatories, indicator check
 * result and name, plus progress; the loading, error and checked-state calls come from ToggleView
 * and its base types.
 */
package app.counterparty;

import app.attachment.AttachmentItemModel;
import app.document.model.DocModel;
import app.indicator.IndicatorCheckResultScreenModel;
import app.keypassword.ToggleView;
import payment.services.rights.PaymentAddServicesRight;

import java.util.List;

public interface CounterpartyCheckView extends ToggleView {

    public abstract void showCheckResult(IndicatorCheckResultScreenModel indicatorCheckResult);

    /**
     * The right is passed as read from the interactor at render time.
     */
    public abstract void showDocument(DocModel document, PaymentAddServicesRight right);

    public abstract void showIndicatorName(String indicatorName, String inn);

    public abstract void showSignatories(String docId, List<AttachmentItemModel> signatories);

    public abstract void setProgressVisible(boolean isVisible);
}

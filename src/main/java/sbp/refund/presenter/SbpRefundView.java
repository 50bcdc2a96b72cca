package sbp.refund.presenter;

import app.base.BaseView;
import app.document.model.DocModel;

/**
 * The fast payments (SBP) refund document screen.
 */
public interface SbpRefundView extends BaseView {

    void showDocument(DocModel docModel);

    /** Hands the document on (to the signing or sending flow of the host). */
    void forwardDocument(DocModel docModel);

    void showError();

    void hideWarning();

    void showWarningCount(int countLeft);

    /** Shows or hides the note that the document can't be confirmed. */
    void setConfirmationDisallowVisible(boolean isVisible);
}

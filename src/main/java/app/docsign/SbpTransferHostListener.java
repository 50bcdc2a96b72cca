package app.docsign;

import app.base.BaseView;
import app.document.model.DocModel;

/**
 * The screen of one SBP transfer document: shows the document, the note that it can't be confirmed,
 * the warning with the count of what is left, and hands an updated document to its host.
 */
public interface SbpTransferHostListener extends BaseView {

    void showDocument(DocModel docModel);

    /** Hands the document on to the host (its signing or sending flow). */
    void onDocumentUpdated(DocModel docModel);

    void showError();

    void hideWarning();

    void showWarning(int count);

    /** Shows or hides the note that the document can't be confirmed. */
    void setConfirmationDisallowed(boolean isDisallowed);
}

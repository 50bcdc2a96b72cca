package app.keypassword;

import app.document.model.DocModel;

/**
 * Success hands over a DocModel, and failure hands over a message through showError.
 */
public interface KeyPasswordCallback {
    void onKeyPassword(DocModel docModel);

    void showError(String message);

    /**
     * Shows the document again, as the screen does once its password is checked.
     */
    void showDocument(DocModel docModel);
}

package app.keypassword;

import app.document.model.DocModel;

/**
 * Success hands over a DocModel, and failure hands over a message through showError.
 */
public interface KeyPasswordCallback {
    void onKeyPassword(DocModel docModel);

    void showError(String message);
}

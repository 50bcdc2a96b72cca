/*
 * Stores the given DocumentConfirmPresenter in the fragment's public field, which
 * getDocumentConfirmPresenter later requires to be set.
 */
package ui.vskconfirm;

import document.confirm.DocumentConfirmPresenter;

public final class PresenterBinder {
    public static void setPresenter(DocumentConfirmFragment documentConfirmFragment, DocumentConfirmPresenter documentConfirmPresenter) {
        documentConfirmFragment.documentConfirmPresenter = documentConfirmPresenter;
    }
}

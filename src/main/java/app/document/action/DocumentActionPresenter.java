/*
 * Presenter that gives its view a fixed document and checked state on attach.
 */
package app.document.action;

import app.api2.DocumentInteractor;

import app.base.BasePresenter;

import app.document.model.DocModel;

import app.document.params.DocumentViewAddParams;

public final class DocumentActionPresenter extends BasePresenter<DocumentActionView, DocumentInteractor> {

    private final DocModel document;
    private final DocumentViewAddParams actionParams;

    public DocumentActionPresenter(
            DocumentInteractor interactor,
            DocModel document,
            DocumentViewAddParams actionParams
    ) {
        super(interactor);
        this.document = document;
        this.actionParams = actionParams;
    }

    public void attachView(DocumentActionView view) {
        // The base presenter receives the view first. Only then are the document and the checked
        // state, taken from the params' confirm-error visibility flag, pushed to it.
        super.attachView(view);
        view.showDocument(document);
        view.setChecked(actionParams.isConfirmErrorVisible());
    }
}

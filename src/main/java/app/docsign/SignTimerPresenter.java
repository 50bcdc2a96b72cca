package app.docsign;

import app.api2.DocumentInteractor;
import app.base.BasePresenter;
import app.document.model.DocModel;
import app.document.params.DocumentViewAddParams;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one SBP transfer document: the document itself, and the note that it can't be confirmed
 * when the action parameters say so.
 */
public final class SignTimerPresenter extends BasePresenter<SbpTransferHostListener, DocumentInteractor> {

    private final DocModel docModel;
    private final DocumentViewAddParams actionParams;

    public SignTimerPresenter(DocumentInteractor interactor, DocModel docModel, DocumentViewAddParams actionParams) {
        super(interactor);
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        Intrinsics.checkNotNullParameter(actionParams, "actionParams");
        this.docModel = docModel;
        this.actionParams = actionParams;
    }

    /**
     * The view is attached first, then gets the document and the confirm-error flag.
     */
    @Override
    public void attachView(SbpTransferHostListener view) {
        super.attachView(view);
        view.showDocument(this.docModel);
        view.setConfirmationDisallowed(this.actionParams.isConfirmErrorVisible());
    }
}

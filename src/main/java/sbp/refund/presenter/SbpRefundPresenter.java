package sbp.refund.presenter;

import app.api2.DocumentInteractor;
import app.base.BasePresenter;
import app.document.model.DocModel;
import app.document.params.DocumentViewAddParams;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a fast payments (SBP) refund document: the document, and the note that it can't be
 * confirmed when the action parameters say so.
 */
public final class SbpRefundPresenter extends BasePresenter<SbpRefundView, DocumentInteractor> {

    private final DocModel docModel;
    private final DocumentViewAddParams actionParams;

    public SbpRefundPresenter(DocumentInteractor interactor, DocModel docModel, DocumentViewAddParams actionParams) {
        super(interactor);
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        Intrinsics.checkNotNullParameter(actionParams, "actionParams");
        this.docModel = docModel;
        this.actionParams = actionParams;
    }

    public final void bindView(SbpRefundView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showDocument(this.docModel);
        view.setConfirmationDisallowVisible(this.actionParams.isConfirmErrorVisible());
    }

    /** The screen's view is gone: stop calling it. */
    public final void refresh() {
        super.detachView();
    }
}

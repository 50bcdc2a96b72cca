/*
 * Success handler at the end of saveDocument; it receives the sign event count (0 when not
 * signing) and does not use it. It clears the shared created-document id, hides progress, then
 * picks a message, a dismissal or showFailure from signRequired, closeOnSuccess and canSign.
 */
package app.contractor2;

import app.resources.ResourceIds;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;

import signkey.SignKeyParam;

final class SaveResultHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    final boolean closeOnSuccess;
    final ObjectRef<String> holder;
    final DocumentPresenter presenter;
    final boolean signRequired;
    final SignKeyParam signKeyParam;

    SaveResultHandler(ObjectRef<String> valueHolder, DocumentPresenter documentPresenter, boolean signRequired, SignKeyParam signKeyParam, boolean closeOnSuccess) {
        super(1);
        this.holder = valueHolder;
        this.presenter = documentPresenter;
        this.signRequired = signRequired;
        this.signKeyParam = signKeyParam;
        this.closeOnSuccess = closeOnSuccess;
    }

    @Override
    public Unit invoke(Integer num) {
        handle(num);
        return Unit.INSTANCE;
    }

    public final void handle(Integer num) {
        // Success clears the id that the save error path would otherwise use for cleanup.
        this.holder.element = null;
        ContractorAccountsView contractorAccountsView = DocumentPresenter.viewOf(this.presenter);
        if (contractorAccountsView != null) {
            contractorAccountsView.hideProgress();
        }
        // Unsigned saves either show a message and the document dialog through showMessage or,
        // with closeOnSuccess, only dismiss the view.
        if (!this.signRequired) {
            if (!this.closeOnSuccess) {
                this.presenter.showMessage(ResourceIds.h3);
                return;
            }
            ContractorAccountsView contractorAccountsView2 = DocumentPresenter.viewOf(this.presenter);
            if (contractorAccountsView2 != null) {
                contractorAccountsView2.dismiss();
                return;
            }
            return;
        }
        SignKeyParam signKeyParam = this.signKeyParam;
        // A signed save with a null key, or one that canSign rejects, shows a message; only an
        // accepted key reaches showFailure with that key.
        if (signKeyParam == null || !DocumentPresenter.canSign(this.presenter, signKeyParam)) {
            this.presenter.showMessage(ResourceIds.j3);
            return;
        }
        ContractorAccountsView contractorAccountsView3 = DocumentPresenter.viewOf(this.presenter);
        if (contractorAccountsView3 != null) {
            contractorAccountsView3.showFailure(this.signKeyParam);
        }
    }
}

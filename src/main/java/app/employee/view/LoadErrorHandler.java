/*
 * The error side effect for loadBankByBic: when the account list for a bank fails to load, it
 * shows the bank-accounts load error on the presenter's view. invoke returns Unit, so doOnError
 * still passes the error downstream.
 */
package app.employee.view;

import app.base.BaseView;
import app.resources.ResourceIds;
import app.util.ThrowableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoadErrorHandler
extends Lambda implements Function1 {
    final RequisitesPresenter presenter;

    LoadErrorHandler(RequisitesPresenter requisitesPresenter) {
        super(1);
        this.presenter = requisitesPresenter;
    }

    public final void onLoadFailed(Throwable throwable) {
        BaseView baseView = RequisitesPresenter.access$getView(this.presenter);
        // The view may have been detached by the time the request fails, so a null view is
        // skipped.
        if (baseView != null) {
            baseView.showError(ThrowableKt.toApiError(throwable, ResourceIds.bank_accounts_load_error));
        }
    }

    @Override
    public Object invoke(Object object) {
        this.onLoadFailed((Throwable)object);
        return Unit.INSTANCE;
    }
}

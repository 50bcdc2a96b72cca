package app.transfer;

import As.b_2;

import Cs.g_2;

import app.api2.LimitsService;
import app.base.BasePresenter;
import app.model.IdCardInfo;
import app.model.enums.AccountType2;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;

import buttonaction.ButtonAction;

import pt.l_2;

import qt.o_2;

import ws.z_2;

public final class TransferDetailsPresenter extends BasePresenter<TransferDetailsView, LimitsService> {
    public TransferDetailsPresenter(LimitsService interactor) {
        o_2.f(interactor, "interactor");
        super(interactor);
    }

    /**
     * Fetches limits for the credit line. A result goes to showDetails and any error to
     * showEmptyState. The subscription is handed to addDisposable.
     */
    public final void loadDetails(long creditLineId) {
        z_2 rxSingle = ObservableUtils.applySchedulers(getInteractor().getLimitsById(creditLineId));
        l_2 onSuccess = new l_2() {
            @Override
            public final Object i(Object obj) {
                return TransferDetailsPresenter.loadDetails$lambda$1(TransferDetailsPresenter.this, (IdCardInfo) obj);
            }
        };
        l_2 onError = new l_2() {
            @Override
            public final Object i(Object obj) {
                return TransferDetailsPresenter.loadDetails$lambda$2(TransferDetailsPresenter.this, (Throwable) obj);
            }
        };
        b_2 subscribe = rxSingle.a(new g_2() {
            @Override
            public final void a(Object p0) {
                TransferDetailsPresenter.loadDetails$lambda$3(onSuccess, p0);
            }
        }, new g_2() {
            @Override
            public final void a(Object p0) {
                TransferDetailsPresenter.loadDetails$lambda$4(onError, p0);
            }
        });
        o_2.e(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static bt.z_2 loadDetails$lambda$1(TransferDetailsPresenter this$0, IdCardInfo it) {
        // The view may be gone by the time the result arrives. In that case nothing is shown.
        TransferDetailsView view = (TransferDetailsView) this$0.getView();
        if (view != null) {
            o_2.c(it);
            view.showDetails(it);
        }
        return bt.z_2.a;
    }

    private static bt.z_2 loadDetails$lambda$2(TransferDetailsPresenter this$0, Throwable it) {
        TransferDetailsView view = (TransferDetailsView) this$0.getView();
        if (view != null) {
            view.showEmptyState();
        }
        return bt.z_2.a;
    }

    private static final void loadDetails$lambda$3(l_2 function1, Object p0) {
        o_2.f(function1, "$tmp0");
        function1.i(p0);
    }

    private static final void loadDetails$lambda$4(l_2 function1, Object p0) {
        o_2.f(function1, "$tmp0");
        function1.i(p0);
    }

    /**
     * The deposit check stands outside the chain below. A deposit click therefore shows the empty
     * state and then also one of save, next step or dialog.
     */
    public final void onButtonClicked(String type, ButtonAction buttonIntent) {
        o_2.f(type, "type");
        o_2.f(buttonIntent, "buttonIntent");
        if (o_2.a(type, AccountType2.DEPOSIT.getCode())) {
            TransferDetailsView view = (TransferDetailsView) getView();
            if (view != null) {
                view.showEmptyState();
            }
        }
        // A withdrawal with limits enabled shows the dialog instead of save or next step, whatever
        // buttonIntent is.
        if (o_2.a(type, AccountType2.WITHDRAWAL.getCode()) && getInteractor().isLimitEnabled()) {
            TransferDetailsView view = (TransferDetailsView) getView();
            if (view != null) {
                view.showDialog(ResourceIds.withdrawalDialogMessage);
            }
        } else if (buttonIntent == ButtonAction.SAVE) {
            TransferDetailsView view = (TransferDetailsView) getView();
            if (view != null) {
                view.showSaveAction();
            }
        } else {
            TransferDetailsView view = (TransferDetailsView) getView();
            if (view != null) {
                view.showNextStep();
            }
        }
    }
}

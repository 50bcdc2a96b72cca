/*
 * Loads card limit details for a credit line and routes button presses on the transfer details
 * screen. loadDetails subscribes to the interactor's lookup and registers the subscription with
 * the base presenter, showing details on success or an empty state on any error; onButtonClicked
 * chooses between a withdrawal dialog, a save action and the next step.
 */
package app.transfer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.api2.LimitsService;
import app.base.BasePresenter;
import app.model.IdCardInfo;
import app.model.enums.AccountType2;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;

import buttonaction.ButtonAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class TransferDetailsPresenter extends BasePresenter<TransferDetailsView, LimitsService> {
    public TransferDetailsPresenter(LimitsService interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    public final void loadDetails(long creditLineId) {
        // The result reaches the view only through the two callbacks below, each of which re-reads
        // the view when it runs, so a detached view is skipped.
        Single rxSingle = ObservableUtils.applySchedulers(getInteractor().getLimitsById(creditLineId));
        Function1 onSuccess = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return TransferDetailsPresenter.loadDetails$lambda$1(TransferDetailsPresenter.this, (IdCardInfo) obj);
            }
        };
        Function1 onError = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return TransferDetailsPresenter.loadDetails$lambda$2(TransferDetailsPresenter.this, (Throwable) obj);
            }
        };
        // Each Consumer only forwards its value to the matching function above, so success and
        // error handling stay in the two static helpers.
        Disposable subscribe = rxSingle.subscribe(new Consumer() {
            @Override
            public final void accept(Object p0) {
                TransferDetailsPresenter.loadDetails$lambda$3(onSuccess, p0);
            }
        }, new Consumer() {
            @Override
            public final void accept(Object p0) {
                TransferDetailsPresenter.loadDetails$lambda$4(onError, p0);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // Registered with the base presenter so the subscription is tracked with the presenter's
        // others.
        addDisposable(subscribe);
    }

    private static kotlin.Unit loadDetails$lambda$1(TransferDetailsPresenter presenter, IdCardInfo it) {
        TransferDetailsView view = presenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(it);
            view.showDetails(it);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The error itself is discarded; any failure leads only to the empty state.
     */
    private static kotlin.Unit loadDetails$lambda$2(TransferDetailsPresenter presenter, Throwable it) {
        TransferDetailsView view = presenter.getView();
        if (view != null) {
            view.showEmptyState();
        }
        return kotlin.Unit.INSTANCE;
    }

    private static final void loadDetails$lambda$3(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void loadDetails$lambda$4(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    public final void onButtonClicked(String type, ButtonAction buttonIntent) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(buttonIntent, "buttonIntent");
        // Deposit shows the empty state but does not return, so it still goes on to the save or
        // next-step choice below; DEPOSIT with SAVE calls showEmptyState and then showSaveAction.
        if (Intrinsics.areEqual(type, AccountType2.DEPOSIT.getCode())) {
            TransferDetailsView view = getView();
            if (view != null) {
                view.showEmptyState();
            }
        }
        // A withdrawal with the limit check on stops at the dialog and neither saves nor advances;
        // with the check off it takes the same save or next-step choice as any other type.
        if (Intrinsics.areEqual(type, AccountType2.WITHDRAWAL.getCode()) && getInteractor().isLimitEnabled()) {
            TransferDetailsView view = getView();
            if (view != null) {
                view.showDialog(ResourceIds.withdrawalDialogMessage);
            }
        } else if (buttonIntent == ButtonAction.SAVE) {
            TransferDetailsView view = getView();
            if (view != null) {
                view.showSaveAction();
            }
        } else {
            TransferDetailsView view = getView();
            if (view != null) {
                view.showNextStep();
            }
        }
    }
}

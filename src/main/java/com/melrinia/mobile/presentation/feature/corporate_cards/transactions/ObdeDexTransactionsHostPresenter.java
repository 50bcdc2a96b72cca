/*
 * Loads a single corporate card for the transactions screen through HistoryService. Every
 * attachView starts a load, and onRetry starts another. Each load turns the view's loading state
 * on, then off again on success or failure, and passes on either the card or an error message.
 * Results are dropped if no view is attached when they arrive, and each subscription is registered
 * through addDisposable.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transactions;

import app.api2.HistoryService;
import app.base.BasePresenter;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads one corporate card (by its id) for the transactions screen; the screen opens the card's
 * transactions list once the card is known.
 */
public final class ObdeDexTransactionsHostPresenter extends BasePresenter<ObdeDexTransactionsHostView, HistoryService> {
    /**
     * The service takes the id as a string, so it is converted on each load.
     */
    private final long cardId;

    public ObdeDexTransactionsHostPresenter(HistoryService interactor, long cardId) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.cardId = cardId;
    }

    @Override
    public void attachView(ObdeDexTransactionsHostView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class must hold the view before loadCard, because loadCard reads it through
        // getView.
        super.attachView(view);
        loadCard();
    }

    public final void onRetry() {
        loadCard();
    }

    private void loadCard() {
        // A null view only skips the loading indicator; the request still starts.
        ObdeDexTransactionsHostView view = getView();
        if (view != null) {
            view.setLoading(true);
        }
        Disposable disposable = ObservableUtils.applySchedulers(getInteractor().getObdeDex(String.valueOf(this.cardId))).subscribe(card -> {
            ObdeDexTransactionsHostView v = getView();
            if (v != null) {
                v.setLoading(false);
                v.showCard(card);
            }
        }, error -> {
            ObdeDexTransactionsHostView v = getView();
            if (v != null) {
                v.setLoading(false);
                v.showError(ThrowableKt.toErrorMessage(error, ResourceIds.defaultErrorMessage));
            }
        });
        // Each load adds a new subscription, so a retry during a pending load leaves both
        // subscriptions registered.
        addDisposable(disposable);
    }
}

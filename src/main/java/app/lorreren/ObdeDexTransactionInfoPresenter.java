/*
 * Loads one card transaction when a view attaches and shows it. The interactor fetches the
 * transaction by cardId and transactionId, and TransactionInfoMapper turns it into a screen model
 * through DateMapper. The card number and account currency given to the constructor are then
 * copied in. When the transaction has a code, its name is looked up and applied through
 * CodeNameExtractor and TransactionCodeApplier. Errors pass through ErrorMapper, and the view gets
 * a loading flag around the request, then either the model or an error.
 */
package app.lorreren;

import app.api2.ScheduleService;
import app.base.BasePresenter;
import app.lorreren.model.TransactionScreenModel;
import app.mapper.date.DateMapper;
import app.model.ObdeDexTransactionInfo;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;
import app.util.StringExtKt;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import rx.errors.SingleErrorsKt;

public final class ObdeDexTransactionInfoPresenter extends BasePresenter<ObdeDexTransactionView, ScheduleService> {
    private final String cardId;
    private final String cardNumber;
    private final String transactionId;
    private final String accountCurrency;

    public ObdeDexTransactionInfoPresenter(ScheduleService interactor, String cardId, String cardNumber, String transactionId, String accountCurrency) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
        this.cardId = cardId;
        this.cardNumber = cardNumber;
        this.transactionId = transactionId;
        this.accountCurrency = accountCurrency;
    }

    private void loadTransaction() {
        Single<ObdeDexTransactionInfo> single = getInteractor().getTransactionInfo(this.cardId, this.transactionId);
        final TransactionInfoMapper transactionInfoMapper = new TransactionInfoMapper(DateMapper.INSTANCE);
        Single<TransactionScreenModel> map = single.map(transactionInfoMapper::invoke);
        // Copies into the mapped model the card number and account currency this presenter was
        // created with.
        Single<TransactionScreenModel> i = map.map(transaction -> {
            Intrinsics.checkNotNullParameter(transaction, "transaction");
            return TransactionScreenModel.copy$default(transaction, null, null, null, null, null, null, null, null, null, null, null, null,
                    this.cardNumber, null, this.accountCurrency, 12287, null);
        });
        // Transactions with a blank code skip the code name lookup
        Single<TransactionScreenModel> s = i.flatMap(transaction -> {
            Intrinsics.checkNotNullParameter(transaction, "transaction");
            Single<TransactionScreenModel> result;
            if (StringsKt.isBlank(transaction.getMcc())) {
                result = Single.just(transaction);
            } else {
                // A failing name lookup becomes an empty name instead of an error, so the
                // transaction still shows with its other fields.
                result = getInteractor().getMcc(transaction.getMcc())
                        .map(CodeNameExtractor.INSTANCE::invoke)
                        .onErrorReturnItem(StringExtKt.empty(StringCompanionObject.INSTANCE))
                        .map(new TransactionCodeApplier(transaction)::invoke);
            }
            return result;
        });
        Intrinsics.checkNotNullExpressionValue(s, "flatMap(...)");
        // ErrorMapper is applied before applyDefaults, so the error handler below receives mapped
        // errors.
        Single<TransactionScreenModel> n = ObservableUtils.applyDefaults(SingleErrorsKt.mapErrors(s, ErrorMapper.INSTANCE));
        Disposable a = n.doOnSubscribe(disposable -> {
            ObdeDexTransactionView view = getView();
            if (view != null) {
                view.setLoading(true);
            }
        }).doFinally(() -> {
            ObdeDexTransactionView view = getView();
            if (view != null) {
                view.setLoading(false);
            }
        }).subscribe(screenModel -> {
            ObdeDexTransactionView view = getView();
            if (view != null) {
                Intrinsics.checkNotNull(screenModel);
                view.showTransactionInfo(screenModel);
            }
        }, throwable -> {
            ObdeDexTransactionView view = getView();
            if (view != null) {
                Intrinsics.checkNotNull(throwable);
                // The error reaches the view as an AppException built with the
                // transaction_info_error resource id.
                view.showError(ThrowableKt.toAppException(throwable, ResourceIds.transaction_info_error));
            }
        });
        Intrinsics.checkNotNullExpressionValue(a, "subscribe(...)");
        // Registered so that detachView or a later attach disposes the request.
        addDisposable(a);
    }

    @Override // app.base.BasePresenter
    public void attachView(ObdeDexTransactionView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super.attachView must run first: it clears the disposables, which would cancel a request
        // started before it.
        super.attachView(view);
        // Each attach starts a fresh load, so re-attaching after a detach fetches the transaction
        // again.
        loadTransaction();
    }
}

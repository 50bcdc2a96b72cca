/*
 * Wires a swap button that exchanges the payer and receiver account values of an investment
 * transfer form. Setup attaches the click action at once and starts an asynchronous check of the
 * save rights for both investment replenishment and investment withdrawal. When both answers
 * arrive, the button's enabled state is bound through post, on the button's thread. From then on
 * the button follows the INVESTMENT_ID field: it is enabled while that field is blank, or when
 * both rights were granted. Both subscriptions are registered with the base class through
 * addSubscription.
 */
package app.payment.fields;

import com.google.android.material.button.MaterialButton;

import app.deps.FeatureDependencies;

import app.documents.DocAction;

import app.documents.DocumentRightCheckUseCase;

import app.payment.form.ValueObservableKt;

import app.payment.form.ViewUtilsKt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.document.valuechange.ValueChangedAction;

import app.transfer.viewmodel.TransferViewModel;

public final class InvestmentSwapPresenter extends FieldPresenter {
    private final DocumentRightCheckUseCase investmentCheckUseCase;

    public InvestmentSwapPresenter(FeatureDependencies modelHolder, DocumentRightCheckUseCase checkDocumentRightUseCase) {
        super(modelHolder);
        this.investmentCheckUseCase = checkDocumentRightUseCase;
    }

    public final void setupSwapButton(final MaterialButton swapButton) {
        ViewUtilsKt.setOnClickAction(swapButton, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // A swap needs both accounts to be non-empty; otherwise the click does nothing.
                if (InvestmentSwapPresenter.this.getModel().getPayerAccount().getValue().length() > 0 && InvestmentSwapPresenter.this.getModel().getReceiverAccount().getValue().length() > 0) {
                    // Both branches exchange the two values and differ only in which field is
                    // written first. Replenishment writes the receiver first and other types write
                    // the payer first, which sets the order in which listeners on the two fields
                    // see the change.
                    if (Intrinsics.areEqual(InvestmentSwapPresenter.this.getModel().getDocumentType(), "investment_replenishment")) {
                        TransferViewModel payerAccount = InvestmentSwapPresenter.this.getModel().getPayerAccount();
                        String receiverValue = InvestmentSwapPresenter.this.getModel().getReceiverAccount().getValue();
                        InvestmentSwapPresenter.this.getModel().getReceiverAccount().setValue(InvestmentSwapPresenter.this.getModel().getPayerAccount().getValue());
                        payerAccount.setValue(receiverValue);
                    } else {
                        TransferViewModel receiverAccount = InvestmentSwapPresenter.this.getModel().getReceiverAccount();
                        String payerValue = InvestmentSwapPresenter.this.getModel().getPayerAccount().getValue();
                        InvestmentSwapPresenter.this.getModel().getPayerAccount().setValue(InvestmentSwapPresenter.this.getModel().getReceiverAccount().getValue());
                        receiverAccount.setValue(payerValue);
                    }
                }
                return Unit.INSTANCE;
            }
        });
        // If the rights check fails, this callback never runs and bindSwapButton is never called,
        // so the button's enabled state is not changed by this presenter.
        checkReplenishmentRights(new Function2<Boolean, Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean canReplenish, Boolean canWithdraw) {
                onRightsChecked(canReplenish.booleanValue(), canWithdraw.booleanValue());
                return Unit.INSTANCE;
            }

            public final void onRightsChecked(boolean canReplenish, boolean canWithdraw) {
                swapButton.post(() -> InvestmentSwapPresenter.this.bindSwapButton(swapButton, canReplenish, canWithdraw));
            }
        });
    }

    private final void checkReplenishmentRights(final Function2<? super Boolean, ? super Boolean, Unit> callback) {
        Singles singles = Singles.INSTANCE;
        Single<Boolean> replenishmentRight = this.investmentCheckUseCase.execute(new DocumentRightCheckUseCase.Params("investment_replenishment", DocAction.SAVE, null, 4, null));
        Single<Boolean> withdrawalRight = this.investmentCheckUseCase.execute(new DocumentRightCheckUseCase.Params("investment_withdrawal", DocAction.SAVE, null, 4, null));
        Single<Boolean> replenishmentOnIo = replenishmentRight.subscribeOn(Schedulers.io());
        Single<Boolean> withdrawalOnIo = withdrawalRight.subscribeOn(Schedulers.io());
        // zip waits for both Singles, each subscribed on the io scheduler, and emits the pair only
        // if both succeed. An error from either one goes to the empty error handler below.
        Single<Pair<Boolean, Boolean>> rights = singles.zip(replenishmentOnIo, withdrawalOnIo);
        final Function1<Pair<Boolean, Boolean>, Unit> onRightsLoaded = new Function1<Pair<Boolean, Boolean>, Unit>() {
            @Override
            public Unit invoke(Pair<Boolean, Boolean> pair) {
                boolean canReplenish = pair.component1().booleanValue();
                boolean canWithdraw = pair.component2().booleanValue();
                callback.invoke(Boolean.valueOf(canReplenish), Boolean.valueOf(canWithdraw));
                return Unit.INSTANCE;
            }
        };
        final Function1<Throwable, Unit> errorHandler = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = rights.subscribe(obj -> {
            checkReplenishmentRights$lambda$0(onRightsLoaded, obj);
        }, obj -> {
            checkReplenishmentRights$lambda$1(errorHandler, obj);
        });
        addSubscription(disposable);
    }

    private static final void checkReplenishmentRights$lambda$0(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void checkReplenishmentRights$lambda$1(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private final void bindSwapButton(final MaterialButton swapButton, final boolean canReplenish, final boolean canWithdraw) {
        // The current INVESTMENT_ID is read at bind time and emitted before any change, so the
        // button state is set immediately rather than on the first edit.
        Observable<String> initialValue = Observable.just(getModel().getField("INVESTMENT_ID").getValue());
        final Function1<ValueChangedAction, String> newValueGetter = new Function1<ValueChangedAction, String>() {
            @Override
            public final String invoke(ValueChangedAction it) {
                return (String) it.getNewValue();
            }
        };
        Observable<String> investmentIds = ValueObservableKt.toChangeObservable(getModel().getField("INVESTMENT_ID")).map(obj -> {
            return bindSwapButton$lambda$3(newValueGetter, obj);
        }).startWith(initialValue);
        final Function1<String, Unit> updateEnabled = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String str) {
                // A blank id such as "" or "  " always enables the button. A filled id enables it
                // only when canReplenish and canWithdraw are both true.
                swapButton.setEnabled(StringsKt.isBlank(str) || canReplenish && canWithdraw);
                return Unit.INSTANCE;
            }
        };
        // No error consumer is given, so an error on this stream goes to RxJava's global error
        // handler.
        Disposable disposable = investmentIds.subscribe(obj -> {
            bindSwapButton$lambda$2(updateEnabled, obj);
        });
        addSubscription(disposable);
    }

    private static final void bindSwapButton$lambda$2(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final String bindSwapButton$lambda$3(Function1 function, Object p0) {
        return (String) function.invoke(p0);
    }
}

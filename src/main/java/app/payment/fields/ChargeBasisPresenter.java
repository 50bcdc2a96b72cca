/*
 * Sends charge-basis codes from the tax-basis model to ChargeBasisUpdateUseCase. start()
 * subscribes to the model's change values after DebounceUtils.debounce. Each value that comes
 * through runs the use case with that code and the payment model. setCode writes a code into the
 * same model. All subscriptions go through addSubscription, so their lifetime follows the base
 * presenter's.
 */
package app.payment.fields;

import app.payment.form.ValueObservableKt;

import app.util.DebounceUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;

import app.deps.FeatureDependencies;

import app.documents6.ChargeBasisUpdateUseCase;

import app.transfer.viewmodel.TransferViewModel;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.payment.model.PaymentModel;

import usecase.ParamObservableUseCase;

public final class ChargeBasisPresenter extends FieldPresenter {

    private final ChargeBasisUpdateUseCase chargeBasisChangeUseCase;

    public ChargeBasisPresenter(
            FeatureDependencies modelHolder,
            ChargeBasisUpdateUseCase chargeBasisChangeUseCase
    ) {
        super(modelHolder);
        this.chargeBasisChangeUseCase = chargeBasisChangeUseCase;
    }

    /**
     * Static accessor that lets the local CodeHandler reach the private use case.
     */
    public static final ChargeBasisUpdateUseCase getChargeBasisChangeUseCase(ChargeBasisPresenter presenter) {
        return presenter.chargeBasisChangeUseCase;
    }

    /**
     * Values reach the handler only from the debounced stream, not from every raw change of the
     * tax-basis model.
     */
    private void observeCodeChanges() {
        Observable<String> codevalues = ValueObservableKt.viewChangeValues(ValueObservableKt.toChangeObservable(getPaymentModel().getTaxBasis()));
        Observable<String> codeChanges = DebounceUtils.debounce(codevalues);

        class CodeHandler extends Lambda implements Function1 {
            CodeHandler() {
                super(1);
            }

            public final void onCodeEntered(String code) {
                ChargeBasisPresenter presenter = ChargeBasisPresenter.this;
                ParamObservableUseCase<ChargeBasisUpdateUseCase.ChargeBasisParams> chargeBasisChangeUseCase = ChargeBasisPresenter.getChargeBasisChangeUseCase(presenter);
                Intrinsics.checkNotNull(code);
                PaymentModel paymentModel = ChargeBasisPresenter.this.getPaymentModel();
                // Each code starts its own use-case subscription. None is disposed when the next
                // code arrives, so runs for earlier codes are not cancelled by later ones.
                Disposable subscription = chargeBasisChangeUseCase.observable(new ChargeBasisUpdateUseCase.ChargeBasisParams(code, paymentModel)).subscribe();
                Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
                presenter.addSubscription(subscription);
            }

            @Override
            public Object invoke(Object o) {
                onCodeEntered((String) o);
                return Unit.INSTANCE;
            }
        }

        Function1 codeHandler = new CodeHandler();
        Disposable subscription = codeChanges.subscribe(o -> codeHandler.invoke(o));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addSubscription(subscription);
    }

    /**
     * Makes the tax-basis model this presenter's field model.
     */
    @Override
    protected TransferViewModel getFieldModel() {
        return getPaymentModel().getTaxBasis();
    }

    /**
     * Calling start more than once subscribes again, so each code would then run the use case once
     * per call.
     */
    public final void start() {
        observeCodeChanges();
    }

    /**
     * The code is stored through setAccountNumber on the tax-basis model, the same model that
     * observeCodeChanges watches.
     */
    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        getPaymentModel().getTaxBasis().setAccountNumber(code);
    }
}

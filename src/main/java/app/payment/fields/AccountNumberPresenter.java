/*
 * Watches the account-number field and reacts each time it holds exactly 20 characters. On such a
 * value it updates the payer model and asks the wizard presenter to republish validity. bind
 * applies the input filters of the payer model's selected account to the edit text, then
 * subscribes. The stream starts with the current text and follows later changes. The subscription
 * is handed to addSubscription, and stream errors are ignored.
 */
package app.payment.fields;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.deps.FeatureDependencies;
import app.rx.ObservableHelper;
import nj.TransferType;
import app.transfer.viewmodel.TransferViewModel;
import app.payment.form.ValueObservableKt;
import app.util.StringExtKt;
import app.wizard5.WizardPresenter;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.rxjava3.core.Observable;

import kotlin.text.StringsKt;

public final class AccountNumberPresenter extends FieldPresenter {

    /**
     * Wizard presenter whose publishValidity runs after every accepted account-number value.
     */
    private final WizardPresenter tellaRia;

    public AccountNumberPresenter(FeatureDependencies modelHolder, WizardPresenter tellaRia2) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(tellaRia2, "tellaRia");
        this.tellaRia = tellaRia2;
    }

    /**
     * Static accessor through which the nested handler reaches tellaRia.
     */
    public static final WizardPresenter tellaRiaOf(AccountNumberPresenter presenter) {
        return presenter.tellaRia;
    }

    private final void subscribeAccountNumber() {
        // startWithItem emits the current text first, so a value already in the model when bind
        // runs is handled at once, without waiting for an edit.
        Observable accountNumberObservable = ValueObservableKt.viewChangeValues(ValueObservableKt.toChangeObservable(getModel().getAccountNumberModel())).startWithItem(getModel().getAccountNumberModel().getAccountText());
        final Function1 length20Check = Length20Check.INSTANCE;
        // Only values of exactly 20 characters pass. A 19-character partial entry is dropped and
        // triggers nothing: the message is not cleared and validity is not republished.
        Observable filteredAccountNumber = accountNumberObservable.filter(obj -> testAccountNumber(length20Check, obj));
        Intrinsics.checkNotNullExpressionValue(filteredAccountNumber, "filter(...)");
        Observable debouncedAccountNumber = ObservableHelper.applySchedulers(filteredAccountNumber);
        final class AccountNumberChanged extends Lambda implements Function1 {
            AccountNumberChanged() {
                super(1);
            }

            public final void handle(String account) {
                // The swap flag and the clearing of the payer account number apply only to these
                // two transfer kinds. Other kinds go straight to the message reset below.
                if (CollectionsKt.listOf(new TransferType[]{TransferType.TO_PRIVATE_PERSON, TransferType.TO_RECIPIENT}).contains(AccountNumberPresenter.this.getPaymentKind())) {
                    TransferViewModel payerModel = AccountNumberPresenter.this.getModel().getPayerModel();
                    Intrinsics.checkNotNull(account);
                    // The prefix match is case-sensitive. For example, "40822…" enables swap and
                    // "40702…" disables it.
                    payerModel.setSwapEnabled(StringsKt.startsWith(account, "40822", false));
                    // While the payer model reports loading, its account number is left untouched;
                    // otherwise it is emptied.
                    if (!AccountNumberPresenter.this.getModel().getPayerModel().isLoading()) {
                        AccountNumberPresenter.this.getModel().getPayerModel().setAccountNumber(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                    }
                }
                // This runs for every payment kind, before validity is republished.
                AccountNumberPresenter.this.getModel().getPayerModel().setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                AccountNumberPresenter.tellaRiaOf(AccountNumberPresenter.this).publishValidity();
            }

            @Override
            public Object invoke(Object object) {
                handle((String) object);
                return Unit.INSTANCE;
            }
        }
        final Function1 onNext = new AccountNumberChanged();
        Consumer consumer = obj -> invokeAccountNumberNext(onNext, obj);
        final class IgnoreErrorHandler extends Lambda implements Function1 {
            IgnoreErrorHandler() {
                super(1);
            }

            /**
             * Errors are dropped without logging. In RxJava an error still ends the subscription,
             * so later edits are handled only after bind subscribes again.
             */
            public final void handle(Throwable th) {
            }

            @Override
            public Object invoke(Object object) {
                handle((Throwable) object);
                return Unit.INSTANCE;
            }
        }
        final Function1 onError = new IgnoreErrorHandler();
        Disposable subscribe = debouncedAccountNumber.subscribe(consumer, obj -> invokeAccountNumberError(onError, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addSubscription(subscribe);
    }

    /**
     * Adapts the Kotlin predicate to the RxJava filter by unboxing its Boolean result.
     */
    private static final boolean testAccountNumber(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }

    private static final void invokeAccountNumberNext(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void invokeAccountNumberError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getModel().getPayerModel();
    }

    /**
     * Input filters are applied before the subscription starts. Each call adds another
     * subscription.
     */
    public final void bind(EditFieldView editView) {
        Intrinsics.checkNotNullParameter(editView, "view");
        applyInputFilters(getModel().getPayerModel().getSelectedAccount(), editView.getEditText());
        subscribeAccountNumber();
    }

    /**
     * Singleton predicate for the filter. It counts characters, not digits, so any 20-character
     * string passes.
     */
    private static final class Length20Check extends Lambda<Boolean> implements Function1<String, Boolean> {

        public static final Length20Check INSTANCE = new Length20Check();

        Length20Check() {
            super(1);
        }

        @Override
        public final Boolean invoke(String str) {
            Intrinsics.checkNotNullParameter(str, "it");
            return Boolean.valueOf(str.length() == 20);
        }
    }
}

/*
 * Fills the SBP recipient-bank field. It keeps a bank id and a name in the bank-id and bank-name
 * models and shows the name in the edit view. initView picks a starting bank: by the stored id if
 * it is not blank, else by the default bank for the entered phone if a phone is present. It then
 * follows phone edits and binds the view to the bank-name model. A default bank comes from
 * SbpDefaultBankUseCase, and its id is looked up through SbpBankLoader. Each bank found is stored
 * through selectBank, and isValid checks only the bank-id model.
 */
package app.payment.fields;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.deps.FeatureDependencies;
import app.documents6.SbpBankLoader;
import app.documents6.SbpDefaultBankUseCase;
import logging.Logger;
import app.model.SbpDefaultBank;
import app.rx.ObservableUtils;
import app.sbp.SbpBank;
import app.thesaurus.SbpBankImpl;
import app.payment.form.EditFieldBindingsKt;
import app.payment.form.ValueObservableKt;
import app.util.StringExtKt;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import mobile.provider.MobileProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import kotlin.text.StringsKt;

public final class SbpBankPresenter extends FieldPresenter {

    /**
     * Resolves which bank id is the default for the client and phone.
     */
    private final SbpDefaultBankUseCase defaultBankUseCase;
    /**
     * Looks up a full bank by id, both for a stored id and for a resolved default id.
     */
    private final SbpBankLoader bankUseCase;

    public SbpBankPresenter(FeatureDependencies modelHolder, SbpDefaultBankUseCase getSbpDefaultBankUseCase, SbpBankLoader getSbpBankUseCase) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(getSbpDefaultBankUseCase, "getSbpDefaultBankUseCase");
        Intrinsics.checkNotNullParameter(getSbpBankUseCase, "getSbpBankUseCase");
        this.defaultBankUseCase = getSbpDefaultBankUseCase;
        this.bankUseCase = getSbpBankUseCase;
    }

    /**
     * Adapts the phone-driven success handler to an RxJava Consumer.
     */
    private static final void invokePhoneBankNext(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void invokePhoneBankError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * One-shot load of the default bank for the phone already in the model. On failure the message
     * is logged and the models stay unchanged.
     */
    private final void loadDefaultBank() {
        Single applySchedulers = ObservableUtils.applySchedulers(resolveDefaultBank());
        final class DefaultBankLoaded extends Lambda implements Function1 {
            DefaultBankLoaded() {
                super(1);
            }

            public final void handle(SbpBank bank) {
                SbpBankPresenter.this.selectBank(bank.getId(), bank.getName());
            }

            @Override
            public Object invoke(Object obj) {
                handle((SbpBank) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 onNext = new DefaultBankLoaded();
        Consumer consumer = obj -> invokeDefaultBankNext(onNext, obj);
        final class DefaultBankFailed extends Lambda implements Function1 {
            DefaultBankFailed() {
                super(1);
            }

            public final void handle(Throwable error) {
                // Logs with a fixed message under this presenter; the Throwable is not included
                // among the arguments.
                Logger.error(SbpBankPresenter.this,
                        "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u0438 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u0438 \u043e \u043f\u0440\u0438\u043e\u0440\u0438\u0442\u0435\u0442\u043d\u043e\u043c \u0431\u0430\u043d\u043a\u0435 \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u0435\u043b\u044f",
                        null, 2, null);
            }

            @Override
            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 onError = new DefaultBankFailed();
        Disposable subscribe = applySchedulers.subscribe(consumer, obj -> invokeDefaultBankError(onError, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addSubscription(subscribe);
    }

    private static final void invokeDefaultBankNext(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void invokeDefaultBankError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * One-shot lookup of the stored bank id. Success rewrites both id and name in the models.
     */
    private final void loadBankById(String bankId) {
        Single applySchedulers = ObservableUtils.applySchedulers(this.bankUseCase.findBank(bankId));
        final class BankLoaded extends Lambda implements Function1 {
            BankLoaded() {
                super(1);
            }

            public final void handle(SbpBank bank) {
                SbpBankPresenter.this.selectBank(bank.getId(), bank.getName());
            }

            @Override
            public Object invoke(Object obj) {
                handle((SbpBank) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 onNext = new BankLoaded();
        Consumer consumer = obj -> invokeBankNext(onNext, obj);
        final class BankFailed extends Lambda implements Function1 {
            BankFailed() {
                super(1);
            }

            public final void handle(Throwable error) {
                Logger.error(SbpBankPresenter.this,
                        "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u0438 \u0441\u043f\u0440\u0430\u0432\u043e\u0447\u043d\u0438\u043a\u0430 \u0431\u0430\u043d\u043a\u043e\u0432 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432 \u0421\u0411\u041f",
                        null, 2, null);
            }

            @Override
            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 onError = new BankFailed();
        Disposable subscribe = applySchedulers.subscribe(consumer, obj -> invokeBankError(onError, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addSubscription(subscribe);
    }

    private static final void invokeBankNext(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void invokeBankError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Static accessors that let the nested resolver classes reach the private members.
     */
    public static final Single<SbpBank> defaultBankOf(SbpBankPresenter presenter) {
        return presenter.resolveDefaultBank();
    }

    public static final SbpBankLoader bankUseCaseOf(SbpBankPresenter presenter) {
        return presenter.bankUseCase;
    }

    private final Single<SbpBank> resolveDefaultBank() {
        MobileProvider phone;
        // The parameters are the client id and phone, both passed through toPlainString, and the
        // payer bank member text, which is passed raw. MobileProvider.PHONE's value fills both the
        // second and the last slot.
        Single defaultBank = this.defaultBankUseCase.execute(new SbpDefaultBankUseCase.SbpDefaultBankParam(StringExtKt.toPlainString(getClientModel().getClientInfo().getId()), (phone = MobileProvider.PHONE).getValue(), getModel().getPayerBankSbpMemberModel().getAccountText(),
                StringExtKt.toPlainString(getModel().getPhoneModel().getAccountText()), phone.getValue()));
        final class DefaultBankResolver extends Lambda<SingleSource<? extends SbpBank>> implements Function1<SbpDefaultBank, SingleSource<? extends SbpBank>> {
            DefaultBankResolver() {
                super(1);
            }

            @Override
            public final SingleSource<? extends SbpBank> invoke(SbpDefaultBank sbpDefaultBank) {
                Intrinsics.checkNotNullParameter(sbpDefaultBank, "defaultBank");
                Single<SbpBank> single;
                // A non-blank default id is looked up in full.
                if (!StringsKt.isBlank(sbpDefaultBank.getBankId())) {
                    single = SbpBankPresenter.bankUseCaseOf(SbpBankPresenter.this).findBank(sbpDefaultBank.getBankId());
                } else {
                    // A blank id becomes an error carrying the result's own message, so
                    // subscribers go to their error path instead of getting an empty bank.
                    single = Single.error(new Exception(sbpDefaultBank.getMessage()));
                    Intrinsics.checkNotNull(single);
                }
                return single;
            }
        }
        final Function1 resolver = new DefaultBankResolver();
        // The lookup starts only after the default-bank call succeeds. A failure in either step
        // ends the returned Single with that error.
        Single resolved = defaultBank.flatMap(obj -> applyDefaultBankFlatMap(resolver, obj));
        Intrinsics.checkNotNullExpressionValue(resolved, "flatMap(...)");
        return resolved;
    }

    private static final SingleSource applyDefaultBankFlatMap(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    /**
     * Error and enabled state follow the bank-id model, while the text follows the bank-name
     * model. Name changes from the model are pushed into the view, and bindTextChanges carries
     * view edits back.
     */
    private final void bindRecipientName(EditFieldView view) {
        EditFieldBindingsKt.bindError(view, getModel().getBankIdModel());
        EditFieldBindingsKt.bindEnabled(view, getModel().getBankIdModel());
        Observable bankNames = ValueObservableKt.modelChangeValues(ValueObservableKt.toChangeObservable(getModel().getBankNameModel()));
        final Function1 nameHandler = new BankNameHandler(view);
        Disposable subscribe = bankNames.subscribe(obj -> invokeRecipientName(nameHandler, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addSubscription(subscribe);
        EditFieldBindingsKt.bindTextChanges(view, getModel().getBankNameModel());
    }

    private static final void invokeRecipientName(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Follows phone edits. switchMapSingle drops an earlier lookup when a newer phone value
     * arrives, so only the latest phone's bank is applied.
     */
    private final void loadPhoneBank() {
        Observable phones = ValueObservableKt.viewChangeValues(ValueObservableKt.toChangeObservable(getModel().getPhoneModel()));
        final class PhoneBankResolver extends Lambda<SingleSource<? extends SbpBank>> implements Function1<String, SingleSource<? extends SbpBank>> {
            PhoneBankResolver() {
                super(1);
            }

            /**
             * Fallback used when resolution fails. Its blank id makes PhoneBankLoaded ignore it.
             */
            private static final SbpBank emptyBankOnError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new SbpBankImpl(null, null, null, null, 15, null);
            }

            @Override
            public final SingleSource<? extends SbpBank> invoke(String str) {
                Intrinsics.checkNotNullParameter(str, "phone");
                Single single;
                // Only a complete 11-digit phone number is looked up
                if (StringExtKt.toPlainString(str).length() == 11) {
                    // onErrorReturn turns any resolution failure into the empty bank. The phone
                    // stream therefore survives, and such failures are not logged.
                    Single withFallback = SbpBankPresenter.defaultBankOf(SbpBankPresenter.this).onErrorReturn(error -> emptyBankOnError(error));
                    Intrinsics.checkNotNullExpressionValue(withFallback, "onErrorReturn(...)");
                    single = ObservableUtils.applySchedulers(withFallback);
                } else {
                    // A phone of any other length yields the empty bank, which is ignored.
                    // Shortening the phone therefore does not clear a bank already selected.
                    single = Single.just(new SbpBankImpl(null, null, null, null, 15, null));
                    Intrinsics.checkNotNull(single);
                }
                return single;
            }
        }
        final Function1 resolver = new PhoneBankResolver();
        Observable bankObservable = phones.switchMapSingle(obj -> applyPhoneFlatMap(resolver, obj));
        final class PhoneBankLoaded extends Lambda implements Function1 {
            PhoneBankLoaded() {
                super(1);
            }

            public final void handle(SbpBank bank) {
                // A blank id means no bank was resolved, so the current selection is kept.
                if (!StringsKt.isBlank(bank.getId())) {
                    SbpBankPresenter.this.selectBank(bank.getId(), bank.getName());
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((SbpBank) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 onNext = new PhoneBankLoaded();
        Consumer consumer = obj -> invokePhoneBankNext(onNext, obj);
        final class PhoneBankFailed extends Lambda implements Function1 {
            PhoneBankFailed() {
                super(1);
            }

            public final void handle(Throwable error) {
                // Only errors of the phone stream itself reach here, because lookup failures were
                // already turned into the empty bank.
                Logger.error(SbpBankPresenter.this,
                        "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u0438 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u0438 \u043e \u043f\u0440\u0438\u043e\u0440\u0438\u0442\u0435\u0442\u043d\u043e\u043c \u0431\u0430\u043d\u043a\u0435 \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u0435\u043b\u044f",
                        null, 2, null);
            }

            @Override
            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 onError = new PhoneBankFailed();
        Disposable subscribe = bankObservable.subscribe(consumer, obj -> invokePhoneBankError(onError, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addSubscription(subscribe);
    }

    private static final SingleSource applyPhoneFlatMap(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    /**
     * Nothing here attaches the current phone to the phone stream, so the current phone is handled
     * by the branch below it.
     */
    public final void initView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A stored bank id takes priority over the phone. The phone check tests only for non-empty
        // text, not for 11 digits.
        if (!StringsKt.isBlank(getModel().getBankIdModel().getAccountText())) {
            loadBankById(getModel().getBankIdModel().getAccountText());
        } else if (getModel().getPhoneModel().getAccountText().length() > 0) {
            loadDefaultBank();
        }
        loadPhoneBank();
        bindRecipientName(view);
        // Shows the name already in the model. Names set later by the asynchronous loads reach the
        // view through bindRecipientName's subscription.
        view.setText(getModel().getBankNameModel().getAccountText());
    }

    /**
     * Writes the id before the name. Both setters run on every call, even when the values are
     * unchanged.
     */
    public final void selectBank(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        getModel().getBankIdModel().setAccountNumber(id);
        getModel().getBankNameModel().setAccountNumber(name);
    }

    @Override
    public boolean isValid() {
        // Validity depends on the bank-id model alone; the name is not checked.
        return super.validateField(getModel().getBankIdModel());
    }

    /**
     * Copies each name emitted by the bank-name model into the edit view.
     */
    private static final class BankNameHandler extends Lambda implements Function1 {
        final EditFieldView view;

        BankNameHandler(EditFieldView view) {
            super(1);
            this.view = view;
        }

        public final void handle(String name) {
            EditFieldView editFieldView = this.view;
            Intrinsics.checkNotNull(name);
            editFieldView.setText(name);
        }

        @Override
        public Object invoke(Object obj) {
            handle((String) obj);
            return Unit.INSTANCE;
        }
    }
}

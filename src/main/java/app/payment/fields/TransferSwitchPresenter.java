/*
 * Ties a switch to the tax flag model and keeps the tax, transfer-type and budget-account models
 * in step with it. Bind sets the switch from the current flag, attaches the change listener, the
 * budget-account listener and the transfer-type stream, then picks the wizard scheme. Turning the
 * switch on stores "1", selects the third-party scheme and clears tax and transfer type. Turning
 * it off stores "0", selects the default scheme, and may restore the default transfer type. While
 * the flag is on, transfer-type values and budget-account changes are copied into the models; the
 * field always reports valid.
 */
package app.payment.fields;

import android.widget.CompoundButton;

import app.deps.FeatureDependencies;
import app.document.model.ChargeCreator;
import app.payment.form.PaymentFlagKt;
import app.payment.form.ValueObservableKt;
import app.rx.ObservableSchedulers;
import nj.TransferType;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;
import app.validation.InnValidator;
import app.wizard5.WizardScheme;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

public final class TransferSwitchPresenter extends FieldPresenter {
    /**
     * The payment kinds for which a typed transfer-type value is checked with InnValidator.
     */
    private static final TransferType[] transferTypes;
    public static final Companion Companion = new Companion(null);

    static {
        TransferType[] types = new TransferType[2];
        types[0] = TransferType.TO_BUDGET;
        types[1] = TransferType.TO_TAX;

        transferTypes = types;
    }

    public TransferSwitchPresenter(FeatureDependencies model) {
        super(model);
        Intrinsics.checkNotNullParameter(model, "modelHolder");
    }

    public static final TransferType[] getTransferTypes() {
        return transferTypes;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getModel().getTaxFlagModel();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    private void updateTransferType(boolean enabled) {
        // The scheme is stored in the shared settings, so toggling the switch changes which wizard
        // scheme the form follows.
        getSettings().setScheme(enabled ? new WizardScheme.ThirdPartyScheme(null, 1, null) : new WizardScheme.DefaultScheme(null, 1, null));
    }

    public final void bind(final SwitchMaterial switchView) {
        Intrinsics.checkNotNullParameter(switchView, "switch");
        boolean isChecked = PaymentFlagKt.isEnabledFlag(getModel());
        // setChecked runs before the listener is attached, so the initial state does not trigger
        // onSwitchChanged and clear the tax fields.
        switchView.setChecked(isChecked);
        bindSwitchListener(switchView);
        bindTransferChanges();
        observeTaxText();
        // The scheme is set last from the initial state, because setChecked above did not reach
        // the listener.
        updateTransferType(isChecked);
    }

    private void bindSwitchListener(SwitchMaterial switchView) {
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(TransferSwitchPresenter.this, buttonView, isChecked));
    }

    private static final void onSwitchChanged(TransferSwitchPresenter presenter, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // The flag is stored as the text "1" or "0".
        presenter.getModel().getTaxFlagModel().setAccountNumber(isChecked ? "1" : "0");
        presenter.updateTransferType(isChecked);
        if (isChecked) {
            presenter.getModel().getTaxModel().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
            presenter.getModel().getTransferTypeModel().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
        } else if (ChargeCreator.Companion.getDataCodes().contains(presenter.getModel().getTypeField().getValue())) {
            presenter.getModel().getTransferTypeModel().setAccountNumber(presenter.getModel().getTransferTypeModel().getDefaultValue());
        }
    }


    private void observeTaxText() {
        Observable transferTypeObservable = ValueObservableKt.toChangeObservable(this.getModel().getTransferTypeValue());
        Function1 valueGetter = NewValueGetter.INSTANCE;
        // startWithItem emits the current value first, so the models sync at bind time and not
        // only on later edits.
        Observable withInitial = transferTypeObservable.map(value -> (String) valueGetter.invoke(value)).startWithItem(this.getModel().getTransferTypeValue().getValue());
        Intrinsics.checkNotNullExpressionValue(withInitial, "startWith(...)");

        Observable observable = ObservableSchedulers.observeOnMain(withInitial);

        class SpinnerListener2 extends Lambda implements Function1 {
            SpinnerListener2() {
                super(1);
            }

            public final void onTypeChanged(String value) {
                FieldPresenter existing = TransferSwitchPresenter.this;
                // Values are ignored while the flag is off.
                if (PaymentFlagKt.isEnabledFlag(existing.getModel())) {
                    existing.getModel().getTransferTypeModel().setAccountNumber(value);
                    TransferType[] types = getTransferTypes();
                    // The validation below runs only for TO_BUDGET and TO_TAX.
                    if (ArraysKt.contains(types, existing.getPaymentKind())) {
                        boolean valid = InnValidator.INSTANCE.isValid(value);
                        // When the value passes InnValidator, the budget account is emptied and
                        // locked and tax is set to "0".
                        if (valid) {
                            getModel().getBudgetAccountModel().setAccountNumber("");
                            getModel().getBudgetAccountModel().setSwapEnabledSilently(false);
                            getModel().getTaxModel().setAccountNumber("0");
                        } else {
                            // Otherwise the budget account stays swappable and tax empty, unless
                            // the type field holds "24" or "13", in which case swap is off and tax
                            // becomes "0".
                            boolean isNotMaskType = !CollectionsKt.listOf(new String[]{"24", "13"}).contains(getModel().getTypeField().getValue());
                            getModel().getBudgetAccountModel().setSwapEnabledSilently(isNotMaskType);
                            getModel().getTaxModel().setAccountNumber(isNotMaskType ? "" : "0");
                        }
                    }
                }
            }

            @Override
            public Object invoke(Object p1) {
                onTypeChanged((String) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 typeListener = new SpinnerListener2();
        Disposable subscribe = observable.subscribe(value -> typeListener.invoke(value));

        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");

        addSubscription(subscribe);

    }

    private void bindTransferChanges() {
        class AmountListener extends Lambda implements Function2 {

            AmountListener() {
                super(2);
            }

            public final void onAccountChanged(String accNumber, boolean flag) {
                Intrinsics.checkNotNullParameter(accNumber, "newKpp");
                FieldPresenter presenter = TransferSwitchPresenter.this;

                // Budget-account changes are copied into the tax model only while the flag is on.
                if (PaymentFlagKt.isEnabledFlag(presenter.getModel())) {
                    presenter.getModel().getTaxModel().setAccountNumber(accNumber);
                }
            }

            @Override
            public Object invoke(Object arg1, Object arg2) {

                onAccountChanged((String) arg1, (Boolean) arg2);

                return Unit.INSTANCE;
            }
        }

        TransferViewModel budgetAccountModel = getModel().getBudgetAccountModel();

        Function2 accountListener = new AmountListener();

        // The listener is added on the model itself, not through addSubscription.
        budgetAccountModel.addAccountListener(accountListener);

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}

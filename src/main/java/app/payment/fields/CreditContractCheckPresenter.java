/*
 * Drives the use-credit checkbox of a payment form from two system properties and the form model.
 * Binding shows the box only when the use-credit property parses as true. It seeds the checked
 * state from the use-credit field and the enabled state from the counter payment field. Only for a
 * visible box does it attach the check listener and the counter payment listener. Checking or
 * unchecking then writes a consistent set of credit fields back to the model.
 */
package app.payment.fields;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.model.client.SystemProperties;

import app.deps.FeatureDependencies;

import app.payment.form.ValueObservableKt;

import app.payment.form.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.transfer.viewmodel.TransferViewModel;

public final class CreditContractCheckPresenter extends FieldPresenter {
    public static final Companion Companion = new Companion(null);
    public static final int VIEW_GONE = 8;
    private final SystemProperties systemProperties;

    public CreditContractCheckPresenter(FeatureDependencies modelHolder, SystemProperties systemProperties) {
        super(modelHolder);
        this.systemProperties = systemProperties;
    }

    public final void bindCreditCheckbox(CheckBox view) {
        // Boolean.parseBoolean yields false for a null or any non-"true" property, so the box is
        // hidden and no listeners are attached. The checked and enabled state below is still set
        // in either case.
        boolean booleanValue = Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
        ViewUtilsKt.setVisibleIf(view, booleanValue);
        view.setChecked(ValueObservableKt.isOneValue(getModel().getUseCredit()));
        view.setEnabled(!ValueObservableKt.isOneValue(getModel().getCounterPayment()));
        if (booleanValue) {
            setCheckListener(view);
            observeCounterPayment(view);
        }
    }

    /**
     * Read on each check event rather than cached, so the property value at click time decides
     * whether a contract type is written.
     */
    private final boolean isCreditContractEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.CREDIT_CONTRACT_ENABLE"));
    }

    private final void setCheckListener(CheckBox view) {
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                CreditContractCheckPresenter.setCheckListener$lambda$0(CreditContractCheckPresenter.this, compoundButton, isChecked);
            }
        });
    }

    /**
     * Checking sets use-credit to "1" and, only when the credit contract property is true, sets
     * the contract type to "new". Unchecking clears the contract type and the contract and sets
     * use-credit to "0". Credit info is cleared in both directions.
     */
    private static final void setCheckListener$lambda$0(CreditContractCheckPresenter presenter, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            if (presenter.isCreditContractEnabled()) {
                presenter.getModel().getCreditContractType().setValue("new");
            }
            presenter.getModel().getUseCredit().setValue("1");
        } else {
            presenter.getModel().getCreditContractType().setValue("");
            presenter.getModel().getCreditContract().setValue("");
            presenter.getModel().getUseCredit().setValue("0");
        }
        presenter.getModel().getCreditInfo().setValue("");
    }

    /**
     * Keeps the box disabled while counter payment equals "1", the same rule bindCreditCheckbox
     * applies at bind time. The listener's boolean argument is ignored.
     */
    private final void observeCounterPayment(final CheckBox view) {
        getModel().getCounterPayment().addValueListener(new Function2<String, Boolean, Unit>() {
            @Override
            public Unit invoke(String str, Boolean bool) {
                onValueChanged(str, bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void onValueChanged(String counterPaymentValue, boolean flag) {
                view.setEnabled(!Intrinsics.areEqual(counterPaymentValue, "1"));
            }
        });
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getModel().getUseCredit();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

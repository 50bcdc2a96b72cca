/*
 * Presents the tax period field of a transfer form and ties whether it can be edited to the charge
 * creator field. Binding applies the tax period input filters; for TO_TAX transfers it also
 * applies the current charge creator value once and then reapplies it on every later change
 * through a value listener. Validation adds an eight-character rule for TO_CUSTOMS transfers on
 * top of the base field check.
 */
package app.payment.fields;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.deps.FeatureDependencies;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import nj.TransferType;

import app.transfer.viewmodel.TransferViewModel;

public final class ChargeCreatorPresenter extends FieldPresenter {
    public static final Companion Companion = new Companion(null);

    public ChargeCreatorPresenter(FeatureDependencies modelHolder) {
        super(modelHolder);
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getModel().getTaxPeriod();
    }

    /**
     * The initial apply runs before the listener is registered, so the tax period is already in
     * the right state when the charge creator never changes. For other transfer types neither step
     * runs, and only the input filters are applied.
     */
    public final void bindChargeCreatorView(EditFieldView view) {
        applyInputFilters(getModel().getTaxPeriod().getInputFilters(), view.getEditText());
        if (getTransferType() == TransferType.TO_TAX) {
            applyChargeCreator(getModel().getChargeCreator().getValue());
            observeChargeCreator();
        }
    }

    /**
     * Only the value "02" leaves the tax period editable. Any other value, including null,
     * disables the field and forces it to "0". Switching back to "02" clears a leftover "0" to ""
     * but keeps any other period the user already typed.
     */
    private final void applyChargeCreator(String chargeCreator) {
        boolean editable = Intrinsics.areEqual(chargeCreator, "02");
        getModel().getTaxPeriod().setEnabled(Boolean.valueOf(editable).booleanValue());
        if (!editable) {
            getModel().getTaxPeriod().setValue("0");
        } else if (Intrinsics.areEqual(getModel().getTaxPeriod().getValue(), "0")) {
            getModel().getTaxPeriod().setValue("");
        }
    }

    private final void observeChargeCreator() {
        getModel().getChargeCreator().addValueListener(new Function2<String, Boolean, Unit>() {
            @Override
            public Unit invoke(String str, Boolean bool) {
                onValueChanged(str, bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void onValueChanged(String chargeCreator, boolean flag) {
                ChargeCreatorPresenter.this.applyChargeCreator(chargeCreator);
            }
        });
    }

    @Override
    public boolean isValid() {
        // For customs, "12345678" passes, while "1234567" and "00000000" fail. The length is taken
        // on the raw field value, and the base check must also pass.
        if (getTransferType() == TransferType.TO_CUSTOMS) {
            String value = getModel().getTaxPeriod().getValue();
            return super.isValid() && value.length() == 8 && !Intrinsics.areEqual(value, "00000000");
        }
        return super.isValid();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

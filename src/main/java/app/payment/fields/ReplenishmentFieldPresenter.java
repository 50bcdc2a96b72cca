/*
 * Presents the replenishment field together with its details field. Validity requires the base
 * field check and non-empty replenishment details. Binding sets the view's text formatter from the
 * format source filters. On every change of the trigger field, it recomputes from the model
 * whether the details are editable and then clears them.
 */
package app.payment.fields;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.deps.FeatureDependencies;

import app.payment.form.PaymentFlagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.StringCompanionObject;

import app.util.StringExtKt;

import app.transfer.viewmodel.TransferViewModel;

public final class ReplenishmentFieldPresenter extends FieldPresenter {
    @Override
    protected TransferViewModel getFieldModel() {
        return getModel().getReplenishmentField();
    }

    @Override
    public boolean isValid() {
        // Because a trigger change clears the details, the form stays invalid after each such
        // change until the details are filled in again.
        return super.isValid() && getModel().getReplenishmentDetails().getValue().length() > 0;
    }

    public ReplenishmentFieldPresenter(FeatureDependencies modelHolder) {
        super(modelHolder);
    }

    public final void bindReplenishmentField(EditFieldView view) {
        view.setTextFormatter(getModel().getFormatSource().getInputFilters());
        getModel().getTriggerField().addValueListener(new Function2<String, Boolean, Unit>() {
            @Override
            public Unit invoke(String str, Boolean bool) {
                onValueChanged(str, bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void onValueChanged(String newValue, boolean flag) {
                // The details are cleared on every trigger change, whatever the new value is and
                // whether the details end up enabled or disabled.
                ReplenishmentFieldPresenter.this.getModel().getReplenishmentDetails().setEnabled(PaymentFlagKt.isEnabledFlag(ReplenishmentFieldPresenter.this.getModel()));
                ReplenishmentFieldPresenter.this.getModel().getReplenishmentDetails().setValue(StringExtKt.empty(StringCompanionObject.INSTANCE));
            }
        });
    }
}

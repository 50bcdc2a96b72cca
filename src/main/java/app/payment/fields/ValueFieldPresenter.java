package app.payment.fields;

import app.deps.FeatureDependencies;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import bt.Unit;

import pt.Function2;

import qt.Intrinsics;
import qt.Lambda;
import qt.StringCompanionObject;

/** Управляет полем значения и сбросом его ошибки. */
public final class ValueFieldPresenter extends FieldPresenter {

    public ValueFieldPresenter(FeatureDependencies modelHolder) {
        super(modelHolder);
        Intrinsics.f(modelHolder, "modelHolder");
    }

    private void observeValueChanges() {
        final class ValueChangeListener extends Lambda<Unit> implements Function2 {
            ValueChangeListener() {
                super(2);
            }

            public final void onChanged(String text, boolean flag) {
                Intrinsics.f(text, "<anonymous parameter 0>");
                ValueFieldPresenter.this.getFieldModel().setMessage(StringExtKt.empty(StringCompanionObject.a));
            }

            @Override
            public Object p(Object first, Object second) {
                onChanged((String) first, (Boolean) second);
                return Unit.a;
            }
        }
        // The listener watches the linked field but clears the message of the value field. Each
        // bindView call adds one more listener.
        getCharge().getLinkedField().addOnChangedListener(new ValueChangeListener());
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getValueField();
    }

    public final void bindView(EditFieldView view) {
        Intrinsics.f(view, "view");
        // Input filters are applied to the edit text before the change listener is registered.
        applyInputFilters(getCharge().getValueField().getInputFilters(), view.getEditText());
        observeValueChanges();
    }

    public final void resetValue() {
        getCharge().getValueField().setMessage(StringExtKt.empty(StringCompanionObject.a));
    }
}

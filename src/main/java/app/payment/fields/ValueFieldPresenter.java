/*
 * Presents the charge's value field. Binding applies the field's input filters to the view's edit
 * text and starts clearing the value's error whenever the linked field changes. resetValue clears
 * that error on demand, and bind is an alias of bindView.
 */
package app.payment.fields;

import app.deps.FeatureDependencies;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

/** Управляет полем значения и сбросом его ошибки. */
public final class ValueFieldPresenter extends FieldPresenter {

    public ValueFieldPresenter(FeatureDependencies modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    /**
     * The listener sits on the linked field, not the value field, so any change to the linked
     * field clears the value's error. Both change arguments are ignored.
     */
    private void observeValueChanges() {
        final class ValueChangeListener extends Lambda implements Function2 {
            ValueChangeListener() {
                super(2);
            }

            public final void onChanged(String text, boolean flag) {
                Intrinsics.checkNotNullParameter(text, "<anonymous parameter 0>");
                // getFieldModel resolves to the value field, so this clears the same message that
                // resetValue clears.
                ValueFieldPresenter.this.getFieldModel().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
            }

            @Override
            public Object invoke(Object first, Object second) {
                onChanged((String) first, (Boolean) second);
                return Unit.INSTANCE;
            }
        }
        getCharge().getLinkedField().addOnChangedListener(new ValueChangeListener());
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getValueField();
    }

    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputFilters(getCharge().getValueField().getInputFilters(), view.getEditText());
        // Filters are applied before the listener is added, and each bindView call adds another
        // listener to the linked field.
        observeValueChanges();
    }

    public final void resetValue() {
        getCharge().getValueField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
    }

    /**
     * The name the step fragments bind the field by; the same as bindView.
     */
    public final void bind(EditFieldView view) {
        bindView(view);
    }
}

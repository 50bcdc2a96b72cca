/*
 * Binds the receiver account edit view. bind applies input filters from the receiver field's
 * selected account config to its EditText. It then registers a listener on the charge field so
 * that any charge account notification clears the receiver field's message. getFieldModel directs
 * the shared FieldPresenter behaviour at the receiver field model.
 */
package app.payment.fields;

import app.deps.FeatureDependencies;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ReceiverFieldBinder extends FieldPresenter {

    public ReceiverFieldBinder(FeatureDependencies modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.applyInputFilters(getCharge().getReceiverField().getSelectedAccount(), view.getEditText());
        observeSwitchChanges();
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getReceiverField();
    }

    private void observeSwitchChanges(){
        getCharge().getChargeField().addAccountListener(new Function2<String, Boolean, Unit>() {
            @Override
            public Unit invoke(String s, Boolean aBoolean) {
                // Both callback arguments are ignored, so any charge account notification clears
                // the receiver message whatever its value.
                getCharge().getReceiverField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                return Unit.INSTANCE;
            }
        });
    }
}

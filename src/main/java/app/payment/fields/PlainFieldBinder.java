/*
 * Binds the plain field by applying the input filters of its selected account to the edit text,
 * and leaves validation to the base class.
 */
package app.payment.fields;

import app.deps.FeatureDependencies;

import app.transfer.viewmodel.TransferViewModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;

public final class PlainFieldBinder extends FieldPresenter {
    public PlainFieldBinder(FeatureDependencies modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getPlainField();
    }

    /**
     * Only the filters are applied; no listeners or subscriptions are added.
     */
    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputFilters(getCharge().getPlainField().getSelectedAccount(), view.getEditText());
    }
}

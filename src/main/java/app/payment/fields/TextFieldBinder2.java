/*
 * Binds the form's description field. getFieldModel returns the description model, and
 * bindEditField passes that model's selected config and the view's edit text to applyInputFilters,
 * then sets the input type.
 */
package app.payment.fields;

import android.text.InputType;
import app.deps.FeatureDependencies;
import app.transfer.viewmodel.TransferViewModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldBinder2 extends FieldPresenter {
    @Override
    protected TransferViewModel getFieldModel() {
        return getModelHolder().descriptionField();
    }

    public TextFieldBinder2(FeatureDependencies modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    public final void bindEditField(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The selected config is passed as returned, null included.
        applyInputFilters(getModelHolder().descriptionField().getSelectedAccount(), view.getEditText());
        // TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_CAP_SENTENCES
        view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }
}

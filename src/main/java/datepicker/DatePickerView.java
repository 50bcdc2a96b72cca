/*
 * Item view that shows an AccountFormModel field as a date picker input. bind hands the model to
 * the data-binding object, and getView exposes the binding's TextInputDatePicker as a plain
 * EditText, which HasEditText requires.
 */
package datepicker;

import android.content.Context;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.edit_text.TextInputDatePicker;

import databinding.DatePickerViewBinding;
import app.core.listener.BaseBindingItemView;
import app.resources.IdIds;

import form.AccountFormModel;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerView extends BaseBindingItemView<AccountFormModel, DatePickerViewBinding> implements HasEditText<AccountFormModel> {

    public DatePickerView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return IdIds.view_date_picker;
    }

    /**
     * The checkNotNullExpressionValue call throws if the binding holds no etView, so callers
     * always receive a non-null EditText.
     */
    @Override // datepicker.HasEditText
    public EditText getView() {
        TextInputDatePicker textInputDatePicker = getBinding().etView;
        Intrinsics.checkNotNullExpressionValue(textInputDatePicker, "etView");
        return textInputDatePicker;
    }

    @Override
    public void bind(AccountFormModel accountFormModel) {
        Intrinsics.checkNotNullParameter(accountFormModel, "model");
        getBinding().setModel(accountFormModel);
    }
}

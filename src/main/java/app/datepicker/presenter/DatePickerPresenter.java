package app.datepicker.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.core.listener.StateListener;
import app.form.base.FieldPresenter;
import construction.presenter.ConstructorContract;
import datepicker.HasEditText;
import form.AccountFormModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Date field of a constructor form. The field shows the stored date; a date picked in the
 * dialog is stored in the model as the text the picker writes. A field the component disables
 * only shows its date.
 */
public final class DatePickerPresenter extends FieldPresenter<AccountFormModel, StateListener<AccountFormModel>> {

    private final AccountFormModel model;

    public DatePickerPresenter(ConstructorContract root, AccountFormModel model, HasEditText<AccountFormModel> view) {
        super(model, view, root);
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        this.model = model;

        final String key = model.getKey();
        EditText input = view.getView();
        String value = model.getValue(key);
        if (value != null && value.length() > 0) {
            input.setText(value);
        }
        if (!model.isEnabled(key)) {
            input.setClickable(false);
            return;
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                DatePickerPresenter.this.model.setValue(key, s.toString());
                DatePickerPresenter.this.model.updateField(key);
            }
        });
    }
}

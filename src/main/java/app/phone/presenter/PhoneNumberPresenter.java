package app.phone.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.core.listener.StateListener;
import app.form.base.FieldPresenter;
import app.phone.PhoneMasker;
import app.phone.input.PhoneNumberView;
import construction.presenter.ConstructorContract;
import form.AccountFormModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Phone number field of a constructor form. The view formats entry with the standard mask (an empty
 * mask is the masker's Russian one); the stored value is shown masked, and what is typed is stored
 * in the model as entered. A field the component disables only shows its number.
 */
public final class PhoneNumberPresenter extends FieldPresenter<AccountFormModel, StateListener<AccountFormModel>> {
    private final AccountFormModel model;

    public PhoneNumberPresenter(ConstructorContract root, AccountFormModel model, PhoneNumberView<AccountFormModel> view) {
        super(model, view, root);
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        this.model = model;
        final String key = model.getKey();
        PhoneMasker masker = new PhoneMasker("");
        view.setPhoneMaskConverter(masker);
        EditText input = view.getView();
        String value = model.getValue(key);
        if (value != null && value.length() > 0) {
            input.setText(masker.applyMask(value));
        }
        if (!model.isEnabled(key)) {
            input.setEnabled(false);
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
                PhoneNumberPresenter.this.model.setValue(key, s.toString());
                PhoneNumberPresenter.this.model.updateField(key);
            }
        });
    }
}

/*
 * Keeps a checkbox and its model field in sync using the string flags "1" and "0". The constructor
 * sets the initial check from the stored value, or from the defaultValue param when nothing is
 * stored. Only for editable keys does it apply the disabled param and start writing each toggle
 * back. Every write sets the value and then refreshes that key.
 */
package ui.checkbox2;

import app.form.base.FieldPresenter;

import construction.presenter.ConstructorContract;

import app.core.listener.StateListener;

import form.AccountFormModel;
import model.FieldData;

import ui.checkbox.CheckBoxView;

import java.util.Objects;

public final class CheckBoxPresenter extends FieldPresenter<AccountFormModel, StateListener<AccountFormModel>> {

    private final CheckBoxView<AccountFormModel> view;
    private final AccountFormModel model;

    public CheckBoxPresenter(ConstructorContract root,
                             AccountFormModel model,
                             CheckBoxView<AccountFormModel> view) {
        super(model, view, root);

        this.model = model;
        this.view =  view;

        applyInitialState();

        // Non-editable fields get no listener, so toggling them leaves the model value unchanged.
        if (model.isEditable(model.getKey())) {
            applyDisabledState();
            bindCheckListener();
        }
    }

    private void applyDisabledState() {
        String disabledStr = null;

        // Any non-null disabled param is read through toString. Only text that parseBoolean
        // accepts as true, ignoring case, disables the field, so "yes" leaves it enabled.
        if (model.getParams().get("disabled") != null)
        {
            disabledStr = model.getParams().get("disabled").toString();
        }

        if (disabledStr == null) disabledStr = "";
        boolean disabled = Boolean.parseBoolean(disabledStr);

        FieldData field = model.getField(model.getKey());
        if (field != null) {
            field.getState().setEnabled(!disabled);
        }
    }

    private void bindCheckListener() {
        view.getView().setOnCheckedChangeListener((buttonView, isChecked) -> {
            storeChecked(isChecked);
        });
    }

    private void applyInitialState() {

        boolean defaultValue =
                Objects.equals(model.getParams().get("defaultValue"), "1");

        String modelValue = model.getValue(model.getKey());
        // A stored value wins over the default: a stored "0" with defaultValue "1" gives
        // unchecked. The default applies only when no value is stored.
        boolean checked =
                modelValue != null ? Objects.equals(modelValue, "1") : defaultValue;

        view.getView().setChecked(checked);
        // Writing back turns any stored value other than "1" into "0".
        storeChecked(checked);
    }

    private void storeChecked(boolean checked)
    {
        model.setValue(model.getKey(), checked ? "1" : "0");
        model.refresh(model.getKey());
    }
}

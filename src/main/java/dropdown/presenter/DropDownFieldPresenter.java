/*
 * Drives a drop-down form field: it fills the selector with the model's option texts, picks the
 * first option from the stored value or the default option, and writes each chosen option's value
 * and text into the model. It also watches the value field's input and either passes each new
 * value to the host or copies it into an empty text field. The constructor runs both set-ups once,
 * after the options list is read, and the subscription is kept with the base presenter's
 * disposables.
 */
package dropdown.presenter;

import form.AccountFormModel;
import model.FieldData;
import app.form.model.FieldOption;

import app.form.base.FieldPresenter;

import construction.presenter.ConstructorContract;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDown;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.core.listener.StateListener;

import app.resources.IdIds;

import kotlin.text.StringsKt;

import ui.selector.SelectorContract;

import adapter.OptionsAdapter;

import app.payment.form.RxValueChangesKt;

import app.util.FragmentUtils;

public final class DropDownFieldPresenter extends FieldPresenter<AccountFormModel, StateListener<AccountFormModel>> {
    private final ConstructorContract host;
    private final AccountFormModel model4;
    private final SelectorContract<AccountFormModel> view4;
    private final Context context;
    private final List<FieldOption> fields;

    public DropDownFieldPresenter(
            @NonNull ConstructorContract root,
            @NonNull AccountFormModel model,
            @NonNull SelectorContract<AccountFormModel> view,
            @NonNull Context context
    ) {
        super(model, view, root);
        host = root;
        model4 = model;
        view4 = view;
        this.context = context;

        // The options are read once; positions the selector reports index into this list, so it
        // must stay in the adapter's order.
        fields = model.getOptions();

        // Both set-up steps use fields and the model, so they run only after those are assigned.
        populateSelector();
        bindValueField();
    }


    /**
     * Stores the option at the given selector position as the model's value and text fields; the
     * position must be a valid index into fields.
     */
    private void applyFieldSelection(int selectedPosition) {
        final FieldOption opt = fields.get(selectedPosition);
        model4.setFieldValue("valueFieldName", opt.getValue());
        model4.setFieldValue("textFieldName", opt.getText());

        model4.clearField("valueFieldName");
        model4.clearField("textFieldName");
    }

    private void populateSelector() {
        // Adapter rows are the option texts in list order, so row i is fields.get(i).
        final OptionsAdapter adapter = new OptionsAdapter(context, IdIds.option_item);
        adapter.addAll(fields.stream()
                .map(FieldOption::getText)
                .collect(Collectors.toList()));

        final TextInputEditTextDropDown selectorView = view4.getSelectorView();
        selectorView.setAdapter(adapter);

        int initiallySelectedPosition = -1;
        // With no stored value (null or blank), the first option marked default is selected and
        // written to the model; for options [A, B default, C] that is position 1. With no default
        // option nothing is selected or written.
        if(model4.getFieldValue("valueFieldName") == null || StringsKt.isBlank(model4.getFieldValue("valueFieldName"))) {
            for (int i = 0 ; i < fields.size(); i++) {
                if (fields.get(i).isDefault()) {
                    initiallySelectedPosition = i;
                    break;
                }
            }
            if (initiallySelectedPosition >= 0) {
                selectorView.selectItem(initiallySelectedPosition);
                applyFieldSelection(initiallySelectedPosition);
            }
        } else {
            // A stored value selects the first option with an equal value and leaves the model as
            // it is; if no option matches, the position passed on stays -1.
            for (int i = 0 ; i < fields.size(); i++) {
                if (Objects.equals(fields.get(i).getValue(), model4.getFieldValue("valueFieldName"))) {
                    initiallySelectedPosition = i;
                    break;
                }
            }
            selectorView.selectItem(initiallySelectedPosition);
        }

        // Each later pick by the user goes through applyFieldSelection with the picked position.
        selectorView.setItemSelectedListener(position -> {
            applyFieldSelection(position);
            return Unit.INSTANCE;
        });
    }

    /**
     * Without a value field in the model there is nothing to watch, so no subscription is made.
     */
    private void bindValueField() {
        FieldData valueFieldDataNullable = model4.getField("valueFieldName");
        if (valueFieldDataNullable == null) return;

        FieldData valueField = valueFieldDataNullable;

        Disposable disposable = RxValueChangesKt
                .labelValueChanges(RxValueChangesKt.asValueChanges(valueField.getInput()), valueField)
                .subscribe(s -> {
                    FieldData textFieldNullable = model4.getField("textFieldName");
                    FieldData textField;
                    // A missing text field, or one that already holds text, sends the new value to
                    // the host; otherwise the empty text field takes the value input's text.
                    if (textFieldNullable == null || !StringsKt.isBlank(textFieldNullable.getInput().getText())) {
                        host.setValue(s);
                    } else {
                        textField = textFieldNullable;
                        textField.getInput().set(valueField.getInput().getText());
                    }
                }, e -> {
                    FragmentUtils.getTag(this);
                    String name = valueField.getName();
                    new StringBuilder().append("Ошибка обработки поля ").append(name);
                });

        // Adding the subscription to the presenter's disposables ties its end to theirs.
        DisposableKt.addTo(disposable, getDisposables());
    }
}

/*
 * Binds a RadioGroup to a form model and keeps the selection in the fields keyed valueFieldName
 * and textFieldName. At start, the option matching the stored value, or the default option when
 * none is stored, is checked. Each later check change writes that option's value and label into
 * both fields. Values emitted by the valueFieldName field's stream are forwarded to the root
 * contract while a label is stored. All three steps run only when the model has valueFieldName.
 */
package app.form.fields;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import construction.presenter.ConstructorContract;
import form.AccountFormModel;
import model.FieldData;
import app.form.model.FieldOption;
import app.form.base.FieldPresenter;
import app.core.listener.StateListener;
import app.ui.radio.RadioGroupHolder;
import app.payment.form.RxValueChangesKt;
import app.util.FragmentUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter для RadioGroup-поля привязывает варианты и сохраняет выбор в reserved-поля значения/текста.
 */
public final class RadioFieldPresenter extends FieldPresenter<AccountFormModel, StateListener<AccountFormModel>> {
    private final List<FieldOption> options;
    private final AccountFormModel model2;
    private final RadioGroupHolder<AccountFormModel> view2;
    private final ConstructorContract root;

    public RadioFieldPresenter(ConstructorContract root, AccountFormModel model, RadioGroupHolder<AccountFormModel> view) {
        super(model, view, root);
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        this.root = root;
        this.model2 = model;
        this.view2 = view;
        this.options = model.getOptions();
        // Initial checking happens before the listener is attached, so its check calls do not
        // reach the listener; saveSelection is called directly instead.
        if (model.hasField("valueFieldName")) {
            checkInitialOption();
            bindRadioListener();
            subscribeToValue();
        }
    }

    /**
     * These static accessors let the static lambda bodies below read the private model and root.
     */
    public static final AccountFormModel access$getModel$p(RadioFieldPresenter radioFieldPresenter) {
        return radioFieldPresenter.model2;
    }

    public static final ConstructorContract access$getRoot$p(RadioFieldPresenter radioFieldPresenter) {
        return radioFieldPresenter.root;
    }

    private final void checkInitialOption() {
        CharSequence valueFieldValue = this.model2.getFieldValue("valueFieldName");
        for (FieldOption fieldOption : this.options) {
            // The id passed to check comes from the holder's indexOfLabel, looked up by the
            // option's label.
            int optionId = this.view2.indexOfLabel(fieldOption.getLabel());
            // A default option is checked and saved when the stored value is null or empty. Any
            // other option, or any option once a value is stored, is checked and saved only if its
            // value equals the stored one. Example: with an empty value and options A (default)
            // and B, A is chosen. The loop does not stop at a match, so with several matches the
            // last one stays checked and saved.
            if ((valueFieldValue != null && valueFieldValue.length() != 0) || !fieldOption.isDefault()) {
                if (Intrinsics.areEqual(fieldOption.getValue(), valueFieldValue)) {
                    this.view2.getRadioGroupView().check(optionId);
                    saveSelection(fieldOption);
                }
            } else {
                this.view2.getRadioGroupView().check(optionId);
                saveSelection(fieldOption);
            }
        }
    }

    private final void bindRadioListener() {
        this.view2.getRadioGroupView().setOnCheckedChangeListener((radioGroup, checkedId) -> bindRadioListener$lambda$0(this, radioGroup, checkedId));
    }

    private static final void bindRadioListener$lambda$0(RadioFieldPresenter radioFieldPresenter, RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(radioFieldPresenter, "this$0");
        // The checked button is mapped back to an option by comparing its text with each option's
        // label. The first equal label wins; no match leaves fieldOption null.
        TextView radioButton = (RadioButton) radioFieldPresenter.view2.getRadioGroupView().findViewById(checkedId);
        Iterator<FieldOption> it = radioFieldPresenter.options.iterator();
        FieldOption fieldOption;
        while (true) {
            if (!it.hasNext()) {
                fieldOption = null;
                break;
            }
            fieldOption = it.next();
            if (Intrinsics.areEqual(fieldOption.getLabel(), radioButton.getText().toString())) {
                break;
            }
        }
        radioFieldPresenter.saveSelection(fieldOption);
    }

    private final void saveSelection(FieldOption fieldOption) {
        AccountFormModel accountFormModel = this.model2;
        String value = fieldOption != null ? fieldOption.getValue() : null;
        // A null option, value or label is stored as an empty string, so both fields are always
        // written, even when no option matched.
        if (value == null) {
            value = "";
        }
        accountFormModel.setField("valueFieldName", value);
        AccountFormModel accountFormModel2 = this.model2;
        String label = fieldOption != null ? fieldOption.getLabel() : null;
        if (label == null) {
            label = "";
        }
        accountFormModel2.setField("textFieldName", label);
    }

    private final void subscribeToValue() {
        // Without field data for valueFieldName, no subscription is made.
        FieldData fieldData = this.model2.getFieldDataOrNull("valueFieldName");
        if (fieldData != null) {
            Observable labelValueChanges = RxValueChangesKt.labelValueChanges(RxValueChangesKt.asValueChanges(fieldData.getValues()), fieldData);
            // The Kotlin functions are adapted to RxJava Consumers by the small lambdas below. The
            // resulting Disposable is added to the base presenter's disposables.
            final Function1 function1 = obj -> subscribeToValue$lambda$1(this, (String) obj);
            Consumer consumer = obj -> subscribeToValue$lambda$2(function1, obj);
            final Function1 function12 = obj -> subscribeToValue$lambda$3(this, fieldData, (Throwable) obj);
            Disposable disposable = labelValueChanges.subscribe(consumer, obj -> subscribeToValue$lambda$4(function12, obj));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            DisposableKt.addTo(disposable, getDisposables());
        }
    }

    private static final Unit subscribeToValue$lambda$1(RadioFieldPresenter radioFieldPresenter, String str) {
        CharSequence textFieldValue = access$getModel$p(radioFieldPresenter).getFieldValue("textFieldName");
        // Emitted values are forwarded to root only while textFieldName holds a non-empty label,
        // so nothing is forwarded after a selection that matched no option. A null emission fails
        // at checkNotNull.
        if (textFieldValue != null && textFieldValue.length() > 0) {
            ConstructorContract constructorContract = access$getRoot$p(radioFieldPresenter);
            Intrinsics.checkNotNull(str);
            constructorContract.setValue(str);
        }
        return Unit.INSTANCE;
    }

    private static final void subscribeToValue$lambda$2(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static Unit subscribeToValue$lambda$3(RadioFieldPresenter radioFieldPresenter, FieldData fieldData, Throwable error) {
        // The presenter is reported through FragmentUtils.reportError; the Throwable itself is not
        // passed on.
        FragmentUtils.reportError(radioFieldPresenter);
        String name = fieldData.getName();
        // the message is built but not used afterwards
        new StringBuilder("Ошибка обработки поля ").append(name);
        return Unit.INSTANCE;
    }

    private static final void subscribeToValue$lambda$4(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}

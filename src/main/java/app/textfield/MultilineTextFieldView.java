package app.textfield;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import app.core.listener.BaseBindingItemView;
import app.databinding.TextFieldBinding;
import app.observable.StringObservable;
import app.resources.IdIds;
import com.google.android.material.textfield.TextInputEditText;
import filter.CharacterFilter;
import form.AccountFormModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import meta.FieldMeta;

/**
 * The multi-line text field of a constructor form (TEXTAREA components): the same row as TextFieldView,
 * its input wrapping over several lines. The field meta limits the characters and the length.
 */
public final class MultilineTextFieldView extends BaseBindingItemView<AccountFormModel, TextFieldBinding> implements MetaFieldView<AccountFormModel> {

    public MultilineTextFieldView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        TextInputEditText editText = getBinding().etView;
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setSingleLine(false);
        editText.setMinLines(3);
    }

    @Override
    public int getLayoutId() {
        return IdIds.text_field_view;
    }

    @Override
    public EditText getView() {
        TextInputEditText text = getBinding().etView;
        Intrinsics.checkNotNullExpressionValue(text, "etView");
        return text;
    }

    /** Keeps the input multi-line whatever type the meta gives, and sets the character and length filters. */
    @Override
    public void applyMeta(StringObservable observableValue, FieldMeta meta) {
        Intrinsics.checkNotNullParameter(observableValue, "observableValue");
        Intrinsics.checkNotNullParameter(meta, "meta");
        TextInputEditText editText = getBinding().etView;
        editText.setInputType(meta.getConstraints().getInputType() | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setFilters(new InputFilter[]{
                new CharacterFilter(meta.getConstraints().getAllowedChars(), false, false, 4, null),
                new InputFilter.LengthFilter(meta.getConstraints().getMaxLength())});
    }

    /** Text areas hold no numbers to reformat when focus leaves, so no listener is set. */
    @Override
    public void bindFocusListener(FieldMeta meta, Function1<? super FieldMeta, Unit> listener) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    @Override
    public void bindModel(AccountFormModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        getBinding().setModel(model);
    }
}

/*
 * Item view for a text form field, built on the field_text layout through FieldTextBinding. bind
 * pushes the AccountFormModel and the view's own Context into the binding. getView hands the
 * binding's etView to EditTextProvider callers as a plain EditText. setFieldMeta takes input type,
 * character pattern and maximum length from the meta's input config and applies them to that same
 * etView.
 */
package app.form.view;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import form.AccountFormModel;
import meta.FieldMeta;

import app.core.listener.BaseBindingItemView;
import databinding.FieldTextBinding;
import app.resources.IdIds;

import filter.CharacterFilter;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldView extends BaseBindingItemView<AccountFormModel, FieldTextBinding> implements FieldMetaView<AccountFormModel> {
    @Override
    public int getLayoutId() {
        return IdIds.field_text;
    }

    public TextFieldView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public EditText getView() {
        TextInputEditText etView = getBinding().etView;
        Intrinsics.checkNotNullExpressionValue(etView, "etView");
        return etView;
    }

    @Override
    public void bind(AccountFormModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        getBinding().setModel(model);
        // The Context given to the binding is this view's own, taken from getContext().
        getBinding().setContext(getContext());
    }

    @Override
    public void setFieldMeta(FieldMeta meta) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        TextView view = getBinding().etView;
        view.setInputType(meta.getInputConfig().getInputType());
        // Replaces any earlier filters with two that TextView runs in array order: first the
        // CharacterFilter built from the config pattern with both boolean flags false, then a
        // LengthFilter capping the text at getMaxLength() characters; e.g. with a max length of
        // 10, an eleventh typed character is dropped.
        view.setFilters(new InputFilter[]{new CharacterFilter(meta.getInputConfig().getPattern(), false, false, 4, null), new InputFilter.LengthFilter(meta.getInputConfig().getMaxLength())});
    }
}

/*
 * A data-bound form row around one TextInputEditText, configured from FieldMeta. applyMeta sets
 * the input type and the filters: every field gets a character filter for its allowed characters,
 * "text" fields add a length limit, and "number" fields get a DecimalInputWatcher for length and
 * decimals instead. bindFocusListener reports a number field when it loses focus, and bindModel
 * hands the AccountFormModel to the binding.
 */
package app.textfield;

import form.AccountFormModel;

import filter.CharacterFilter;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import app.core.listener.BaseBindingItemView;
import app.observable.StringObservable;
import app.resources.IdIds;

import kotlin.Unit;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

import app.textmask.DecimalInputWatcher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import meta.FieldMeta;

import app.databinding.TextFieldBinding;

public final class TextFieldView extends BaseBindingItemView<AccountFormModel, TextFieldBinding> implements MetaFieldView<AccountFormModel> {

    public static final Companion Companion = new Companion(null);

    public TextFieldView(Context context) {
        super(context);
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

    @Override
    public void applyMeta(StringObservable observableValue, FieldMeta meta) {
        Intrinsics.checkNotNullParameter(observableValue, "observableValue");
        Intrinsics.checkNotNullParameter(meta, "meta");
        TextInputEditText editText = getBinding().etView;
        editText.setInputType(meta.getConstraints().getInputType());
        String allowed = meta.getConstraints().getAllowedChars();
        List<InputFilter> filters = CollectionsKt.mutableListOf(new CharacterFilter(allowed, false, false, 4, null));
        String type = meta.getType();
        if (Intrinsics.areEqual(type, "text")) {
            int maxLength = meta.getConstraints().getMaxLength();
            InputFilter filter = new InputFilter.LengthFilter(maxLength);
            filters.add(filter);
        } else if (Intrinsics.areEqual(type, "number")) {
            int maxLength = meta.getConstraints().getMaxLength();
            int maxDecimals = meta.getConstraints().getMaxDecimals();
            DecimalInputWatcher filter = new DecimalInputWatcher(maxLength, maxDecimals, editText);
            Intrinsics.checkNotNull(editText);
            // Watchers accumulate: a second applyMeta on the same view adds another
            // DecimalInputWatcher, while the filters below replace the old ones.
            editText.addTextChangedListener(filter);
        }
        // setFilters replaces any filters already on the field, including those set by an earlier
        // applyMeta.
        editText.setFilters((InputFilter[]) ((Collection) filters).toArray(new InputFilter[0]));
    }

    @Override
    public void bindFocusListener(FieldMeta meta, Function1<? super FieldMeta, Unit> listener) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Fields of other types get no focus listener, and any listener set earlier stays in
        // place.
        if(Intrinsics.areEqual(meta.getType(), "number")) {
             // setOnFocusChangeListener replaces any previous listener, so only the last bound
             // callback fires, and it receives the meta that was bound with it.
             getBinding().etView.setOnFocusChangeListener((view, hasFocus) -> {
                 if (!hasFocus) {
                     listener.invoke(meta);
                 }
             });
        }
    }

    @Override
    public void bindModel(AccountFormModel accountFormModel) {
        Intrinsics.checkNotNullParameter(accountFormModel, "model");
        getBinding().setModel(accountFormModel);
    }

    public final static class Companion {

        /**
         * Kotlin's synthetic constructor: the marker is ignored and the private constructor does
         * the work.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

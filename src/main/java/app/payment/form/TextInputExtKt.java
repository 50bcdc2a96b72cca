/*
 * Configures EditText input: two helpers attach TextWatchers that each forward one callback, and
 * two build an InputFilter array from field rules or field config and install it with setFilters.
 * setFilters replaces the view's whole filter list, so filters set earlier by other code are gone
 * after these run. Filters run in array order, each seeing the previous one's output.
 * applyFieldConfig is an alias of applyMetaFilters.
 */
package app.payment.form;

import android.text.InputType;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import config.FieldConfig;
import filter.CharacterFilter;
import app.input.DecimalInputFilter;
import app.textmask.NoOpTextWatcher;
import document.DocumentFieldRules;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class TextInputExtKt {

    public static final void onAfterTextChanged(EditText editText, final Function1<? super Editable, Unit> action) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Each call adds another watcher and earlier ones stay registered, so calling it twice
        // runs both actions.
        editText.addTextChangedListener(new NoOpTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                action.invoke(s);
            }
        });
    }

    public static final void applyInputParams(TextInputEditText textInputEditText, DocumentFieldRules.FieldRule param) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<this>");
        Intrinsics.checkNotNullParameter(param, "param");
        // The length limit is first in the array, so later filters see text already cut to
        // maxLength.
        List<InputFilter> filters = CollectionsKt.mutableListOf(new InputFilter[]{new InputFilter.LengthFilter(param.getMaxLength())});
        switch (param.getCharsetType()) {
            case DIGITS:
            case DIGITS_AND_DOT:
            case DIGITS_AND_DASH:
                // Digit charsets limit keys to the charset's allowed characters through the key
                // listener; no character filter is added for them.
                textInputEditText.setKeyListener(DigitsKeyListener.getInstance(param.getCharsetType().getAllowedCharacters()));
                break;
            case RU_ALPHABET:
                // text input with capital characters and no suggestions
                textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                // AllCaps comes before CharacterFilter, so the RU alphabet check receives text
                // that is already upper-cased.
                filters.add(new InputFilter.AllCaps());
                filters.add(new CharacterFilter(DocumentFieldRules.CharsetType.RU_ALPHABET.getAllowedCharacters(), false, false, 4, null));
                break;
            default:
                // Any other charset gets plain text input with only the length limit.
                textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
        textInputEditText.setFilters((InputFilter[]) ((Collection) filters).toArray(new InputFilter[0]));
    }

    public static final void onTextChangedListener(EditText editText, final Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        editText.addTextChangedListener(new NoOpTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                // start, before and count are boxed to Integer for the Kotlin Function4.
                action.invoke(s, start, before, count);
            }
        });
    }

    public static final void applyFieldConfig(EditText editText, FieldConfig meta) {
        // No checks of its own; the null checks run in applyMetaFilters.
        applyMetaFilters(editText, meta);
    }

    public static final void applyMetaFilters(EditText editText, FieldConfig meta) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(meta, "meta");
        ArrayList arrayList = new ArrayList();
        // Input type comes straight from the config; unlike applyInputParams, no key listener is
        // set.
        editText.setInputType(meta.getInputConfig().getInputType());
        arrayList.add(new InputFilter.LengthFilter(meta.getInputConfig().getMaxLength()));
        arrayList.add(new CharacterFilter(meta.getInputConfig().getAllowedCharacters(), false, false, 4, null));
        // The decimal filter is added only for a positive fraction count; its first argument is
        // maxLength minus fractionDigits minus 1, so maxLength 10 with 2 fraction digits gives 7.
        if (meta.getInputConfig().getFractionDigits() > 0) {
            arrayList.add(new DecimalInputFilter(meta.getInputConfig().getMaxLength() - meta.getInputConfig().getFractionDigits() - 1, meta.getInputConfig().getFractionDigits()));
        }
        editText.setFilters((InputFilter[]) arrayList.toArray(new InputFilter[0]));
    }
}

/*
 * Adapts a five-argument Kotlin function to a TextWatcher's onTextChanged. It passes the
 * EditFieldView's inner edit text, the text after the change, and start, before and count boxed as
 * Integers. For example, typing one character at offset 3 with nothing selected gives start 3,
 * before 0 and count 1. The binding is looked up at each event, and an unset binding throws before
 * the callback runs.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import databinding.EditFieldBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import app.textmask.NoOpTextWatcher;

public final class OnTextChangedForwarder extends NoOpTextWatcher {
    final Function5<EditText, CharSequence, Integer, Integer, Integer, Unit> action;
    final EditFieldView editFieldView;

    OnTextChangedForwarder(Function5<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> function5, EditFieldView editFieldView2) {
        // The cast only narrows the wildcard type so that invoke can be called with the concrete
        // argument types.
        this.action = (Function5<EditText, CharSequence, Integer, Integer, Integer, Unit>) function5;
        this.editFieldView = editFieldView2;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditFieldBinding binding;
        Intrinsics.checkNotNullParameter(charSequence, "s");
        Function5<EditText, CharSequence, Integer, Integer, Integer, Unit> function5 = this.action;
        EditFieldView view = this.editFieldView;
        EditFieldBinding currentBinding = EditFieldView.getBinding(view);
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        } else {
            binding = currentBinding;
        }
        TextInputEditText textInputEditText = binding.etValue;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "etValue");
        function5.invoke(textInputEditText, charSequence, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
    }
}

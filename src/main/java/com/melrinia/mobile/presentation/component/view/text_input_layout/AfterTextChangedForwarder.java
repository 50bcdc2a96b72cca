/*
 * Adapts a two-argument Kotlin function to a TextWatcher. On afterTextChanged it calls the
 * function with the EditFieldView's inner edit text and the changed Editable. The binding is
 * looked up at each event, not when the forwarder is built, and the other TextWatcher callbacks
 * are left to NoOpTextWatcher.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import databinding.EditFieldBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.textmask.NoOpTextWatcher;

public final class AfterTextChangedForwarder extends NoOpTextWatcher {
    final Function2<EditText, Editable, Unit> action;
    final EditFieldView editFieldView;

    AfterTextChangedForwarder(Function2<? super EditText, ? super Editable, Unit> function2, EditFieldView editFieldView2) {
        // The cast only narrows the wildcard type so that invoke can be called with an EditText
        // and an Editable.
        this.action = (Function2<EditText, Editable, Unit>) function2;
        this.editFieldView = editFieldView2;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditFieldBinding binding;
        Intrinsics.checkNotNullParameter(editable, "s");
        Function2<EditText, Editable, Unit> function2 = this.action;
        EditFieldView view = this.editFieldView;
        EditFieldBinding currentBinding = EditFieldView.getBinding(view);
        // A binding that is still unset throws UninitializedPropertyAccessException naming
        // binding, as Kotlin does for an unset lateinit property.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        } else {
            binding = currentBinding;
        }
        TextInputEditText textInputEditText = binding.etValue;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "etValue");
        function2.invoke(textInputEditText, editable);
    }
}

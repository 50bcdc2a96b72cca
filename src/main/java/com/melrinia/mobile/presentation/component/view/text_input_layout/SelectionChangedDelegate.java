/*
 * Reports selection changes in an EditFieldView's inner edit text by watching the accessibility
 * events its host sends. When an event is a text-selection change, the callback gets the edit
 * text, its selection start and its selection end. It is installed through
 * setAccessibilityDelegate, so it takes the place of any other delegate on that view. Each value
 * is read through the field view's binding at event time, and an unset binding throws.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import android.view.accessibility.AccessibilityEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import databinding.EditFieldBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionChangedDelegate extends View.AccessibilityDelegate {
    final Function3<EditText, Integer, Integer, Unit> action;
    final EditFieldView editFieldView;

    SelectionChangedDelegate(Function3<? super EditText, ? super Integer, ? super Integer, Unit> function3, EditFieldView editFieldView2) {
        // The cast only narrows the wildcard type so that invoke can be called with EditText and
        // Integer arguments.
        this.action = (Function3<EditText, Integer, Integer, Unit>) function3;
        this.editFieldView = editFieldView2;
    }

    @Override
    public void sendAccessibilityEvent(View view, int i) {
        EditFieldBinding binding;
        EditFieldBinding binding2;
        EditFieldBinding binding3;
        Intrinsics.checkNotNullParameter(view, "host");
        // super is called first and for every event type, so the event keeps its normal handling
        // before the callback runs.
        super.sendAccessibilityEvent(view, i);
        // 8192 is AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED
        if (i == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
            Function3<EditText, Integer, Integer, Unit> function3 = this.action;
            EditFieldView view1 = this.editFieldView;
            EditFieldBinding currentBinding = EditFieldView.getBinding(view1);
            EditFieldBinding editFieldBinding = null;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            } else {
                binding = currentBinding;
            }
            TextInputEditText textInputEditText = binding.etValue;
            Intrinsics.checkNotNullExpressionValue(textInputEditText, "etValue");
            EditFieldView view2 = this.editFieldView;
            EditFieldBinding currentBinding2 = EditFieldView.getBinding(view2);
            if (currentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding2 = null;
            } else {
                binding2 = currentBinding2;
            }
            // Start and end are read together right after the event; selecting characters 2 to 5
            // gives (2, 5), and a plain caret at 3 gives (3, 3).
            Integer selectionStart = binding2.etValue.getSelectionStart();
            EditFieldView view3 = this.editFieldView;
            EditFieldBinding currentBinding3 = EditFieldView.getBinding(view3);
            if (currentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding3 = null;
            } else {
                binding3 = currentBinding3;
            }
            function3.invoke(textInputEditText, selectionStart, Integer.valueOf(binding3.etValue.getSelectionEnd()));
        }
    }
}

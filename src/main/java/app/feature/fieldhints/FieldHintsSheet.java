/*
 * Bottom sheet that inflates the field-hints layout and puts each EditFieldView in it into one
 * fixed state, set by its hint, text, error and enabled flag, so every look can be compared on one
 * screen. onCreateView does all the work in one pass and returns the binding root; nothing is kept
 * after it returns.
 */
package app.feature.fieldhints;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.FieldHintsBinding;

import app.resources.LayoutIds;

/**
 * Демонстрирует все визуальные состояния {@link EditFieldView}
 * с подсказками (хинтами):
 * <ul>
 *   <li>обычное состояние</li>
 *   <li>фокус</li>
 *   <li>ошибка</li>
 *   <li>отключено</li>
 *   <li>отключено + ошибка</li>
 * </ul>
 */
public final class FieldHintsSheet extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment attaches the returned root itself;
        // attaching here as well would give the view a parent twice.
        final FieldHintsBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            LayoutIds.field_hints,
            container,
            false
        );

        // Hint only and no text, so this field shows the empty state.
        binding.emptyTextField.setHint("Подсказка");

        final EditFieldView normalTextField = binding.normalTextField;
        normalTextField.setHint("Подсказка");
        normalTextField.setText("Введённый текст");

        final EditFieldView focusedTextField = binding.focusedTextField;
        focusedTextField.setHint("Подсказка");
        focusedTextField.setText("Введённый текст (с фокусом)");
        // Only one view holds focus at a time, so this call makes this field the one asked to take
        // focus.
        focusedTextField.requestFocus();

        final EditFieldView errorTextField = binding.errorTextField;
        errorTextField.setHint("Подсказка");
        errorTextField.setText("Введённый текст (с ошибкой)");
        errorTextField.setError("Текст ошибки");

        final EditFieldView disabledTextField = binding.disabledTextField;
        disabledTextField.setHint("Подсказка (поле отключено)");
        // No text is set here, which leaves a disabled field that shows only its hint.
        disabledTextField.setEnable(false);

        final EditFieldView disabledTextFieldFilled = binding.disabledTextFieldFilled;
        disabledTextFieldFilled.setHint("Подсказка (поле отключено)");
        disabledTextFieldFilled.setText("Введённый текст (поле отключено)");
        disabledTextFieldFilled.setEnable(false);

        final EditFieldView disabledErrorTextField = binding.disabledErrorTextField;
        disabledErrorTextField.setHint("Подсказка (поле отключено)");
        disabledErrorTextField.setText("Введённый текст (с ошибкой, поле отключено)");
        disabledErrorTextField.setError("Текст ошибки (поле отключено)");
        // Combines the error state and the disabled state on one field.
        disabledErrorTextField.setEnable(false);

        return binding.getRoot();
    }
}

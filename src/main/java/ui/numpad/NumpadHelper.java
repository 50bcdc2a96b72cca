/*
 * Static helper that passes text straight to a Numpad's cancel button; the private constructor
 * leaves INSTANCE as the only object.
 */
package ui.numpad;

import androidx.annotation.NonNull;

import com.melrinia.mobile.presentation.component.view.pin.Numpad;

/**
 * Вспомогательные методы для нумпада.
 */
public final class NumpadHelper {

    public static final NumpadHelper INSTANCE = new NumpadHelper();

    private NumpadHelper() {
    }

    /** Переопределить текст кнопки отмены нумпада. */
    public static void setCancelButtonText(@NonNull Numpad numpad, @NonNull String text) {
        numpad.setCancelButtonText(text);
    }
}

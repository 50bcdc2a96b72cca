/*
 * Draws the outline border of the corporate text field by passing the five captured values, plus
 * the border thickness from CorporateTextFieldDefaults, to ComposeCompat.borderBox. The decoration
 * lambda in CorporateTextFieldKt creates one instance and passes it as the border of
 * OutlinedTextFieldDecorationBox.
 */
package ui.compose;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;

import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;

final class CorporateTextFieldContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * These values are fixed at construction, so a field whose state changes needs a new instance
     * to draw a different border.
     */
    final boolean $enabled;
    final boolean $isError;
    final androidx.compose.foundation.interaction.MutableInteractionSource $interactionSource;
    final TextFieldColors $colors;
    final Shape $shape;

    CorporateTextFieldContent(boolean enabled, boolean isError, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, TextFieldColors colors, Shape shape) {
        super(2);
        this.$enabled = enabled;
        this.$isError = isError;
        this.$interactionSource = interactionSource;
        this.$colors = colors;
        this.$shape = shape;
    }

    public final void content(androidx.compose.runtime.Composer composer, int changed) {
        // 11 keeps bits 0, 1 and 3 of the flags. A result of 2 means the caller reports no change,
        // so when the composer may skip, the border drawn before is kept.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1081633313, changed, -1, "com.melrinia.mobile.ui.compose.CorporateTextField.<anonymous>.<anonymous> (TextField.kt:122)");
        }
        ComposeCompat.borderBox(TextFieldDefaults.INSTANCE, this.$enabled, this.$isError, this.$interactionSource, this.$colors, this.$shape, CorporateTextFieldDefaults.INSTANCE.getBorderThickness(), composer, 0);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bridges the untyped Function2 call: it unboxes the flags as an int and returns Unit.
        content((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Restyles a MaterialButton in code. The background tint, text, ripple and stroke colors come from
 * color state lists resolved through the button's own context, so pressed and disabled looks
 * follow those lists, and the text keeps its own letter case.
 */
package app.payment.form;

import app.common.DpConverter;

import app.resources.StringIds;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialButtonKt {
    public static final void applyDefaultStyle(MaterialButton materialButton) {
        Intrinsics.checkNotNullParameter(materialButton, "<this>");
        materialButton.setBackgroundTintList(materialButton.getContext().getColorStateList(StringIds.button_background));
        materialButton.setTextColor(materialButton.getContext().getColorStateList(StringIds.button_text));
        materialButton.setRippleColor(materialButton.getContext().getColorStateList(StringIds.button_ripple));
        materialButton.setStrokeColor(materialButton.getContext().getColorStateList(StringIds.button_stroke));
        // The stroke is 1 dp, converted to pixels for the screen density by DpConverter.
        materialButton.setStrokeWidth(DpConverter.INSTANCE.dpToPx(1));
        materialButton.setAllCaps(false);
    }
}

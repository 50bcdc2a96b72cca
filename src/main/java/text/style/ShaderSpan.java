/*
 * Text span that draws text with a shader from a Compose ShaderBrush at a fixed alpha. The value
 * set through setColor is held in snapshot state. A derived state built from ShaderFactory turns
 * that value into a shader, or into null. updateDrawState applies the alpha and then whatever the
 * derived state currently holds.
 */
package text.style;

import androidx.compose.ui.graphics.ShaderBrush;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.ui.text.platform.AndroidTextPaint_androidKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.geometry.Size;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    /**
     * This alpha is applied through the Compose setAlpha helper on every draw-state update.
     */
    private final float alpha;
    private final ShaderBrush brush;
    /**
     * Color starts as Size.Unspecified, for which the factory yields no shader until setColor supplies
     * another value.
     */
    private final MutableState colorState = SnapshotStateKt.mutableStateOf(StyleCompat.boxSize(StyleCompat.unspecifiedSize()), SnapshotStateKt.structuralEqualityPolicy());
    /**
     * A setColor call changes colorState, which invalidates this derived value, so the next read
     * runs ShaderFactory again.
     */
    private final State<Shader> shaderState = SnapshotStateKt.derivedStateOf(new ShaderFactory());

    public ShaderSpan(ShaderBrush brush, float f) {
        this.brush = brush;
        this.alpha = f;
    }

    public final ShaderBrush getBrush() {
        return this.brush;
    }

    public final long getColor() {
        return StyleCompat.unboxSize(this.colorState.getValue());
    }

    /**
     * The long is boxed on store and unboxed by getColor, so the value set here is the value
     * getColor returns.
     */
    public final void setColor(long j) {
        this.colorState.setValue(StyleCompat.boxSize(j));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        AndroidTextPaint_androidKt.setAlpha(textPaint, this.alpha);
        // A null from the factory clears any shader already on the paint, so the text draws
        // without one.
        textPaint.setShader(this.shaderState.getValue());
    }

    // Derives the shader from the brush; no shader while the stored value is unspecified or empty.
    final class ShaderFactory extends Lambda<Shader> implements Function0<Shader> {
        ShaderFactory() {
            super(0);
        }

        @Override
        public final Shader invoke() {
            if (ShaderSpan.this.getColor() == StyleCompat.unspecifiedSize() || StyleCompat.isEmptySize(ShaderSpan.this.getColor())) {
                return null;
            }
            return StyleCompat.createShader(ShaderSpan.this.getBrush(), ShaderSpan.this.getColor());
        }
    }
}

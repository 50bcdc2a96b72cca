package text.style;

import A0.U0_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import d1.h_2;

import i0.e1_2;
import i0.l0_2;
import i0.n1_2;

import pt.a_2;

import qt.p;

import z0.l_2;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    private final float alpha;
    private final U0_2 brush;
    /**
     * Color starts as l_2.b.a(), for which the factory yields no shader until setColor supplies
     * another value.
     */
    private final l0_2 colorState = e1_2.g(l_2.c(l_2.b.a()), null, 2, null);
    private final n1_2<Shader> shaderState = e1_2.c(new ShaderFactory());

    public ShaderSpan(U0_2 brush, float f) {
        this.brush = brush;
        this.alpha = f;
    }

    public final U0_2 getBrush() {
        return this.brush;
    }

    public final long getColor() {
        return ((l_2) this.colorState.getValue()).m();
    }

    public final void setColor(long j) {
        this.colorState.setValue(l_2.c(j));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Alpha is applied before the shader; a null shader from the factory clears any shader the
        // paint already had.
        h_2.a(textPaint, this.alpha);
        textPaint.setShader(this.shaderState.getValue());
    }

    // Derives the shader from the brush; no shader while the stored value is unspecified or empty.
    final class ShaderFactory extends p<Shader> implements a_2<Shader> {
        ShaderFactory() {
            super(0);
        }

        @Override
        public final Shader c() {
            if (ShaderSpan.this.getColor() == l_2.b.a() || l_2.k(ShaderSpan.this.getColor())) {
                return null;
            }
            return ShaderSpan.this.getBrush().b(ShaderSpan.this.getColor());
        }
    }
}

package text.style;

import A0.N0_2;
import A0.S_2;
import A0.a1_2;
import A0.b1_2;

import C0.g_2;
import C0.j_2;
import C0.k_2;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import qt.o_2;

/**
 * Applies a g_2 stroke description to text paint; styles it does not recognise leave the paint
 * untouched.
 */
public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {
    private final g_2 style;

    public StrokeSpan(g_2 style) {
        this.style = style;
    }

    // Unknown cap values fall back to BUTT.
    private final Paint.Cap toCap(int i) {
        a1_2.a_2 companion = a1_2.a;
        return a1_2.e(i, companion.a()) ? Paint.Cap.BUTT : a1_2.e(i, companion.b()) ? Paint.Cap.ROUND : a1_2.e(i, companion.c()) ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
    }

    // Unknown join values fall back to MITER.
    private final Paint.Join toJoin(int i) {
        b1_2.a_2 companion = b1_2.a;
        return b1_2.e(i, companion.b()) ? Paint.Join.MITER : b1_2.e(i, companion.c()) ? Paint.Join.ROUND : b1_2.e(i, companion.a()) ? Paint.Join.BEVEL : Paint.Join.MITER;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored, and nothing is changed.
        if (textPaint != null) {
            g_2 textStyle = this.style;
            // j_2.a switches the paint to fill; a k_2 switches it to stroke and copies every
            // stroke setting; any other style changes nothing.
            if (o_2.a(textStyle, j_2.a)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (textStyle instanceof k_2) {
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(((k_2) this.style).f());
                textPaint.setStrokeMiter(((k_2) this.style).d());
                textPaint.setStrokeJoin(toJoin(((k_2) this.style).c()));
                textPaint.setStrokeCap(toCap(((k_2) this.style).b()));
                N0_2 pathEffectSpec = ((k_2) this.style).e();
                // A null path-effect spec clears any effect left on the paint by earlier use.
                textPaint.setPathEffect(pathEffectSpec != null ? S_2.b(pathEffectSpec) : null);
            }
        }
    }
}

package text.style;

import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a DrawStyle stroke description to text paint; styles it does not recognise leave the paint
 * untouched.
 */
public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {
    private final DrawStyle style;

    public StrokeSpan(DrawStyle style) {
        this.style = style;
    }

    // Unknown cap values fall back to BUTT.
    private final Paint.Cap toCap(int i) {
        StrokeCap.Companion companion = StrokeCap.Companion;
        return i == StyleCompat.capButt() ? Paint.Cap.BUTT : i == StyleCompat.capRound() ? Paint.Cap.ROUND : i == StyleCompat.capSquare() ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
    }

    // Unknown join values fall back to MITER.
    private final Paint.Join toJoin(int i) {
        StrokeJoin.Companion companion = StrokeJoin.Companion;
        return i == StyleCompat.joinMiter() ? Paint.Join.MITER : i == StyleCompat.joinRound() ? Paint.Join.ROUND : i == StyleCompat.joinBevel() ? Paint.Join.BEVEL : Paint.Join.MITER;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored, and nothing is changed.
        if (textPaint != null) {
            DrawStyle textStyle = this.style;
            // Fill.INSTANCE switches the paint to fill; a Stroke switches it to stroke and copies every
            // stroke setting; any other style changes nothing.
            if (Intrinsics.areEqual(textStyle, Fill.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (textStyle instanceof Stroke) {
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(((Stroke) this.style).getWidth());
                textPaint.setStrokeMiter(((Stroke) this.style).getMiter());
                textPaint.setStrokeJoin(toJoin(StyleCompat.joinOf((Stroke) this.style)));
                textPaint.setStrokeCap(toCap(StyleCompat.capOf((Stroke) this.style)));
                PathEffect pathEffectSpec = ((Stroke) this.style).getPathEffect();
                // A null path-effect spec clears any effect left on the paint by earlier use.
                textPaint.setPathEffect(pathEffectSpec != null ? AndroidPathEffect_androidKt.asAndroidPathEffect(pathEffectSpec) : null);
            }
        }
    }
}

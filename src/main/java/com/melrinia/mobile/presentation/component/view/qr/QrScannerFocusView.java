/*
 * Draws a QR scanner overlay: a square cut-out centred in the view, with a focus-frame drawable
 * around it and the qrScannerOverlay colour painted over everything outside the square. onDraw
 * works out the square again from the current width and height on every pass, so the cut-out
 * follows size changes without any stored geometry. The frame drawable is loaded once in the
 * constructor and may be null, in which case only the overlay is drawn.
 */
package com.melrinia.mobile.presentation.component.view.qr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ColorIds;
import app.resources.DrawableIds;

import app.common.DpConverter;

public final class QrScannerFocusView extends View {
    public static final Companion Companion = new Companion(null);
    public static final int CORNER_LENGTH = 8;
    private final Drawable focusDrawable;
    private Paint framePaint;
    private Paint maskPaint;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * The two-argument constructor used by layout inflation goes through the synthetic one with
     * mask 4: (4 & 2) is 0, so attributeSet is kept, and (4 & 4) is not 0, so the default style
     * attribute becomes 0.
     */
    public QrScannerFocusView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public QrScannerFocusView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public QrScannerFocusView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // getDrawable can return null; onDraw checks for that, skips the frame and still paints
        // the overlay.
        this.focusDrawable = ContextCompat.getDrawable(context, DrawableIds.qrFocusFrame);
        this.framePaint = new Paint();
        this.framePaint.setColor(0);
        this.framePaint.setStrokeWidth(10.0f);
        this.maskPaint = new Paint();
        this.maskPaint.setColor(0);
        this.maskPaint.setStrokeWidth(10.0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Path path = new Path();
        path.reset();
        // The integer division happens before widening to float, so an odd size loses half a
        // pixel: a width of 1081 gives a centre of 540, not 540.5.
        float width = getWidth() / 2;
        float height = getHeight() / 2;
        DpConverter dpConverter = DpConverter.INSTANCE;
        // The square spans 110 dp on each side of the centre; if convert(110) gives 330, a
        // 1080-wide view gets a left edge of 210 and a right edge of 870.
        float convert = width - dpConverter.convert(110);
        float convert2 = height - dpConverter.convert(110);
        float convert3 = width + dpConverter.convert(110);
        float convert4 = height + dpConverter.convert(110);
        Drawable drawable = this.focusDrawable;
        if (drawable != null) {
            // The drawable's bounds reach 4 px beyond the square on every side, so the frame sits
            // around the cut-out rather than inside it.
            drawable.setBounds((int) convert - 4, (int) convert2 - 4, ((int) convert3) + 4, ((int) convert4) + 4);
        }
        Drawable drawable2 = this.focusDrawable;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        path.addRect(convert, convert2, convert3, convert4, Path.Direction.CW);
        // INVERSE_EVEN_ODD makes the path cover everything outside the rectangle, so the clip
        // below keeps only the area around the square.
        path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawPath(path, this.maskPaint);
        // clipPath has to come before drawColor: drawColor fills the whole current clip, and this
        // clip is what leaves the centre square unpainted.
        canvas.clipPath(path);
        canvas.drawColor(ContextCompat.getColor(getContext(), ColorIds.qrScannerOverlay));
    }
}

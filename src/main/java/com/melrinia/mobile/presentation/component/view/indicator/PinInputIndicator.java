/*
 * A custom View that draws PIN_LENGTH circles, one filled for each character of pinValue and the
 * rest outlined. setPinValue cuts the text, skips unchanged values, redraws and notifies the
 * listener. onMeasure sizes the view to the dot row plus padding, and onDraw centres the row in
 * whatever size the view gets.
 */
package com.melrinia.mobile.presentation.component.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A PIN field shown as a row of dots, one filled dot for each character entered. The PIN is typed
 * on the screen's own keypad; the field takes focus so the keypad knows where to type. Text longer
 * than PIN_LENGTH is cut to it.
 */
public final class PinInputIndicator extends View {
    /**
     * Sets the dot count, the cut in setPinValue and both size calculations.
     */
    public static final int PIN_LENGTH = 4;

    private static final float DOT_RADIUS_DP = 7.0f;
    private static final float DOT_GAP_DP = 24.0f;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String pinValue = "";
    private Function1<? super String, Unit> onPinChangeListener;

    public PinInputIndicator(Context context) {
        this(context, null);
    }

    public PinInputIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinInputIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.density = context.getResources().getDisplayMetrics().density;
        this.filledPaint.setStyle(Paint.Style.FILL);
        this.filledPaint.setColor(0xFF2E2E2E);
        this.emptyPaint.setStyle(Paint.Style.STROKE);
        // The outline width also enters the measured height, so the dots are not clipped at the
        // top and bottom.
        this.emptyPaint.setStrokeWidth(this.density * 1.5f);
        this.emptyPaint.setColor(0xFF9E9E9E);
        // Together the two flags let the view take focus by touch as well as by keys.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public final String getPinValue() {
        return this.pinValue;
    }

    /** Shows value (cut to PIN_LENGTH) and tells the listener when it changed. */
    public final void setPinValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // For example, "123456" becomes "1234"; shorter text is kept as it is.
        String pin = value.length() > PIN_LENGTH ? value.substring(0, PIN_LENGTH) : value;
        // An unchanged value, also after cutting, causes no redraw and no listener call.
        if (pin.equals(this.pinValue)) {
            return;
        }
        this.pinValue = pin;
        // The description gives only the number of characters, never the characters themselves.
        setContentDescription(String.valueOf(pin.length()));
        invalidate();
        Function1<? super String, Unit> listener = this.onPinChangeListener;
        if (listener != null) {
            listener.invoke(pin);
        }
    }

    public final void setOnPinChangeListener(Function1<? super String, Unit> listener) {
        this.onPinChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the width is 2 × (24 × 3 + 7 × 2) = 172 px, plus the horizontal padding.
        int width = (int) (this.density * (DOT_GAP_DP * (PIN_LENGTH - 1) + DOT_RADIUS_DP * 2)) + getPaddingLeft() + getPaddingRight();
        // At density 2 this is 2 × 7 × 2 = 28 for the dot plus 2 × 3 for the stroke: 34 px, plus
        // the vertical padding.
        int height = (int) (this.density * DOT_RADIUS_DP * 2 + this.emptyPaint.getStrokeWidth() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = this.density * DOT_RADIUS_DP;
        float gap = this.density * DOT_GAP_DP;
        float rowWidth = gap * (PIN_LENGTH - 1);
        // rowWidth spans from the first to the last dot centre, so a 172 px wide view starts at
        // 14, the radius.
        float startX = (getWidth() - rowWidth) / 2.0f;
        float centerY = getHeight() / 2.0f;
        for (int i = 0; i < PIN_LENGTH; i++) {
            // Dot i is filled while i is below the PIN's length; with three characters the last
            // dot stays outlined.
            canvas.drawCircle(startX + gap * i, centerY, radius, i < this.pinValue.length() ? this.filledPaint : this.emptyPaint);
        }
    }
}

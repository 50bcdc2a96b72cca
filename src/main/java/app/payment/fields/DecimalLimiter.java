/*
 * Limits decimal input to two fractional digits. SbpAmountField passes the shared INSTANCE to
 * onAfterTextChanged, and invoke forwards each Editable to limitDecimals.
 */
package app.payment.fields;

import android.text.Editable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

final class DecimalLimiter extends Lambda implements Function1 {
    public static final DecimalLimiter INSTANCE = new DecimalLimiter();

    DecimalLimiter() {
        super(1);
    }

    // Removes the last typed character once more than two digits follow the decimal separator.
    public final void limitDecimals(Editable editable) {
        // Commas are treated as dots only in this copy, so "1,234" gives the fraction "234" and
        // loses its last character, while the Editable keeps its comma.
        String normalized = StringsKt.replace(editable.toString(), ",", ".", false);
        // Only the first separator counts, and text without one is left alone.
        int dotIndex = StringsKt.indexOf(normalized, ".", 0, false);
        if (dotIndex != -1) {
            String fraction = normalized.substring(dotIndex + 1);
            if (fraction.length() > 2) {
                // Exactly one character is removed from the end of the Editable, e.g. "12.345"
                // becomes "12.34".
                editable.delete(editable.length() - 1, editable.length());
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        limitDecimals((Editable) obj);
        return Unit.INSTANCE;
    }
}

package app.payment.fields;

import android.text.Editable;

import bt.Unit;

import pt.Function1;

import qt.Lambda;

import zt.StringsKt;

final class DecimalLimiter extends Lambda implements Function1 {
    public static final DecimalLimiter INSTANCE = new DecimalLimiter();

    DecimalLimiter() {
        super(1);
    }

    // Removes the last typed character once more than two digits follow the decimal separator.
    public final void limitDecimals(Editable editable) {
        // Commas are read as dots only for this check. The typed text keeps its own separator.
        String normalized = StringsKt.B(editable.toString(), ",", ".", false, 4, null);
        int dotIndex = StringsKt.V(normalized, ".", 0, false, 6, null);
        if (dotIndex != -1) {
            String fraction = normalized.substring(dotIndex + 1);
            if (fraction.length() > 2) {
                // Only the last character is removed, so each keystroke that adds a third fraction
                // digit is undone.
                editable.delete(editable.length() - 1, editable.length());
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        limitDecimals((Editable) obj);
        return Unit.a;
    }
}

package app.date;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Amounts as plain numbers for input fields: rounded to scale digits (2 by default) with the
 * rounding mode given as a BigDecimal.ROUND_* constant (half up by default), no grouping.
 */
public final class NumberFormatter {
    public static final NumberFormatter instance = new NumberFormatter();
    private static final int DEFAULT_SCALE = 2;
    private static final int DEFAULT_ROUNDING = 4;

    private NumberFormatter() {
    }

    public final BigDecimal roundAmount(BigDecimal amount, int scale, int roundingMode) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        BigDecimal scaled = amount.setScale(scale, RoundingMode.valueOf(roundingMode));
        Intrinsics.checkNotNullExpressionValue(scaled, "setScale(...)");
        return scaled;
    }

    /**
     * Bit 2 of mask uses the default scale, bit 4 the default rounding.
     */
    public static /* synthetic */ BigDecimal roundAmount(NumberFormatter formatter, BigDecimal amount, int scale, int roundingMode, int mask, Object marker) {
        if ((mask & 2) != 0) {
            scale = DEFAULT_SCALE;
        }
        if ((mask & 4) != 0) {
            roundingMode = DEFAULT_ROUNDING;
        }
        return formatter.roundAmount(amount, scale, roundingMode);
    }

    public final String formatAmount(BigDecimal amount, int scale, int roundingMode) {
        String plainString = roundAmount(amount, scale, roundingMode).toPlainString();
        Intrinsics.checkNotNullExpressionValue(plainString, "toPlainString(...)");
        return plainString;
    }

    public static /* synthetic */ String formatAmount(NumberFormatter formatter, BigDecimal amount, int scale, int roundingMode, int mask, Object marker) {
        return roundAmount(formatter, amount, scale, roundingMode, mask, marker).toPlainString();
    }

    /**
     * The number in text rounded as formatAmount does; text that is not a number is returned as it
     * is.
     */
    public static /* synthetic */ String roundString$default(NumberFormatter formatter, String amount, int scale, int roundingMode, int mask, Object marker) {
        BigDecimal value = StringsKt.toBigDecimalOrNull(amount == null ? "" : amount.replace(',', '.'));
        return value == null ? amount : formatAmount(formatter, value, scale, roundingMode, mask, marker);
    }
}

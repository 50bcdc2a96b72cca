/*
 * Tests a BigDecimal against zero by value, so 0.00 also counts as zero because compareTo ignores
 * scale.
 */
package app.payment.form;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class BigDecimalKt {
    public static final boolean isNonZero(BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(bigDecimal, "<this>");
        return bigDecimal.compareTo(BigDecimal.ZERO) != 0;
    }
}

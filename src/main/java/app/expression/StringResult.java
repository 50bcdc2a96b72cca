/*
 * Expression value that holds plain text. The text is returned unchanged as its string value,
 * while its decimal value is always zero, so numeric comparisons treat any text as 0.
 */
package app.expression;

import eval.Expression;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class StringResult implements Expression.Value {
    private final String value;

    public StringResult(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public String getStringValue() {
        return this.value;
    }

    @Override
    public BigDecimal getDecimalValue() {
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
        return bigDecimal;
    }
}

/*
 * Shared supplier that answers false on every call. compareDates uses it when only one operand
 * parses as a date.
 */
package app.expression;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FalseSupplier FALSE_SUPPLIER = new FalseSupplier();

    FalseSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}

/*
 * Supplies Factory.isExecution with 2 (the code a Ready is built with), OnExecute 3, Accepted 4
 * and InCatalog 32; the Lazy in OrderStatus calls it once and keeps the array.
 */
package app.document.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExecutionCodesLoader extends Lambda<Integer[]> implements Function0<Integer[]> {
    public static final ExecutionCodesLoader INSTANCE = new ExecutionCodesLoader();

    ExecutionCodesLoader() {
        super(0);
    }

    @Override
    public final Integer[] invoke() {
        int code = OrderStatus.OnExecute.INSTANCE.getCode();
        int code2 = OrderStatus.Accepted.INSTANCE.getCode();
        return new Integer[]{2, code, code2, OrderStatus.InCatalog.INSTANCE.getCode()};
    }
}

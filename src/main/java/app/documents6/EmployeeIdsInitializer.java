/*
 * Supplies the order status codes for Deleted and Executed, which EmployeeSyncUseCase builds
 * lazily once and DeletedAndExpiredFilter uses to drop orders.
 */
package app.documents6;

import app.document.model.OrderStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmployeeIdsInitializer extends Lambda<Integer[]> implements Function0<Integer[]> {

    public static final EmployeeIdsInitializer INSTANCE = new EmployeeIdsInitializer();

    EmployeeIdsInitializer() {
        super(0);
    }

    @Override
    public final Integer[] invoke() {
        // A new array is created on each call, but the lazy holder in EmployeeSyncUseCase calls
        // this only once.
        return new Integer[]{
                OrderStatus.Deleted.INSTANCE.getCode(),
                OrderStatus.Executed.INSTANCE.getCode()
        };
    }
}

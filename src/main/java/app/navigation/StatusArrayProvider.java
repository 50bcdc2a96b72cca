/*
 * Shared singleton supplier that returns a new array of Executed then Rejected on each call, so a
 * change to one returned array does not reach another.
 */
package app.navigation;

import app.document.model.OrderStatus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class StatusArrayProvider extends Lambda<OrderStatus[]> implements Function0<OrderStatus[]> {
    public static final StatusArrayProvider INSTANCE = new StatusArrayProvider();

    StatusArrayProvider() {
        super(0);
    }

    @Override
    public final OrderStatus[] invoke() {
        return new OrderStatus[]{OrderStatus.Executed.INSTANCE, OrderStatus.Rejected.INSTANCE};
    }
}

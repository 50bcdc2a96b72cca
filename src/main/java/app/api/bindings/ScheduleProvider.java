package app.api.bindings;

/**
 * The binding ApiModule provides; ScheduleDataSource is the implementation.
 */
public interface ScheduleProvider extends bindings.TransactionsTotalAmountDs {
}

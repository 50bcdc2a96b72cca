package app.api.bindings;

/**
 * The binding ApiModule provides; DateRangeSource is the implementation.
 */
public interface DateRangeProvider extends bindings.TransactionsListDs {
}

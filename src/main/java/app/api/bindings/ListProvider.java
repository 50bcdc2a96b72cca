package app.api.bindings;

/**
 * The binding ApiModule provides; ListSource is the implementation.
 */
public interface ListProvider extends bindings.TransactionInfoDs {
}

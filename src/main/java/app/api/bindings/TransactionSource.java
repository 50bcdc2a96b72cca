package app.api.bindings;

/**
 * Implemented by ListService.
 */
public interface TransactionSource extends bindings.TransactionExecuteDs {
}

package app.api.bindings;

/**
 * Implemented by ListSource.
 */
public interface ObdeDexTransactionSource extends ListProvider {
}

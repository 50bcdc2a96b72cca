package app.api.bindings;

/**
 * Implemented by the row-list removal source over BankApi.
 */
public interface RemoveRefsBinding extends DeleteThesaurusItemsDs {
}

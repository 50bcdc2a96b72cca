package app.api.bindings;

/**
 * Implemented by NameListService.
 */
public interface CreditListSource extends bindings.CreditListDs {
}

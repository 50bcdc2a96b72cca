package app.api.bindings;

/**
 * Implemented by LinkHandler.
 */
public interface CreditAliasBinding extends bindings.SetCreditAliasDs {
}

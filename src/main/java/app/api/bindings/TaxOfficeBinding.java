package app.api.bindings;

/**
 * Implemented by ProfileHandler.
 */
public interface TaxOfficeBinding extends TaxOfficeDs {
}

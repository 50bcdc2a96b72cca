package app.api.bindings;

/**
 * Implemented by StatusSource.
 */
public interface InsuranceOfficeSource extends InsuranceOfficeDs {
}

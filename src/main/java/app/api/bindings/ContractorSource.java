package app.api.bindings;

/**
 * Implemented by UserFetcher.
 */
public interface ContractorSource extends bindings.GetContractorDs {
}

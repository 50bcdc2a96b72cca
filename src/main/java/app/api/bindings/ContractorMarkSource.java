package app.api.bindings;

/**
 * Implemented by CompletableSetter.
 */
public interface ContractorMarkSource extends bindings.MarkDs {
}

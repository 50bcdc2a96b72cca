package app.api.bindings;

/**
 * Implemented by RecordRemovalGateway.
 */
public interface RecordRemovalBinding extends bindings.UpdateContractorContactDs {
}

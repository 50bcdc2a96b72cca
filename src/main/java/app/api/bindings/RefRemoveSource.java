package app.api.bindings;

/**
 * Implemented by CompletableFetcher.
 */
public interface RefRemoveSource extends CompletableSource {
}

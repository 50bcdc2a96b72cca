package app.api.bindings;

/**
 * Implemented by ListHandler.
 */
public interface DocBinding extends bindings.DocDs {
}

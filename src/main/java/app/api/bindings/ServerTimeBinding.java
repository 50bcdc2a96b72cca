package app.api.bindings;

/**
 * Implemented by ServerTimeProvider.
 */
public interface ServerTimeBinding extends bindings.DateTimeDs {
}

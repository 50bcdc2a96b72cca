package app.api.bindings;

/**
 * Implemented by TimestampLoader.
 */
public interface TimestampBinding extends bindings.DateTimeMillisDs {
}

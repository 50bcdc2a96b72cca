package app.api.bindings;

/**
 * Implemented by ApiAllListForwarder.
 */
public interface MobileDevicesBinding extends bindings.DevicesInfoDs {
}

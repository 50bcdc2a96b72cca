package app.api.bindings;

/**
 * Implemented by DeleteGateway.
 */
public interface DeleteBinding extends bindings.UnbindDevicesDs {
}

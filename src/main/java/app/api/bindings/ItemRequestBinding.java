package app.api.bindings;

/**
 * Implemented by ItemRequestGateway.
 */
public interface ItemRequestBinding extends ItemRequest {
}

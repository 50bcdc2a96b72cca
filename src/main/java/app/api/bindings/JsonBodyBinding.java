package app.api.bindings;

/**
 * Implemented by JsonBodyGateway.
 */
public interface JsonBodyBinding extends JsonBody {
}

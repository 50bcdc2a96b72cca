package app.api.bindings;

/**
 * Implemented by ApiRequestForwarder.
 */
public interface TaxTaskBinding extends JalneVelEventTaskDs {
}

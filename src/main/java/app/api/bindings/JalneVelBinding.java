package app.api.bindings;

/**
 * Implemented by ApiFlagForwarder.
 */
public interface JalneVelBinding extends JalneVelIsAvailableDs {
}

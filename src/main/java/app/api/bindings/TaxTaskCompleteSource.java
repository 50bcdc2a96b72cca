package app.api.bindings;

/**
 * Implemented by CompletableRemover.
 */
public interface TaxTaskCompleteSource extends JalneVelCompleteTaskDs {
}

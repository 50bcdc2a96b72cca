package app.api.bindings;

/**
 * Implemented by ExportHandler.
 */
public interface DalveBexBinding extends DalveBexDs {
}

package app.api.bindings;

/**
 * Implemented by ItemLookupService.
 */
public interface VelviNexSource extends VelviNexSaveDs {
}

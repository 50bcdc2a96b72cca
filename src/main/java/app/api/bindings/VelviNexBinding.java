package app.api.bindings;

/**
 * Implemented by SettingsHandler.
 */
public interface VelviNexBinding extends VelviNexDs {
}

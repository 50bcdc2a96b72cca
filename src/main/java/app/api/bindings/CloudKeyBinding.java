package app.api.bindings;

/**
 * Implemented by FileInfoHandler.
 */
public interface CloudKeyBinding extends CreateEsDs {
}

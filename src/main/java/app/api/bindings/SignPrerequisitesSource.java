package app.api.bindings;

/**
 * Implemented by SessionFetcher.
 */
public interface SignPrerequisitesSource extends bindings.DocumentPrerequisites {
}

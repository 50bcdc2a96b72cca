package app.api.bindings;

/**
 * Implemented by SessionService.
 */
public interface DocStatusSource extends bindings.ChangeDocStatusDs {
}

package app.api.bindings;

/**
 * Implemented by CachedSessionService.
 */
public interface ChatVisitorSource extends SessionService {
}

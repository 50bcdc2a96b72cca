package app.api.bindings;

/**
 * The binding ApiModule provides; CachedSessionService is the implementation.
 */
public interface SessionService extends ChatMellelorVisitorDataDs {
}

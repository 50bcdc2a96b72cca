package app.api.bindings;

/**
 * The binding ApiModule provides; UserRepository is the implementation.
 */
public interface UserProvider extends LoadFileForAppUpdateDs {
}

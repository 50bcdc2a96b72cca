package app.api.bindings;

/**
 * Implemented by UserRepository.
 */
public interface UserBinding extends UserProvider {
}

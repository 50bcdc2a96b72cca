package api;

/**
 * The auth interactor type that the profile accessors hand out and the session info factory
 * takes. No member of it is called in the app, so it declares none.
 */
public interface AuthInteractor {
}

package api;

/**
 * Retrofit interface of the operations service, built by the authorized API factory and handed
 * out by the application component. The app calls none of its methods yet, so it declares none.
 */
public interface OperationsApi {
}

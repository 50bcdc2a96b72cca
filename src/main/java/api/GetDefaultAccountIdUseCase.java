package api;

/**
 * Request key for the shared credit-lines call: the type alone selects the call, so it carries
 * no data.
 */
public final class GetDefaultAccountIdUseCase {
}

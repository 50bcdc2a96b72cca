package api.payload;

/**
 * Asks for the app language. It carries no values.
 */
public final class GetLocaleRequest implements ApiRequest {
    public static final int $stable = 0;

    public GetLocaleRequest() {
    }
}

package api.payload;

/**
 * Asks for the client confirmation settings. It carries no values.
 */
public final class AccountRequest implements ApiRequest {
    public static final int $stable = 0;

    public AccountRequest() {
    }
}

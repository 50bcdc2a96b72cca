package api.payload;

/**
 * Asks for the clients list. It carries no values.
 */
public final class ClientsListRequest implements ApiRequest {
    public static final int $stable = 0;

    public ClientsListRequest() {
    }
}

package api.payload;

/**
 * Asks for the document data of the unauthorised session. It carries no values.
 */
public final class DataRequest implements ApiRequest {
    public static final int $stable = 0;

    public DataRequest() {
    }
}

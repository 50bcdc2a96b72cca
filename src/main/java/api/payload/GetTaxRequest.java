package api.payload;

/**
 * Asks for the tax office requisites. It carries no values.
 */
public final class GetTaxRequest implements ApiRequest {
    public static final int $stable = 0;

    public GetTaxRequest() {
    }
}

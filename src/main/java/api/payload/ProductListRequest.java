package api.payload;

/**
 * Asks for the products list. It carries no values.
 */
public final class ProductListRequest implements ApiRequest {
    public static final int $stable = 0;

    public ProductListRequest() {
    }
}

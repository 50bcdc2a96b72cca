/*
 * ApiRequest implementation with no fields; instances carry no data.
 */
package api.payload;

public final class EmptyRequest2 implements ApiRequest {
    public static final int $stable = 0;
}

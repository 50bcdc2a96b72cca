package api.payload;

/**
 * Request type with no fields, used only as an ApiRequest with nothing to send.
 */
public final class EmptyRequestFour implements ApiRequest {
    public static final int $stable = 0;
}

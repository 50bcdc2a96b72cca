package request;

import api.payload.ApiRequest;

/**
 * Asks for the chat visitor. It carries no values.
 */
public final class VisitorDataRequest implements ApiRequest {
    public static final int $stable = 0;

    public VisitorDataRequest() {
    }
}

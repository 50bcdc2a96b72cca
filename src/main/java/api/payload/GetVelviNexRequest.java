package api.payload;

/**
 * Asks for the tax settings. It carries no values.
 */
public final class GetVelviNexRequest implements ApiRequest {
    public static final int $stable = 0;

    public GetVelviNexRequest() {
    }
}

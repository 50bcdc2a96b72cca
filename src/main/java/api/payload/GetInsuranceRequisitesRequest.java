package api.payload;

/**
 * Asks for the insurance office requisites. It carries no values.
 */
public final class GetInsuranceRequisitesRequest implements ApiRequest {
    public static final int $stable = 0;

    public GetInsuranceRequisitesRequest() {
    }
}

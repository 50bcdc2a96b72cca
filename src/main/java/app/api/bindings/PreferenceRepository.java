package app.api.bindings;

import api.payload.CheckRefundDetailsRequest;
import api.response.DetailsResponse;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for DetailsResponse with a CheckRefundDetailsRequest.
 */
public interface PreferenceRepository {
    Single<DetailsResponse> execute(CheckRefundDetailsRequest request);
}

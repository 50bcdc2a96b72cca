package bindings;

import io.reactivex.rxjava3.core.Single;
import payload.ValidateDocRequest;
import response.SplitResponse;

/**
 * fetch asks the bank for SplitResponse with a ValidateDocRequest.
 */
public interface DocValidateDs {
    Single<SplitResponse> fetch(ValidateDocRequest request);
}

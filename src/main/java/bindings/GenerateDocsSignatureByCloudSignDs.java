package bindings;

import api.response.SignaturesResult;
import io.reactivex.rxjava3.core.Single;
import payload.SignaturesRequest;

/**
 * fetch asks the bank for SignaturesResult with a SignaturesRequest.
 */
public interface GenerateDocsSignatureByCloudSignDs {
    Single<SignaturesResult> fetch(SignaturesRequest request);

    default Single<SignaturesResult> execute(Object request) {
        return fetch((SignaturesRequest) request);
    }
}

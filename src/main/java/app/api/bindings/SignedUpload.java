package app.api.bindings;

import api.payload.SbpStatementRequest;
import api.response.SbpMerchantStatement;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for SbpMerchantStatement with a SbpStatementRequest.
 */
public interface SignedUpload {
    Single<SbpMerchantStatement> execute(SbpStatementRequest request);
}

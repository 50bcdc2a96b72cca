package app.api.bindings;

import api.payload.SbpDefaultBankRequest;
import api.response.RecipientDefaultBank;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for RecipientDefaultBank with a SbpDefaultBankRequest.
 */
public interface ItemRequest {
    Single<RecipientDefaultBank> execute(SbpDefaultBankRequest request);
}

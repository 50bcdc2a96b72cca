/*
 * Updates a contractor's contact. execute calls BankApi.updateContractorContact with the
 * contractor ID, contact ID and request body, in that order, and returns its Completable as is.
 */
package app.remote;

import api.BankApi;
import api.payload.ContractorContactUpdateRequest;
import app.api.bindings.RecordRemovalBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class RecordRemovalGateway implements RecordRemovalBinding {
  private final BankApi api;

  public RecordRemovalGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Completable execute(ContractorContactUpdateRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    return api.updateContractorContact(request.getContractorId(), request.getContactId(), request.getBody());
  }
}

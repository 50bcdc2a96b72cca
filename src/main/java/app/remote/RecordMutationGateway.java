/*
 * Sets a document's read state by passing the document ID, subject ID and isRead flag to
 * BankApi.setDocRead. The returned Completable carries the result unchanged.
 */
package app.remote;

import api.BankApi;
import api.payload.DocReadRequest;
import app.api.bindings.ToggleBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class RecordMutationGateway implements ToggleBinding {
  private final BankApi api;

  public RecordMutationGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Completable execute(DocReadRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    return api.setDocRead(request.getDocId(), request.getSubjectId(), request.isRead());
  }
}

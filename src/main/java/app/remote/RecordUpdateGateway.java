/*
 * Uploads document attachments by calling BankApi.uploadDocAttachments with the request's document
 * ID, credit ID and attachments. The Completable is returned unchanged after a null check on the
 * request.
 */
package app.remote;

import api.BankApi;
import api.payload.DocAttachmentsRequest;
import app.api.bindings.CommandBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class RecordUpdateGateway implements CommandBinding {
  private final BankApi api;

  public RecordUpdateGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Completable execute(DocAttachmentsRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    return api.uploadDocAttachments(request.getDocId(), request.getCreditId(), request.getAttachments());
  }
}

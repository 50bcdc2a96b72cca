/*
 * Sends the SBP QR code email by passing the whole request object, not a field of it, to
 * BankApi.sendSbpQrCodeEmail, and returns that Completable.
 */
package app.remote;

import api.BankApi;
import api.payload.SbpQrEmailRequest;
import app.api.bindings.ItemDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class ItemDetailGateway implements ItemDetailBinding {
  private final BankApi api;

  public ItemDetailGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Completable execute(SbpQrEmailRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    return api.sendSbpQrCodeEmail(request);
  }
}

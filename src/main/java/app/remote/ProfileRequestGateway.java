/*
 * Checks B2C transfer details by sending only request.getTransferDetails() to
 * BankApi.checkB2cTransferDetails. The resulting B2cTransferCheck Single is returned unchanged,
 * and a null request fails before the call.
 */
package app.remote;

import api.BankApi;
import api.payload.B2cTransferRequest;
import api.response.B2cTransferCheck;
import app.api.bindings.ItemLookupBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ProfileRequestGateway implements ItemLookupBinding {
  private final BankApi api;

  public ProfileRequestGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Single<B2cTransferCheck> execute(B2cTransferRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    return api.checkB2cTransferDetails(request.getTransferDetails());
  }
}

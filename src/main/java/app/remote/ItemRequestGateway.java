package app.remote;

import api.BankApi;
import api.payload.SbpDefaultBankRequest;
import api.response.RecipientDefaultBank;
import app.api.bindings.ItemRequestBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

/**
 * Forwards only the request's body (the bank asked about); no other request field reaches the default bank
 * lookup.
 */
public final class ItemRequestGateway implements ItemRequestBinding {
  private final BankApi api;

  public ItemRequestGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Single<RecipientDefaultBank> execute(SbpDefaultBankRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    return api.getRecipientDefaultBankId(request.getBody());
  }
}

/*
 * Saves currency rates settings. execute forwards only the request's body to
 * BankApi.setCurrencyRatesSettings and returns that Completable, so no other request field is
 * sent.
 */
package app.remote;

import api.BankApi;
import api.payload.UpdateCurrencyRatesSettingsRequest;
import app.api.bindings.ExecuteBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class ReceiptGateway implements ExecuteBinding {
  private final BankApi api;

  public ReceiptGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Completable execute(UpdateCurrencyRatesSettingsRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    return api.setCurrencyRatesSettings(request.getBody());
  }
}

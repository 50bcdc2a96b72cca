/*
 * Loads a credit's payments. Only request.getCreditId() reaches BankApi.getCreditPayments, and the
 * CreditPayments Single is returned unchanged. A null request fails before the call.
 */
package app.remote;

import api.BankApi;
import api.payload.CreditPaymentsRequest;
import api.response.CreditPayments;
import app.api.bindings.SizedRequestBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class SizedRequestGateway implements SizedRequestBinding {
  private final BankApi api;

  public SizedRequestGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Single<CreditPayments> execute(CreditPaymentsRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    return api.getCreditPayments(request.getCreditId());
  }
}

/*
 * Looks up the maximum refund amount. execute sends only the request's ref to
 * BankApi.getRefundMaxAmount and returns the RefundMaxAmount Single as the API gives it.
 */
package app.remote;

import api.BankApi;
import api.payload.RefundRequest;
import api.response.RefundMaxAmount;
import app.api.bindings.TokenBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class TokenGateway implements TokenBinding {
  private final BankApi api;

  public TokenGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Single<RefundMaxAmount> execute(RefundRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    return api.getRefundMaxAmount(request.getRef());
  }
}

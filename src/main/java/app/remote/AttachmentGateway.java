/*
 * Emails investments: execute forwards only the request's body to BankApi.sendInvestmentsByEmail
 * and returns that Completable unchanged. A null request fails at once, before any call.
 */
package app.remote;

import api.BankApi;
import api.payload.InvestmentsRequest;
import app.api.bindings.AttachmentBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class AttachmentGateway implements AttachmentBinding {
  private final BankApi api;

  public AttachmentGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Completable execute(InvestmentsRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    return api.sendInvestmentsByEmail(request.getBody());
  }
}

/*
 * Exports ObdeDex transactions by sending the request's body to
 * BankApi.exportMachineObdeDexTransactions. It returns the raw ResponseBody, which the subscriber
 * receives open and must close.
 */
package app.remote;

import okhttp3.ResponseBody;
import api.BankApi;
import api.payload.ObdeDexExportRequest;
import app.api.bindings.UserLookupBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class UserLookupGateway implements UserLookupBinding {
  private final BankApi api;

  public UserLookupGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Single<ResponseBody> execute(ObdeDexExportRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    return api.exportMachineObdeDexTransactions(request.getBody());
  }
}

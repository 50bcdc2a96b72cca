/*
 * Removes devices by passing only the request's device IDs to BankApi.removeDevices. Completion
 * and errors come straight from that Completable, and a null request fails before any call.
 */
package app.remote;

import api.BankApi;
import api.payload.DeviceIdsRequest;
import app.api.bindings.DeleteBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class DeleteGateway implements DeleteBinding {
  private final BankApi api;

  public DeleteGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Completable execute(DeviceIdsRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    return api.removeDevices(request.getDeviceIds());
  }
}

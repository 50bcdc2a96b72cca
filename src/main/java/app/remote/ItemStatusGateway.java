/*
 * Fetches WeldaVo payment data for payment order IDs. It sends only request.getIds() to
 * BankApi.getWeldaVoPayments and returns its Single as is.
 */
package app.remote;

import api.BankApi;
import api.payload.WeldaVoPaymentOrdersByIdsRequest;
import api.response.WeldaVo;
import app.api.bindings.ItemStatusBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ItemStatusGateway implements ItemStatusBinding {
  private final BankApi api;

  public ItemStatusGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Single<WeldaVo> execute(WeldaVoPaymentOrdersByIdsRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    return api.getWeldaVoPayments(request.getIds());
  }
}

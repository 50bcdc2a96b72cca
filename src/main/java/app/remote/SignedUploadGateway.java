/*
 * Fetches SBP merchant statements for the request's merchant IDs, account and format. The start
 * date is chosen by StringExtKt.ifEmptyOr from the request's dateFrom and today's date.
 */
package app.remote;

import api.BankApi;
import api.payload.SbpStatementRequest;
import api.response.SbpMerchantStatement;
import app.api.bindings.SignedUploadBinding;
import app.util.DateUtils;
import app.util.StringExtKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class SignedUploadGateway implements SignedUploadBinding {
  private final BankApi api;

  public SignedUploadGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Single<SbpMerchantStatement> execute(SbpStatementRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    // Today's date is formatted on every call, before ifEmptyOr runs, whatever dateFrom holds.
    return api.getSbpMerchantStatements(request.getMerchantIds(), request.getAccountId(), StringExtKt.ifEmptyOr(request.getDateFrom(), DateUtils.formatDate(app.date.DateUtils.instance.getToday(), null, 1, null)), request.getFormat());
  }
}

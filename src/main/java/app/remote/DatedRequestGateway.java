/*
 * Loads investments for an account. The request's date is turned into a string by
 * DateUtils.formatDate before it is passed to BankApi.getInvestments.
 */
package app.remote;

import api.BankApi;
import api.payload.DatedRequest;
import api.response.InvestmentList;
import app.api.bindings.DatedRequestBinding;
import app.util.DateUtils;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class DatedRequestGateway implements DatedRequestBinding {
  private final BankApi api;

  public DatedRequestGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Single<InvestmentList> execute(DatedRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    BankApi bankApi = api;
    String accountId = request.getAccountId();
    Date date = request.getDate();
    // A null date is not formatted and reaches getInvestments as null, so the call is made without
    // a date.
    return bankApi.getInvestments(accountId, date != null ? DateUtils.formatDate(date, null, 1, null) : null);
  }
}

/*
 * Loads a statement. loadReport passes the request's account id, currency, period and date to
 * BankApi.getStatement, and returns its Single of StatementOperations unchanged.
 */
package app.remote;

import api.BankApi;
import api.payload.ReportRequest;
import api.response.StatementOperations;
import app.api.bindings.ReportBinding;
import app.util.DateNormalizer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ReportLoader implements ReportBinding {
    private final BankApi api;

    public ReportLoader(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.ReportBinding
    public Single<StatementOperations> loadReport(ReportRequest reportRequest) {
        Intrinsics.checkNotNullParameter(reportRequest, "request");
        // Only the date is transformed, through DateNormalizer, before the call. The other three
        // fields go through unchanged and in this order.
        return this.api.getStatement(reportRequest.getAccountId(), reportRequest.getCurrency(), reportRequest.getPeriod(), DateNormalizer.normalizeDate$default(reportRequest.getDate(), null, 1, null));
    }
}

/*
 * Fetches a page of card transactions within an optional date range. It turns the request's dates,
 * page and size into the string arguments of BankApi.getObdeDexTransactions.
 */
package app.remote;

import app.util.DateUtils;

import api.BankApi;
import api.payload.DateRangeRequest;
import api.response.ObdeDexTransaction;

import app.api.bindings.DateRangeProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.core.Single;

public final class DateRangeSource implements DateRangeProvider {
    private final BankApi api;

    public DateRangeSource(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Single<List<ObdeDexTransaction>> fetchByDateRange(DateRangeRequest dateRangeRequest) {
        Intrinsics.checkNotNullParameter(dateRangeRequest, "request");
        BankApi bankApi = this.api;
        String cardId = dateRangeRequest.getCardId();
        Date from = dateRangeRequest.getFrom();
        // Each bound is handled on its own. A missing from or to date is passed to the API as null
        // instead of being formatted.
        String str = null;
        String format$default = from != null ? DateUtils.format$default(from, (String) null, 1, (Object) null) : null;
        Date to = dateRangeRequest.getTo();
        if (to != null) {
            str = DateUtils.format$default(to, (String) null, 1, (Object) null);
        }
        // Page and size are numbers sent as strings; for example, page 2 and size 20 become "2"
        // and "20".
        return bankApi.getObdeDexTransactions(cardId, format$default, str, String.valueOf(dateRangeRequest.getPage()), String.valueOf(dateRangeRequest.getSize()));
    }
}

/*
 * Loads operation summaries for a set of accounts over an optional date window from BankApi. Each
 * window end that is present is formatted to text with DateUtils, and a missing end is sent as
 * null. The account id list is passed through as given.
 */
package app.remote;

import api.BankApi;

import bindings.OperationSummaryRepository;

import java.util.Date;
import java.util.List;

import payload.OperationSummaryRequest;

import kotlin.jvm.internal.Intrinsics;

import api.response.OperationSummary;

import app.util.DateUtils;

import io.reactivex.rxjava3.core.Single;

public final class ApiListRepository implements OperationSummaryRepository {
    private final BankApi api;

    public ApiListRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<List<OperationSummary>> fetch(OperationSummaryRequest request) {
        String fromText;
        String toText;
        Intrinsics.checkNotNullParameter(request, "request");
        BankApi bankApi = this.api;
        List<String> accountIds = request.getAccountIds();
        Date from = request.getFrom();
        // A null date must not reach DateUtils, so an open bound becomes null text.
        if (from != null) {
            fromText = DateUtils.format(from, null, 1, null);
        } else {
            fromText = null;
        }
        Date to = request.getTo();
        if (to != null) {
            toText = DateUtils.format(to, null, 1, null);
        } else {
            toText = null;
        }
        // Unlike the balance call, the dates come first here and the account ids last.
        return bankApi.getOpersSummary(fromText, toText, accountIds);
    }
}

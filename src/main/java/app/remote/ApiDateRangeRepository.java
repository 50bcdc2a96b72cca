/*
 * Loads the overturn balance of one account for an optional date window from BankApi. Each end of
 * the window is turned into text by DateUtils only when it is present; a missing end is sent as
 * null, so either bound can be left open on its own.
 */
package app.remote;

import api.BankApi;

import bindings.OverturnBalanceRepository;

import java.util.Date;

import payload.OverturnBalanceRequest;

import kotlin.jvm.internal.Intrinsics;

import api.response.OverturnBalance;

import app.util.DateUtils;

import io.reactivex.rxjava3.core.Single;

public final class ApiDateRangeRepository implements OverturnBalanceRepository {
    private final BankApi api;

    public ApiDateRangeRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<OverturnBalance> fetch(OverturnBalanceRequest request) {
        String fromText;
        String toText;
        Intrinsics.checkNotNullParameter(request, "request");
        BankApi bankApi = this.api;
        String accountId = request.getAccountId();
        Date from = request.getFrom();
        // Without this check a null date would reach DateUtils; a null bound is passed on as null
        // text instead.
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
        // The argument order is account id, then from, then to.
        return bankApi.getOverturnBalance(accountId, fromText, toText);
    }
}

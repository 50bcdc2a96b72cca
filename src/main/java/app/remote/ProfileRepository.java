/*
 * Loads currency rate settings for one branch. It passes the request's branchId to
 * BankApi.getCurrencyRatesSettings and returns that Single without mapping or caching, so each
 * subscription's result comes straight from the api.
 */
package app.remote;

import api.BankApi;
import api.payload.CurrencyRatesSettingsRequest;
import api.response.CurrencyRatesSettings;

import app.api.bindings.ProfileAccessor;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ProfileRepository implements ProfileAccessor {
    private final BankApi api;

    public ProfileRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.ProfileBinding
    public Single<CurrencyRatesSettings> fetchProfile(CurrencyRatesSettingsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getCurrencyRatesSettings(request.getBranchId());
    }
}

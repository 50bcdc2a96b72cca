/*
 * Asks BankApi.getCurrencyConvertRate for a conversion rate. It converts the request amount to
 * BigDecimal and passes every other request field positionally. The Single of CurrencyConvertRate
 * is returned unchanged.
 */
package app.remote;

import api.BankApi;
import api.payload.CurrencyConversionRequest;
import api.response.CurrencyConvertRate;

import app.api.bindings.PriceBinding;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class PriceRepository implements PriceBinding {
    private final BankApi api;

    public PriceRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.PriceBinding
    public Single<CurrencyConvertRate> fetchPrice(CurrencyConversionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The ten arguments are positional, with isLeftFixed right after the amount. Reordering
        // the getters here changes what the api receives without a compile error wherever
        // neighbouring parameters share a type.
        return this.api.getCurrencyConvertRate(new BigDecimal(request.getAmount()), request.isLeftFixed(), request.getDocDate(), request.getBic(), request.getSaleCurrency(), request.getSaleAccount(), request.getPurchaseCurrency(), request.getPurchaseAccount(), request.getCommissionAccount(), request.getExecuteDate());
    }
}

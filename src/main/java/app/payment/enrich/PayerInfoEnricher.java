/*
 * Adds payer details to a string-keyed payment map from the client's profile. enrichPayerInfo
 * obtains a Single of ClientInfo from the loader and maps it through an anonymous Function1. That
 * function copies the input map and scans the client's banks for the one whose accounts include
 * the PAYER_ACCOUNT value. It then writes that bank's BIC and name and the client's INN, name and
 * SBP id into the copy. If no bank matches, the function throws, and the Single ends with that
 * error instead of a map.
 */
package app.payment.enrich;

import app.documents6.ClientInfoLoader;
import app.model.ClientInfo;
import app.util.StringExtKt;
import io.reactivex.rxjava3.core.Single;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import usecase.ParamResultObservableUseCase;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class PayerInfoEnricher {

    /**
     * The only data source; it is checked non-null in the constructor and queried on each
     * subscription.
     */
    private final ClientInfoLoader clientInfoUseCase;

    public PayerInfoEnricher(ClientInfoLoader getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    public Single<Map<String, String>> enrichPayerInfo(final Map<String, String> model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The loader's result is wrapped as a Single; nothing is fetched until the returned chain
        // is subscribed.
        Single<ClientInfo> single = ParamResultObservableUseCase.observable(clientInfoUseCase, null, 1, null);
        final Function1<ClientInfo, Map<String, String>> function1 = new Function1<ClientInfo, Map<String, String>>() {
            @Override
            public Map<String, String> invoke(ClientInfo clientInfo) {
                Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                // Writes go to a copy, so the caller's input map keeps its original entries.
                final Map<String, String> mutableModel = MapsKt.toMutableMap(model);

                // Payer details come from the bank that holds the payer account
                for (ClientInfo.BankInfo bankInfo : clientInfo.getBanks()) {
                    // Each bank's accounts are reduced to plain account numbers so that the payer
                    // account can be looked up with contains.
                    List<String> collect = CollectionsKt.map(bankInfo.getAccounts(), new Function1<ClientInfo.BankInfo.BankAccountInfo, String>() {
                        @Override
                        public String invoke(ClientInfo.BankInfo.BankAccountInfo account) {
                            return account.getAccountNumber();
                        }
                    });

                    // A missing PAYER_ACCOUNT key yields null, which matches no bank holding only
                    // non-null numbers and leads to the throw below. The first matching bank wins.
                    if (collect.contains(mutableModel.get("PAYER_ACCOUNT"))) {
                        mutableModel.put("PAYER_BANK_BIC", bankInfo.getBic());
                        mutableModel.put("PAYER_BANK_NAME", bankInfo.getName());
                        mutableModel.put("PAYER_INN", clientInfo.getBaseInfo().getInn());
                        mutableModel.put("PAYER_NAME", clientInfo.getBaseInfo().getName());
                        mutableModel.put("PAYER_SBP_ID", clientInfo.getBaseInfo().getSbpId());

                        // NDS_AMOUNT is kept only when HAS_NDS is exactly "1"; a missing key or
                        // "0" clears it to empty.
                        if (!Intrinsics.areEqual(mutableModel.get("HAS_NDS"), "1")) {
                            mutableModel.put("NDS_AMOUNT", StringExtKt.empty(StringCompanionObject.INSTANCE));
                        }

                        return mutableModel;
                    }
                }

                // Reached when no bank holds the payer account, including when the client has no
                // banks; RxJava delivers this exception as the Single's error.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        };
        Single<Map<String, String>> map = single.map(o -> mapResult(function1, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    private static final Map<String, String> mapResult(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) tmp0.invoke(p0);
    }
}

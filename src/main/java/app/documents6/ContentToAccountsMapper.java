/*
 * Maps one thesaurus row to an Observable of one BankInfo or an error. When the captured
 * TreasuryParams ask for charge payment, it queries the treasury accounts API with the row's bik,
 * maps the reply with BankListMapper through EksAccountsMapRef, and builds the BankInfo with
 * TreasuryResultMapper. Otherwise it builds the BankInfo at once with no accounts and makes no
 * call.
 */
package app.documents6;

import app.mapper4.BankListMapper;

import api.payload.TreasuryAccountRequest;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContentToAccountsMapper extends Lambda<ObservableSource<? extends BankInfo>> implements Function1<Map<String, String>, ObservableSource<? extends BankInfo>> {
    final TreasuryBankLoader.TreasuryParams $params;
    final TreasuryBankLoader loader;

    ContentToAccountsMapper(TreasuryBankLoader.TreasuryParams treasuryParams, TreasuryBankLoader treasuryBankLoader) {
        super(1);
        this.$params = treasuryParams;
        this.loader = treasuryBankLoader;
    }

    // Adapters that let the Kotlin functions serve as Rx mappers.
    private static final List invoke$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) $tmp0.invoke(p0);
    }

    private static final BankInfo invoke$lambda$1(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (BankInfo) $tmp0.invoke(p0);
    }

    @Override
    public final ObservableSource<? extends BankInfo> invoke(Map<String, String> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        Observable information;
        if (this.$params.isChargePayment()) {
            // getValue throws when the row has no bik key. Because this runs inside
            // ContentFlatMapper's flatMap mapper, Rx turns that into an error for the whole
            // search.
            Single eksSingle = (Single) TreasuryBankLoader.getTreasuryAccountsRepo(this.loader).getTreasuryAccountsApi().call(new TreasuryAccountRequest(MapsKt.getValue(content, "bik")));
            Function1 accountsMapper = new EksAccountsMapRef(BankListMapper.INSTANCE);
            Single accountsSingle = eksSingle.map(o -> invoke$lambda$0(accountsMapper, o));
            Function1 resultMapper = new TreasuryResultMapper(this.loader, content);
            // toObservable makes the Single fit the ObservableSource type that ContentFlatMapper's
            // flatMap expects.
            information = accountsSingle.map(o -> invoke$lambda$1(resultMapper, o)).toObservable();
        } else {
            // Without charge payment the row is used as it is, with an empty account list and no
            // network request.
            information = Observable.just(TreasuryBankLoader.buildBankResult(this.loader, content, CollectionsKt.emptyList()));
        }
        return information;
    }
}

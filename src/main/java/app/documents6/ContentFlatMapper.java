/*
 * Turns the rows of one thesaurus search into a Single list of BankInfo. Each row map goes through
 * a ContentToAccountsMapper made with the captured TreasuryParams and TreasuryBankLoader, and the
 * per-row results are merged and collected. It serves as the flatMap step in
 * TreasuryBankLoader.createObservable.
 */
package app.documents6;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContentFlatMapper extends Lambda<SingleSource<? extends List<BankInfo>>> implements Function1<List<? extends Map<String, String>>, SingleSource<? extends List<BankInfo>>> {
    final TreasuryBankLoader.TreasuryParams $params;
    final TreasuryBankLoader loader;

    ContentFlatMapper(TreasuryBankLoader.TreasuryParams treasuryParams, TreasuryBankLoader treasuryBankLoader) {
        super(1);
        this.$params = treasuryParams;
        this.loader = treasuryBankLoader;
    }

    // Adapter that lets the Kotlin function serve as an Rx mapper.
    private static final ObservableSource invoke$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) $tmp0.invoke(p0);
    }

    @Override
    public final SingleSource<? extends List<BankInfo>> invoke(List<? extends Map<String, String>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Observable observable = Observable.fromIterable(it);
        Function1 function1 = new ContentToAccountsMapper(this.$params, this.loader);
        // flatMap subscribes to every row's source and merges items as they arrive, so with
        // charge-payment lookups the list order can differ from the row order. toList emits once
        // all rows finish. An empty row list gives an empty list, and one failing row fails the
        // whole Single.
        return observable.flatMap(o -> invoke$lambda$0(function1, o)).toList();
    }
}

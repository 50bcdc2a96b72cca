/*
 * Combines a loaded ObdeDexModel with a list of (String, bank account list) pairs and fills in
 * account details on the model. The first pass keeps each pair whose list holds an account whose
 * IBankAccountId equals the model's accountId. The second pass turns each kept pair into its
 * string plus that first matching account. Only the first result is used: the model is copied with
 * that account's number and the pair's string, and if nothing matched the model is returned
 * unchanged.
 */
package app.documents2;

import app.model.ObdeDexModel;
import app.model.ClientInfo;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

public final class LimitsZipper<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override // io.reactivex.rxjava3.functions.BiFunction
    public final R apply(T1 t1, T2 t2) {
        Intrinsics.checkNotNullParameter(t1, "t");
        Intrinsics.checkNotNullParameter(t2, "u");
        Iterable iterable = (Iterable) t2;
        ObdeDexModel obdeDexModel = (ObdeDexModel) t1;
        ArrayList arrayList = new ArrayList();
        for (Object t : iterable) {
            Iterable iterable2 = (Iterable) ((Pair) t).getSecond();
            // Empty collections are skipped without creating an iterator, while an Iterable that
            // is not a Collection is always walked.
            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                Iterator it = iterable2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    // A pair is added at most once, because the loop breaks on its first matching
                    // account.
                    if (Intrinsics.areEqual(((ClientInfo.BankInfo.BankAccountInfo) it.next()).getIBankAccountId(), obdeDexModel.getAccountId())) {
                        arrayList.add(t);
                        break;
                    }
                }
            }
        }
        // Sized to the number of kept pairs; entries keep the order of the incoming list.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        banks:
        while (it2.hasNext()) {
            Pair pair = (Pair) it2.next();
            String str = (String) pair.getFirst();
            for (ClientInfo.BankInfo.BankAccountInfo bankAccountInfo : (Iterable<ClientInfo.BankInfo.BankAccountInfo>) pair.getSecond()) {
                if (Intrinsics.areEqual(bankAccountInfo.getIBankAccountId(), obdeDexModel.getAccountId())) {
                    arrayList2.add(TuplesKt.to(str, bankAccountInfo));
                    continue banks;
                }
            }
            // Reached only if a kept pair yields no match on the second walk. The first pass
            // already found one, so this cannot happen while the account lists return the same
            // elements on each iteration.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        // Example: with accountId "A" and pairs ("p", [B]), ("q", [A, C]), ("r", [A]), the pairs
        // "q" and "r" are kept and ("q", A) is used, so "r" is ignored.
        Pair pair2 = (Pair) CollectionsKt.firstOrNull(arrayList2);
        if (pair2 != null) {
            String first = (String) pair2.getFirst();
            // Only two fields change: one takes A's account number and the next takes the pair's
            // string. Every other field keeps its value from obdeDexModel.
            ObdeDexModel updatedModel = ObdeDexModel.copy$default(obdeDexModel, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, ((ClientInfo.BankInfo.BankAccountInfo) pair2.getSecond()).getAccountNumber(), first, null, null, 851967, null);
            if (updatedModel != null) {
                return (R) updatedModel;
            }
        }
        // Reached when no pair matched, including when the list was empty; the model is returned
        // as it was.
        return (R) obdeDexModel;
    }
}

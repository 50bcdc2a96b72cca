/*
 * Combines the transaction list with the MCC code list inside the zip in getTransactions, setting
 * each transaction's MCC group from the first code whose value equals its mcc.
 */
package app.documents2;

import app.model.ObdeDexTransactionInfo;
import app.model.MccModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.BiFunction;

public final class TransactionMccZipper<T1, T2, R> implements BiFunction<T1, T2, R> {

    @Override
    public final R apply(T1 t, T2 u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");
        
        // The type parameters are only nominal: the arguments are cast to these lists unchecked,
        // so values of other types fail later with ClassCastException.
        List<MccModel> mccCodes = (List<MccModel>) u;
        List<ObdeDexTransactionInfo> transactions = (List<ObdeDexTransactionInfo>) t;
        
        // Создание списка преобразованных транзакций
        Collection<ObdeDexTransactionInfo> resultList = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault((Iterable<?>) transactions, 10));
        
        for (ObdeDexTransactionInfo transaction : transactions) {
            // Найти группу MCC для текущей транзакции
            Iterator<MccModel> iterator = mccCodes.iterator();
            MccModel matchingMcc = null;
            
            // Linear search, so cost grows with transactions times codes. With duplicate codes the
            // first one wins, and areEqual also matches a null mcc to a null code.
            while (iterator.hasNext()) {
                MccModel mccCode = iterator.next();
                if (Intrinsics.areEqual(mccCode.getCode(), transaction.getMcc())) {
                    matchingMcc = mccCode;
                    break;
                }
            }
            
            // Создать новую транзакцию с обновленной группой MCC
            String mccGroup = matchingMcc != null ? matchingMcc.getGroup() : null;
            // Only the group field changes. For example, mcc "5411" with a code 5411 in group
            // "Food" gives "Food", while no match or a null group gives "".
            ObdeDexTransactionInfo updatedTransaction = ObdeDexTransactionInfo.copy$default(
                    transaction, null, null, null, null, null, null, null, null, null,
                    mccGroup == null ? "" : mccGroup, null, null, null, null, 15871, null);
            
            resultList.add(updatedTransaction);
        }
        
        return (R) resultList;
    }
}

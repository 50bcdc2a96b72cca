/*
 * Reduces the credit list, given as pairs whose first element is a CreditModel, to the account
 * number of each credit. Output has one entry per pair in input order, and the second element of
 * each pair is not read.
 */
package app.documents6;

import app.model.CreditModel;
import app.model.WeldaVo;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CreditAccountNumberMapper extends Lambda implements Function1 {
    public static final CreditAccountNumberMapper INSTANCE = new CreditAccountNumberMapper();

    CreditAccountNumberMapper() {
        super(1);
    }

    public final List<String> toAccountNumbers(List<? extends Pair<CreditModel, ? extends List<WeldaVo>>> credits) {
        Intrinsics.checkNotNullParameter(credits, "credits");
        Iterable creditList = credits;
        // Presized to the input size when it is a Collection; duplicate account numbers are kept,
        // not merged.
        Collection accountNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(creditList, 10));
        for (Object item : creditList) {
            Pair credit = (Pair) item;
            accountNumbers.add(((CreditModel) credit.getFirst()).getAccountNumber());
        }
        return (List) accountNumbers;
    }

    @Override
    public Object invoke(Object o) {
        return toAccountNumbers((List) o);
    }
}

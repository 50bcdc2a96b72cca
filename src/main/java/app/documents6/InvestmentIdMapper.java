/*
 * Maps the investment list to each investment's account id, one id per entry in input order.
 * LoanOrInvestmentFilter later matches these ids against a bank account's IBank account id.
 */
package app.documents6;

import app.model.EvraTorModel;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class InvestmentIdMapper extends Lambda implements Function1 {
    public static final InvestmentIdMapper INSTANCE = new InvestmentIdMapper();

    InvestmentIdMapper() {
        super(1);
    }

    public final List<String> toIds(List<EvraTorModel> investments) {
        Intrinsics.checkNotNullParameter(investments, "investments");
        Iterable investmentList = investments;
        // Presized to the input size, or to 10 for an iterable that is not a Collection.
        Collection ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(investmentList, 10));
        for (Object item : investmentList) {
            EvraTorModel investment = (EvraTorModel) item;
            ids.add(investment.getAccountId());
        }
        return (List) ids;
    }

    @Override
    public Object invoke(Object o) {
        return toIds((List) o);
    }
}

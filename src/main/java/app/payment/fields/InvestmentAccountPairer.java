/*
 * Joins the loaded investment list and account list into one Pair, investments first, so the
 * presenter's zipWith can pass both results downstream as a single value.
 */
package app.payment.fields;

import app.model.ClientInfo;
import app.model.EvraTorModel;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InvestmentAccountPairer extends Lambda implements Function2 {
    public static final InvestmentAccountPairer INSTANCE = new InvestmentAccountPairer();

    InvestmentAccountPairer() {
        super(2);
    }

    public final Pair<List<EvraTorModel>, List<ClientInfo.BankInfo.BankAccountInfo>> pairInvestmentsWithAccounts(List<EvraTorModel> investments, List<ClientInfo.BankInfo.BankAccountInfo> accounts) {
        Intrinsics.checkNotNullParameter((Object) investments, "investments");
        Intrinsics.checkNotNullParameter((Object) accounts, "accounts");
        // Both lists go into the Pair as given; a null list throws before any pairing happens.
        return TuplesKt.to(investments, accounts);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return pairInvestmentsWithAccounts((List) p1, (List) p2);
    }
}

/*
 * Pairs a bank's RussianSwiftModel, captured when the object is built, with the treasury accounts
 * loaded for its BIC, so both travel together through the chain in loadBankByBic. The map step
 * there then splits the pair to build a BankInfo.
 */
package app.employee.view;

import app.model.thesaurus.RussianSwiftModel;
import app.model.TreasuryAccountModel;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PairWithContractor
extends Lambda<Pair<RussianSwiftModel, List<TreasuryAccountModel>>> implements Function1<List<TreasuryAccountModel>, Pair<RussianSwiftModel, List<TreasuryAccountModel>>> {
    final RussianSwiftModel swiftModel;

    PairWithContractor(RussianSwiftModel russianSwiftModel) {
        super(1);
        this.swiftModel = russianSwiftModel;
    }

    @Override
    public final Pair<RussianSwiftModel, List<TreasuryAccountModel>> invoke(List<TreasuryAccountModel> object) {
        Intrinsics.checkNotNullParameter(object, "it");
        // The swift model goes first and the accounts second, which matches component1 and
        // component2 in loadBankByBic.
        return TuplesKt.to(this.swiftModel, object);
    }
}

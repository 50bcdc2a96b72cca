/*
 * Turns the pair of thesaurus bank model and treasury account list built in getBankName into a
 * Result of BankInfo; the result is always a Success, since errors are handled earlier in the
 * chain.
 */
package app.payment.fields;

import app.payment.fields.BankBicPresenter.BankInfo;

import app.common.Result;

import kotlin.Pair;

import app.model.TreasuryAccountModel;

import app.model.thesaurus.RussianSwiftModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class BankInfoMapper extends Lambda<Result<BankInfo>> implements Function1<Pair<RussianSwiftModel, List<TreasuryAccountModel>>, Result<BankInfo>> {
    public static final BankInfoMapper INSTANCE = new BankInfoMapper();

    BankInfoMapper() {
        super(1);
    }

    @Override
    public final Result<BankInfo> invoke(Pair<RussianSwiftModel, List<TreasuryAccountModel>> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        RussianSwiftModel swiftModel = pair.component1();
        List list = (List) pair.component2();
        Result.Companion companion = Result.Companion;
        String name = swiftModel.getName();
        String account = swiftModel.getAccount();
        boolean isFederalTreasury = swiftModel.isFederalTreasury();
        Intrinsics.checkNotNull(list);
        return companion.success(new BankInfo(name, account, isFederalTreasury, list));
    }
}

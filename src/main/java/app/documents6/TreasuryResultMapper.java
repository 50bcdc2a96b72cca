/*
 * Finishes one charge-payment row. Given the treasury account models mapped from the API reply, it
 * builds the BankInfo for its captured row map through TreasuryBankLoader.buildBankResult.
 */
package app.documents6;

import app.model.TreasuryAccountModel;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TreasuryResultMapper extends Lambda<BankInfo> implements Function1<List<TreasuryAccountModel>, BankInfo> {
    final TreasuryBankLoader loader;
    final Map<String, String> $content;

    TreasuryResultMapper(TreasuryBankLoader treasuryBankLoader, Map<String, String> map) {
        super(1);
        this.loader = treasuryBankLoader;
        this.$content = map;
    }

    @Override
    public final BankInfo invoke(List<TreasuryAccountModel> eksAccounts) {
        Intrinsics.checkNotNullParameter(eksAccounts, "eksAccounts");
        TreasuryBankLoader treasuryBankLoader = this.loader;
        Map<String, String> map = this.$content;
        // Fails fast if the captured row map is null, before buildBankResult reads its keys.
        Intrinsics.checkNotNullExpressionValue(map, "$content");
        return TreasuryBankLoader.buildBankResult(treasuryBankLoader, map, eksAccounts);
    }
}

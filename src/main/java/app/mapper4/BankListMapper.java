/*
 * Turns each BankResponse into a TreasuryAccountModel, one per element and in order, through the
 * shared INSTANCE.
 */
package app.mapper4;

import api.response.BankResponse;

import app.model.TreasuryAccountModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the treasury accounts of a bank (account number, the bank's BIC and name); missing values
 * become empty.
 */
public final class BankListMapper {
    public static final BankListMapper INSTANCE = new BankListMapper();

    private BankListMapper() {
    }

    /**
     * An empty input list gives an empty result.
     */
    public final List<TreasuryAccountModel> map(List<BankResponse> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<TreasuryAccountModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (BankResponse bank : from) {
            // The arguments go in the order account number, BIC, bank name. orEmpty turns each
            // null into "", so the model never gets a null text.
            result.add(new TreasuryAccountModel(orEmpty(bank.getAccountNumber()), orEmpty(bank.getBankBic()), orEmpty(bank.getBankName())));
        }
        return result;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}

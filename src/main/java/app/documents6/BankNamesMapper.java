/*
 * Flattens a list of banks into one list of all their accounts; it holds no state, so one shared
 * INSTANCE serves every call.
 */
package app.documents6;

import app.model.ClientInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BankNamesMapper extends Lambda<List<ClientInfo.BankInfo.BankAccountInfo>> implements Function1<List<ClientInfo.BankInfo>, List<ClientInfo.BankInfo.BankAccountInfo>> {
    public static final BankNamesMapper INSTANCE = new BankNamesMapper();

    BankNamesMapper() {
        super(1);
    }

    @Override
    public final List<ClientInfo.BankInfo.BankAccountInfo> invoke(List<ClientInfo.BankInfo> banks) {
        Intrinsics.checkNotNullParameter(banks, "banks");
        Iterable<ClientInfo.BankInfo> iterable = banks;
        // Sized to the bank count, or 10 when the size cannot be known, with one entry for each
        // bank's account list.
        Collection accountLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ClientInfo.BankInfo bank : iterable) {
            accountLists.add(bank.getAccounts());
        }
        // flatten keeps bank order and, within each bank, account order. Banks [A: a1, a2] and [B:
        // b1] give a1, a2, b1, and an empty bank list gives an empty result.
        return CollectionsKt.flatten((Iterable) accountLists);
    }
}

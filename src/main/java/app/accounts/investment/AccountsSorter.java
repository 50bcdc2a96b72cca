/*
 * Orders the filtered account list by account type, choosing the type order from the selection's
 * document type.
 */
package app.accounts.investment;

import app.model.ClientInfo;

import app.model.enums.AccountType;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountsSorter extends Lambda implements Function1 {
    final AccountListProvider.AccountSelection.TransferSelection.RecipientSelection accountsPreparer;

    AccountsSorter(AccountListProvider.AccountSelection.TransferSelection.RecipientSelection accountsPreparer) {
        super(1);
        this.accountsPreparer = accountsPreparer;
    }

    public final List<ClientInfo.BankInfo.BankAccountInfo> sort(List<ClientInfo.BankInfo.BankAccountInfo> it) {
        String docType = accountsPreparer.getDocType();
        // Only these two exact document types use the investment order; any other value, null
        // included, uses the default order.
        AccountType[] typeOrder = Intrinsics.areEqual(docType, "investment_replenishment") || Intrinsics.areEqual(docType, "investment_withdrawal") ? AccountListProvider.Companion.getInvestmentTypeOrder() : AccountListProvider.Companion.getDefaultTypeOrder();
        // sortedWith returns a new list and is stable, so accounts of equal type keep their
        // filtered order.
        return CollectionsKt.sortedWith(it, new TypeOrderComparator<>(typeOrder));
    }

    @Override
    public Object invoke(Object o) {
        return sort((List) o);
    }
}

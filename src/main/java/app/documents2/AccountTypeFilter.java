/*
 * Predicate over a client's account list that tells whether at least one account fits a document
 * type. For "cash_request" only settlement accounts that are not budget accounts count. Every
 * other type accepts any account whose type is in AccountType's default set. An empty list gives
 * false in both branches.
 */
package app.documents2;

import app.model.ClientInfo;
import app.model.enums.AccountType;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class AccountTypeFilter extends Lambda implements Function1 {

    AccountTypeFilter(String docType) {
        super(1);
        this.docType = docType;
    }

    /**
     * Compared by value with "cash_request". A null type matches nothing and falls into the
     * default branch.
     */
    final String docType;

    public final Boolean invoke(final List accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        List accountTypes;

        if (Intrinsics.areEqual(this.docType, "cash_request")) {
            accountTypes = CollectionsKt.listOf(AccountType.SETTLEMENT);
        } else {
            accountTypes = AccountType.Companion.defaultTypes();
        }

        if (Intrinsics.areEqual(this.docType, "cash_request")) {
            Iterable accountList = (Iterable)accounts;
            // Early exit for empty collections. The loop below would also reach false, so this
            // only skips the iteration.
            if (accountList instanceof Collection && ((Collection)accountList).isEmpty()) {
                return false;
            }

            for(Object element : accountList) {
                ClientInfo.BankInfo.BankAccountInfo accountInfo = (ClientInfo.BankInfo.BankAccountInfo)element;
                // Example: a settlement account flagged as budget is skipped, so a list holding
                // only that account yields false.
                if (accountTypes.contains(accountInfo.getType()) && !accountInfo.isBudget()) {
                    return true;
                }
            }

            return false;
        } else {
            Iterable accountList = (Iterable)accounts;
            if (accountList instanceof Collection && ((Collection)accountList).isEmpty()) {
                return false;
            }

            for(Object element : accountList) {
                ClientInfo.BankInfo.BankAccountInfo accountInfo = (ClientInfo.BankInfo.BankAccountInfo)element;
                if (accountTypes.contains(accountInfo.getType())) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Untyped bridge used when the filter is called through Function1, as Rx map does. A non-List
     * argument fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}

/*
 * Wraps one contractor account and, given a string, returns a copy of that account with the string
 * placed in one of its properties while every other property keeps its value.
 */
package app.contractor;

import app.contractors.Contractor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountNameCopier extends Lambda<Contractor.ContractorAccount> implements Function1<String, Contractor.ContractorAccount> {
    final Contractor.ContractorAccount account;

    AccountNameCopier(Contractor.ContractorAccount account) {
        super(1);
        this.account = account;
    }

    @Override
    public final Contractor.ContractorAccount invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Contractor.ContractorAccount source = this.account;
        Intrinsics.checkNotNullExpressionValue(source, "$account");
        // The mask 23 is binary 10111, so the first, second, third and fifth properties take their
        // defaults from the source account and only the fourth takes the passed string; the first
        // argument, 0L, is ignored because its mask bit is set.
        return Contractor.ContractorAccount.copy$default(source, 0L, null, null, it, null, 23, null);
    }
}

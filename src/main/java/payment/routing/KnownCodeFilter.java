/*
 * Sequence predicate that keeps a bank account only when its status is among AccountStatus's
 * active statuses; isSelfTransfer applies it last, after the access, currency and isBudget filters
 * and before matching the recipient account number.
 */
package payment.routing;

import app.model.ClientInfo;
import app.model.enums.AccountStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class KnownCodeFilter extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final KnownCodeFilter INSTANCE = new KnownCodeFilter();

    KnownCodeFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo bankAccountInfo) {
        Intrinsics.checkNotNullParameter(bankAccountInfo, "account");
        return AccountStatus.Companion.getActiveStatuses().contains(bankAccountInfo.getStatus());
    }
}

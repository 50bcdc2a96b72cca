/*
 * Sequence predicate that rejects accounts whose isBudget flag is set and keeps all others;
 * isSelfTransfer applies it third, so an account flagged this way never counts as a self-transfer
 * target.
 */
package payment.routing;

import app.model.ClientInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NegatedFlagFilter extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final NegatedFlagFilter INSTANCE = new NegatedFlagFilter();

    NegatedFlagFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo bankAccountInfo) {
        Intrinsics.checkNotNullParameter(bankAccountInfo, "account");
        return !bankAccountInfo.isBudget();
    }
}

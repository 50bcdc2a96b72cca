/*
 * Predicate for AccountsFilter that keeps only accounts whose access type is WITH_ACCESS, the same
 * test PaymentEligibilityUseCase applies inline. One stateless INSTANCE is shared.
 */
package app.documents6;

import app.document.model.AccessLevel;
import app.model.ClientInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class WithAccessFilter extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final WithAccessFilter INSTANCE = new WithAccessFilter();

    WithAccessFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        return account.getAccessType() == AccessLevel.WITH_ACCESS;
    }
}

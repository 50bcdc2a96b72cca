/*
 * Sequence filter that keeps only accounts whose access type is exactly WITH_ACCESS. Any other
 * level, or a null one, gives false. The shared instance holds no state and is reused wherever the
 * filter runs.
 */
package app.accounts.investment;

import app.document.model.AccessLevel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.ClientInfo;

final class WithAccessPredicate extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final WithAccessPredicate instance = new WithAccessPredicate();

    WithAccessPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo it) {
        return it.getAccessType() == AccessLevel.WITH_ACCESS;
    }
}

package app.documents6;

import app.model.ClientInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

/**
 * An account is kept only if it passes all four predicates: status, type, currency, then excluded
 * currency. Input order is kept.
 */
final class AccountsFilter extends Lambda implements Function1<List<ClientInfo.BankInfo.BankAccountInfo>, List<ClientInfo.BankInfo.BankAccountInfo>> {
    final ClientAccountsLoader.ClientAccountsParams $params;

    AccountsFilter(ClientAccountsLoader.ClientAccountsParams clientAccountsParams) {
        super(1);
        this.$params = clientAccountsParams;
    }

    @Override
    public final List<ClientInfo.BankInfo.BankAccountInfo> invoke(List<ClientInfo.BankInfo.BankAccountInfo> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        // The sequence runs each account through the filters lazily. Only the final toList builds
        // a list.
        return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(accounts), new AccountStatusPredicate(this.$params)), new AccountTypePredicate(this.$params)), new CurrencyPredicate(this.$params)), new ExceptCurrencyPredicate(this.$params)));
    }
}

/*
 * Narrows a caller-supplied account list before the eligibility checks. INSTANCE chains the three
 * filter singletons over a lazy sequence and collects the survivors into a new list. WithParams
 * does the same with four predicates, each built from one ClientAccountsLoader params object.
 */
package app.documents6;

import app.model.ClientInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Intrinsics;

final class AccountsFilter extends Lambda<List<ClientInfo.BankInfo.BankAccountInfo>> implements Function1<List<? extends ClientInfo.BankInfo.BankAccountInfo>, List<ClientInfo.BankInfo.BankAccountInfo>> {
    /**
     * Stateless, so one shared instance serves every call; PaymentEligibilityUseCase uses it when
     * Param carries its own account list.
     */
    public static final AccountsFilter INSTANCE = new AccountsFilter();

    AccountsFilter() {
        super(1);
    }

    @Override
    public final List<ClientInfo.BankInfo.BankAccountInfo> invoke(List<? extends ClientInfo.BankInfo.BankAccountInfo> accounts) {
        // Sequence filters are lazy, so each account meets the access, currency and not-closed
        // tests in one walk; an empty input gives an empty list.
        return SequencesKt.toList(
                SequencesKt.filter(
                        SequencesKt.filter(
                                SequencesKt.filter(CollectionsKt.asSequence(accounts),
                                        WithAccessFilter.INSTANCE),
                                SupportedTypeFilter.INSTANCE),
                        NotClosedFilter.INSTANCE
                )
        );
    }

    static final class WithParams extends Lambda<List<ClientInfo.BankInfo.BankAccountInfo>> implements Function1<List<ClientInfo.BankInfo.BankAccountInfo>, List<ClientInfo.BankInfo.BankAccountInfo>> {
        final ClientAccountsLoader.ClientAccountsParams $params;

        WithParams(ClientAccountsLoader.ClientAccountsParams clientAccountsParams) {
            super(1);
            this.$params = clientAccountsParams;
        }

        @Override
        public final List<ClientInfo.BankInfo.BankAccountInfo> invoke(List<ClientInfo.BankInfo.BankAccountInfo> accounts) {
            // A null list fails here at once, before the sequence chain is built.
            Intrinsics.checkNotNullParameter(accounts, "accounts");
            // An account survives only if all four predicates accept it, tested in the order
            // AccountStatusPredicate, AccountTypePredicate, CurrencyPredicate,
            // ExceptCurrencyPredicate.
            return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(accounts), new AccountStatusPredicate(this.$params)), new AccountTypePredicate(this.$params)), new CurrencyPredicate(this.$params)), new ExceptCurrencyPredicate(this.$params)));
        }
    }
}

package app.documents6;

import model.ClientInfo;

import java.util.List;

import collections.CollectionsKt;

import functions.Function1;

import qt.Lambda;

import sequences.SequencesKt;

/**
 * Keeps accounts that have access, a supported currency and a status other than CLOSED, preserving
 * input order.
 */
final class AccountsFilter extends Lambda implements Function1<List<? extends ClientInfo.BankInfo.BankAccountInfo>, List<ClientInfo.BankInfo.BankAccountInfo>> {
    public static final AccountsFilter INSTANCE = new AccountsFilter();

    AccountsFilter() {
        super(1);
    }

    @Override
    public final List<ClientInfo.BankInfo.BankAccountInfo> invoke(List<? extends ClientInfo.BankInfo.BankAccountInfo> accounts) {
        // Sequences are lazy, so toList runs all three filters in a single pass.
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
}

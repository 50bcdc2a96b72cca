/*
 * Narrows a flat list of bank accounts to the usable ones by chaining four predicates over a lazy
 * sequence, then copies the survivors into a new ArrayList.
 */
package app.documents6;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import app.model.ClientInfo.BankInfo.BankAccountInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

final class ActiveAccountsFilter extends Lambda implements Function1 {
    public static final ActiveAccountsFilter INSTANCE = new ActiveAccountsFilter();

    ActiveAccountsFilter() {
        super(1);
    }

    public final ArrayList<BankAccountInfo> invoke(List<BankAccountInfo> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        // Keeps ACTIVE accounts that have an allowed currency and a supported type, then drops
        // those whose isBudget() is true. Input order is kept, and an empty list yields an empty
        // ArrayList.
        return new ArrayList<>(SequencesKt.toList(SequencesKt.filterNot(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(accounts), IsActiveAccount.INSTANCE), HasAllowedType.INSTANCE), HasSupportedKind.INSTANCE), IsFlaggedAccount.INSTANCE)));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}

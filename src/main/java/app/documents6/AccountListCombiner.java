/*
 * Combines three asynchronously fetched inputs (investment account ids, credit account numbers and
 * the default account) with a fixed client account list to produce the final filtered list. The
 * filter is a lazy sequence of predicates chained in the order status, type and currency, with an
 * optional loan and investment step after them. It is materialised once at the end.
 */
package app.documents6;

import app.model.AccountListKt;
import app.model.DefaultAccountInfo;
import app.model.enums.AccountType;

import kotlin.collections.CollectionsKt;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import io.reactivex.rxjava3.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class AccountListCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    final List $accounts;
    final ClientAccountListUseCase.AccountListParam $param;

    public AccountListCombiner(ClientAccountListUseCase.AccountListParam accountListParam, List list) {
        this.$param = accountListParam;
        this.$accounts = list;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        List investmentIds = (List) t1;
        List creditNumbers = (List) t2;
        DefaultAccountInfo defaultAccount = (DefaultAccountInfo) t3;
        // toMutableList copies the param's list, so adding LOAN and INVESTMENT here never changes
        // the shared param. For example, [LOAN] becomes [LOAN, LOAN, INVESTMENT], and the
        // duplicate only matters to a contains check.
        List accountTypes = CollectionsKt.toMutableList((Collection) this.$param.getAccountTypeList());
        if (this.$param.isAccountOnly()) {
            accountTypes.addAll((Collection) CollectionsKt.listOf(new AccountType[]{AccountType.LOAN, AccountType.INVESTMENT}));
        }
        Intrinsics.checkNotNull(this.$accounts);
        Sequence filtered = SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence((Iterable) this.$accounts), new StatusFilterPredicate(this.$param)), new AccountTypePredicate(accountTypes)), new CurrencyOrInvestmentPredicate(this.$param));
        if (this.$param.isAccountOnly()) {
            // Applied only in account-only mode, where the two id lists were actually fetched; in
            // other modes they are empty and this step is skipped.
            filtered = SequencesKt.filter(filtered, new LoanOrInvestmentFilter(investmentIds, creditNumbers));
        }
        // Sorting goes through orderAccounts with the default account id; unsorted output keeps
        // the original account order.
        return this.$param.isSorted() ? (R) CollectionsKt.toList((Iterable) AccountListKt.orderAccounts(filtered, defaultAccount.getDefaultAccountId())) : (R) SequencesKt.toList(filtered);
    }
}

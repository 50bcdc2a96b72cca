/*
 * Turns the client's flattened account list into a Single of the filtered list by fetching up to
 * three extra inputs at once and zipping them. Investment ids and credit account numbers are
 * requested only when the param is account-only; in other modes each side is an immediate empty
 * list. The default account always comes from a thesaurus search. All three run on the io
 * scheduler and are merged by AccountListCombiner, which holds the param and the accounts passed
 * in.
 */
package app.documents6;

import app.model.ClientInfo;
import app.model.DefaultAccountInfo;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.kotlin.Singles;

import io.reactivex.rxjava3.schedulers.Schedulers;

final class AccountListLoader extends Lambda implements Function1 {
    final ClientAccountListUseCase.AccountListParam $param;
    final ClientAccountListUseCase useCase;

    AccountListLoader(ClientAccountListUseCase.AccountListParam accountListParam, ClientAccountListUseCase clientAccountListUseCase) {
        super(1);
        this.$param = accountListParam;
        this.useCase = clientAccountListUseCase;
    }

    /**
     * Adapts the Kotlin mapper to RxJava's map by casting its result to the List of investment
     * ids.
     */
    private static final List applyIds(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function.invoke(obj);
    }

    /**
     * Same adaptation for the credit mapper, yielding account numbers.
     */
    private static final List applyAccountNumbers(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function.invoke(obj);
    }

    public final SingleSource<? extends List<ClientInfo.BankInfo.BankAccountInfo>> filterAccounts(List<ClientInfo.BankInfo.BankAccountInfo> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Singles singles = Singles.INSTANCE;
        // Both the investment and credit requests use their ALL status filter rather than the
        // param's status filter.
        Single<List<String>> single = this.$param.isAccountOnly() ? ClientAccountListUseCase.access$getInvestmentListUseCase$p(this.useCase).observable(new GetClientInvestmentListUseCase.Params(GetClientInvestmentListUseCase.StatusFilter.ALL, null, 2, null)).map((value) -> applyIds(InvestmentIdMapper.INSTANCE, value)) : Single.just(CollectionsKt.emptyList());
        Intrinsics.checkNotNull(single);
        Single<List<String>> single2 = this.$param.isAccountOnly() ? ClientAccountListUseCase.access$getCreditListUseCase$p(this.useCase).observable(new CreditRightsUseCase.RightsParams(CreditRightsUseCase.StatusFilter.ALL)).map((value) -> applyAccountNumbers(CreditAccountNumberMapper.INSTANCE, value)) : Single.just(CollectionsKt.emptyList());
        Intrinsics.checkNotNull(single2);
        final ThesaurusSearchUseCase2.ThesaurusSearchParams thesaurusSearchParams = new ThesaurusSearchUseCase2.ThesaurusSearchParams("payment", "PAYER_ACCOUNT", false, 4, null);
        Single<DefaultAccountInfo> observable = ClientAccountListUseCase.access$getDefaultAccountIdUseCase$p(this.useCase).observable(thesaurusSearchParams);
        final ClientAccountListUseCase.AccountListParam accountListParam = this.$param;
        // subscribeOn moves each source's work onto an io thread, so zip can wait on the three
        // calls concurrently instead of one after another.
        Single investmentsOnIo = single.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(investmentsOnIo, "subscribeOn(...)");
        Single creditsOnIo = single2.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(creditsOnIo, "subscribeOn(...)");
        Single defaultAccountOnIo = observable.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(defaultAccountOnIo, "subscribeOn(...)");
        // zip emits only after all three succeed, and an error from any source fails the whole
        // Single. The default-account lookup runs on every call, so it can fail the list even when
        // the id lists are empty constants.
        Single zip = Single.zip(investmentsOnIo, creditsOnIo, defaultAccountOnIo, new AccountListCombiner(accountListParam, accounts));
        Intrinsics.checkExpressionValueIsNotNull(zip, "Single.zip(s1, s2, s3, F\u2026per.invoke(t1, t2, t3) })");
        return zip;
    }

    @Override
    public Object invoke(Object o) {
        return filterAccounts((List) o);
    }
}

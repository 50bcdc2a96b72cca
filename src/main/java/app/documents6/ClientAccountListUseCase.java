/*
 * Produces the client's bank accounts, filtered and optionally ordered according to an
 * AccountListParam. createObservable loads client info and passes it through filterByAccess with
 * WITH_ACCESS. It then flattens the accounts and hands them to AccountListLoader, which fetches
 * investment, credit and default-account data and filters through AccountListCombiner. The nested
 * AccountListParam is an immutable value object whose fields drive each predicate.
 * AccountStatusFilter maps a filter choice to the account statuses it admits.
 */
package app.documents6;

import app.document.model.AccessLevel;
import app.model.AccountListKt;
import app.model.ClientInfo;
import app.model.enums.AccountStatus;
import app.model.enums.AccountType;

import kotlin.KotlinNothingValueException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

public final class ClientAccountListUseCase extends ParamResultObservableUseCase<List<? extends ClientInfo.BankInfo.BankAccountInfo>, ClientAccountListUseCase.AccountListParam> {
    private final CreditRightsUseCase creditListUseCase;
    private final GetClientInvestmentListUseCase investmentListUseCase;
    private final ThesaurusSearchUseCase2 defaultAccountIdUseCase;
    private final ClientInfoLoader clientInfoUseCase;

    public ClientAccountListUseCase(ClientInfoLoader getClientInfoUseCase, ThesaurusSearchUseCase2 getDefaultAccountId, GetClientInvestmentListUseCase getClientInvestmentListUseCase, CreditRightsUseCase getClientCreditListUseCase) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(getDefaultAccountId, "getDefaultAccountId");
        Intrinsics.checkNotNullParameter(getClientInvestmentListUseCase, "getClientInvestmentListUseCase");
        Intrinsics.checkNotNullParameter(getClientCreditListUseCase, "getClientCreditListUseCase");
        this.clientInfoUseCase = getClientInfoUseCase;
        this.defaultAccountIdUseCase = getDefaultAccountId;
        this.investmentListUseCase = getClientInvestmentListUseCase;
        this.creditListUseCase = getClientCreditListUseCase;
    }

    /**
     * Static accessors that let AccountListLoader read the private collaborators; each returns its
     * field unchanged.
     */
    public static final CreditRightsUseCase access$getCreditListUseCase$p(ClientAccountListUseCase useCase) {
        return useCase.creditListUseCase;
    }

    public static final GetClientInvestmentListUseCase access$getInvestmentListUseCase$p(ClientAccountListUseCase useCase) {
        return useCase.investmentListUseCase;
    }

    public static final ThesaurusSearchUseCase2 access$getDefaultAccountIdUseCase$p(ClientAccountListUseCase useCase) {
        return useCase.defaultAccountIdUseCase;
    }

    @Override
    protected Single<List<ClientInfo.BankInfo.BankAccountInfo>> createObservable(AccountListParam param) {
        // With a null param, throwMissingParams runs, and if it returns a
        // KotlinNothingValueException is thrown, so no Single is built.
        if (param != null) {
            Function1 accountsExtractor = ClientAccountsExtractor.INSTANCE;
            // isForce is passed straight to the client info loader. The access filter is applied
            // before ClientAccountsExtractor flattens the banks into one account list.
            Single single = AccountListKt.filterByAccess(this.clientInfoUseCase.observable(param.isForce()), AccessLevel.WITH_ACCESS).map((value) -> applyAccounts(accountsExtractor, value));
            Function1 accountListLoader = new AccountListLoader(param, this);
            // flatMap rather than map, because the loader returns its own Single that succeeds
            // only after the extra lookups finish. One loader instance, carrying this use case and
            // the param, serves every emission.
            Single accounts = single.flatMap((value) -> applySingle(accountListLoader, value));
            Intrinsics.checkNotNullExpressionValue(accounts, "flatMap(...)");
            return accounts;
        }
        throwMissingParams();
        throw new KotlinNothingValueException();
    }

    /**
     * Bridges the Kotlin extractor to RxJava's map by casting its result to a List.
     */
    private static final List applyAccounts(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function.invoke(obj);
    }

    /**
     * Bridges the loader to flatMap by casting its result to a SingleSource.
     */
    private static final SingleSource applySingle(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function.invoke(obj);
    }

    /**
     * Request options with no setters; equals and hashCode cover all six fields, so equal params
     * behave as one key in hash-based collections.
     */
    public static final class AccountListParam {
        private final List<AccountType> accountTypeList;
        private final boolean accountOnly;
        private final AccountStatusFilter statusFilter;
        private final boolean sorted;
        private final boolean allowCurrency;
        private final boolean force;

        /**
         * Defaulting constructor: each set bit in mask replaces the passed value. Bit 2 sets
         * force, bit 4 sets allowCurrency and bit 8 sets sorted, each to true; bit 16 sets
         * statusFilter to ALL. For example, mask 20 gives allowCurrency true and statusFilter ALL,
         * while force and sorted keep the passed values. The list and accountOnly are always taken
         * as passed, and marker is unused.
         */
        public AccountListParam(List list, boolean force, boolean allowCurrency, boolean sorted, AccountStatusFilter accountStatusFilter, boolean accountOnly, int mask, DefaultConstructorMarker marker) {
            this(list, (mask & 2) != 0 ? true : force, (mask & 4) != 0 ? true : allowCurrency, (mask & 8) != 0 ? true : sorted, (mask & 16) != 0 ? AccountStatusFilter.ALL : accountStatusFilter, accountOnly);
        }

        /**
         * Rejects a null type list or status filter; the list reference is stored as given.
         */
        public AccountListParam(List<? extends AccountType> accountTypeList, boolean force, boolean allowCurrency, boolean sorted, AccountStatusFilter statusFilter, boolean accountOnly) {
            Intrinsics.checkNotNullParameter(accountTypeList, "accountTypeList");
            Intrinsics.checkNotNullParameter(statusFilter, "statusFilter");
            this.accountTypeList = (List<AccountType>) accountTypeList;
            this.force = force;
            this.allowCurrency = allowCurrency;
            this.sorted = sorted;
            this.statusFilter = statusFilter;
            this.accountOnly = accountOnly;
        }

        public final List<AccountType> getAccountTypeList() {
            return this.accountTypeList;
        }

        public final boolean isForce() {
            return this.force;
        }

        public final boolean isAllowCurrency() {
            return this.allowCurrency;
        }

        public final boolean isSorted() {
            return this.sorted;
        }

        public final AccountStatusFilter getStatusFilter() {
            return this.statusFilter;
        }

        public final boolean isAccountOnly() {
            return this.accountOnly;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountListParam)) {
                return false;
            }
            AccountListParam accountListParam = (AccountListParam) other;
            // The type list is compared by content through areEqual and the filter enum by
            // identity, so params built from two distinct but equal lists are equal.
            if (!Intrinsics.areEqual(this.accountTypeList, accountListParam.accountTypeList) || this.force != accountListParam.force || this.allowCurrency != accountListParam.allowCurrency || this.sorted != accountListParam.sorted || this.statusFilter != accountListParam.statusFilter || this.accountOnly != accountListParam.accountOnly) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A 31-multiplier fold over the same six fields that equals uses, so equal params get
            // equal hash codes; int overflow simply wraps.
            return (((((((((this.accountTypeList.hashCode() * 31) + Boolean.hashCode(this.force)) * 31) + Boolean.hashCode(this.allowCurrency)) * 31) + Boolean.hashCode(this.sorted)) * 31) + this.statusFilter.hashCode()) * 31) + Boolean.hashCode(this.accountOnly);
        }

        public String toString() {
            List<AccountType> list = this.accountTypeList;
            boolean force = this.force;
            boolean allowCurrency = this.allowCurrency;
            boolean sorted = this.sorted;
            AccountStatusFilter accountStatusFilter = this.statusFilter;
            boolean accountOnly = this.accountOnly;
            return "Param(accountTypeList=" + list + ", isForce=" + force + ", allowCurrency=" + allowCurrency + ", isSorted=" + sorted + ", statusFilter=" + accountStatusFilter + ", accountOnly=" + accountOnly + ')';
        }
    }

    /**
     * Maps each filter choice to the statuses StatusFilterPredicate accepts. ALL is built from
     * every AccountStatus value and so admits any status. ONLY_CLOSE admits only CLOSED, and
     * WITHOUT_CLOSE admits the four listed statuses.
     */
    public enum AccountStatusFilter {
        ALL(ArraysKt.asList(AccountStatus.values())),
        ONLY_CLOSE(CollectionsKt.listOf(AccountStatus.CLOSED)),
        WITHOUT_CLOSE(CollectionsKt.listOf(new AccountStatus[]{AccountStatus.READ_ONLY, AccountStatus.ACTIVE, AccountStatus.ONLY_CREDIT, AccountStatus.ONLY_DEBIT}));

        /**
         * Entries list backing getEntries, built once from values().
         */
        private static final EnumEntries<AccountStatusFilter> $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final List<AccountStatus> statuses;

        AccountStatusFilter(List<? extends AccountStatus> statuses) {
            this.statuses = (List<AccountStatus>) statuses;
        }

        public static EnumEntries<AccountStatusFilter> getEntries() {
            return $ENTRIES;
        }

        public final List<AccountStatus> getStatuses() {
            return this.statuses;
        }
    }
}

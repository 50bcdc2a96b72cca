/*
 * Produces a Single with the current client's accounts that fit a set of ClientAccountsParams.
 * createObservable loads the client info through GetClientInfoUseCase and narrows it with
 * filterByAccess at AccessLevel.WITH_ACCESS. It then runs three mapping steps in a fixed order:
 * BankBicFilter picks the banks, BankNamesMapper flattens their accounts into one list, and
 * AccountsFilter.WithParams receives that list with the same params. Each step sees only the
 * output of the one before, so BIC narrowing happens on whole banks before any accounts are
 * flattened.
 */
package app.documents6;

import app.document.model.AccessLevel;
import app.model.ClientInfo;
import app.model.AccountListKt;
import app.model.enums.AccountStatus;
import app.model.enums.AccountType;
import app.util.StringExtKt;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import usecase.ParamResultObservableUseCase;

/**
 * The result type is the account list and the parameter type is ClientAccountsParams, which
 * createObservable requires to be non-null.
 */
public final class ClientAccountsLoader extends ParamResultObservableUseCase<List<? extends ClientInfo.BankInfo.BankAccountInfo>, ClientAccountsLoader.ClientAccountsParams> {
    private final GetClientInfoUseCase getClientInfoUseCase;

    public ClientAccountsLoader(GetClientInfoUseCase getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    // Adapters that let the Kotlin functions serve as Rx mappers.
    private static final List createObservable$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) $tmp0.invoke(p0);
    }

    private static final List createObservable$lambda$1(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) $tmp0.invoke(p0);
    }

    private static final List createObservable$lambda$2(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) $tmp0.invoke(p0);
    }

    @Override
    protected Single<List<ClientInfo.BankInfo.BankAccountInfo>> createObservable(ClientAccountsParams params) {
        // Missing params are an error. throwMissingParams has a Kotlin Nothing result, so it never
        // returns normally; the throw after it only closes the branch for the Java compiler.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // execute$default with mask 1 and a null argument runs GetClientInfoUseCase with its own
        // default parameter, following Kotlin's default-argument bridge. filterByAccess then
        // applies AccessLevel.WITH_ACCESS before any of the params are used.
        Single observableClientInfo = AccountListKt.filterByAccess(ParamResultObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null), AccessLevel.WITH_ACCESS);
        Function1 function1 = new BankBicFilter(params);
        // Step one gives the client's banks, cut down by BIC when params.getBankBic() is
        // non-empty.
        Single banksSingle = observableClientInfo.map(o -> createObservable$lambda$0(function1, o));
        Function1 function12 = BankNamesMapper.INSTANCE;
        // Step two puts the accounts of all remaining banks into one list; an empty bank list
        // yields an empty account list here.
        Single accountsSingle = banksSingle.map(o -> createObservable$lambda$1(function12, o));
        Function1 function13 = new AccountsFilter.WithParams(params);
        // Step three passes the flat list through AccountsFilter.WithParams, built from the same
        // params, and its output is what subscribers receive.
        Single map = accountsSingle.map(o -> createObservable$lambda$2(function13, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Holds the filter values. equals and hashCode cover all five fields, so two params built from
     * equal lists are equal and hash alike.
     */
    public static final class ClientAccountsParams {
        private final List<AccountStatus> accountStatuses;
        private final List<AccountType> accountTypes;
        private final String bankBic;
        private final List<String> currencies;
        private final List<String> exceptCurrencies;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClientAccountsParams)) {
                return false;
            }
            ClientAccountsParams clientAccountsParams = (ClientAccountsParams) other;
            return Intrinsics.areEqual(this.bankBic, clientAccountsParams.bankBic) && Intrinsics.areEqual(this.accountTypes, clientAccountsParams.accountTypes) && Intrinsics.areEqual(this.accountStatuses, clientAccountsParams.accountStatuses) && Intrinsics.areEqual(this.currencies, clientAccountsParams.currencies) && Intrinsics.areEqual(this.exceptCurrencies, clientAccountsParams.exceptCurrencies);
        }

        public int hashCode() {
            return (((((((this.bankBic.hashCode() * 31) + this.accountTypes.hashCode()) * 31) + this.accountStatuses.hashCode()) * 31) + this.currencies.hashCode()) * 31) + this.exceptCurrencies.hashCode();
        }

        public String toString() {
            return "Param(bankBic=" + this.bankBic + ", accountTypes=" + this.accountTypes + ", accountStatuses=" + this.accountStatuses + ", currencies=" + this.currencies + ", exceptCurrencies=" + this.exceptCurrencies + ")";
        }

        /**
         * All five arguments are checked non-null and stored by reference, and the wildcard casts
         * only change the static type. If a caller later mutates a passed list, these params and
         * their hashCode change with it.
         */
        public ClientAccountsParams(String bankBic, List<? extends AccountType> accountTypes, List<? extends AccountStatus> accountStatuses, List<String> currencies, List<String> exceptCurrencies) {
            Intrinsics.checkNotNullParameter(bankBic, "bankBic");
            Intrinsics.checkNotNullParameter(accountTypes, "accountTypes");
            Intrinsics.checkNotNullParameter(accountStatuses, "accountStatuses");
            Intrinsics.checkNotNullParameter(currencies, "currencies");
            Intrinsics.checkNotNullParameter(exceptCurrencies, "exceptCurrencies");
            this.bankBic = bankBic;
            this.accountTypes = (List<AccountType>) accountTypes;
            this.accountStatuses = (List<AccountStatus>) accountStatuses;
            this.currencies = currencies;
            this.exceptCurrencies = exceptCurrencies;
        }

        /**
         * Bit 1 of mask replaces bankBic with StringExtKt.getEmpty. The other parameters have no
         * default.
         */
        public ClientAccountsParams(String bankBic, List accountTypes, List accountStatuses, List currencies, List exceptCurrencies, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : bankBic, accountTypes, accountStatuses, currencies, exceptCurrencies);
        }

        public final String getBankBic() {
            return this.bankBic;
        }

        public final List<AccountType> getAccountTypes() {
            return this.accountTypes;
        }

        public final List<AccountStatus> getAccountStatuses() {
            return this.accountStatuses;
        }

        public final List<String> getCurrencies() {
            return this.currencies;
        }

        public final List<String> getExceptCurrencies() {
            return this.exceptCurrencies;
        }
    }
}

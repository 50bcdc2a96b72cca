package app.documents6;

import app.model.AccountListKt;
import app.model.ClientInfo;
import app.document.model.AccessLevel;
import kotlin.KotlinNothingValueException;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

/**
 * Use case для получения списка банков клиента,
 * в которых имеются счета для указанной пары валют.
 * <p>
 * Учитываются только активные счета допустимого типа
 * в базовой или котируемой валюте.
 * <p>
 * В список входят только незакрытые банки клиента,
 * у которых имеется хотя бы один такой счет
 * в базовой валюте и хотя бы один
 * в котируемой валюте.
 */
public final class ClientBanksUseCase extends ParamResultObservableUseCase<List<ClientInfo.BankInfo>, ClientBanksUseCase.CurrencyPairParams> {

    /**
     * Source of the client info, with its banks and accounts.
     */
    private final GetClientInfoUseCase getClientInfoUseCase;

    public ClientBanksUseCase(GetClientInfoUseCase getClientInfoUseCase) {

        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    private static final List castToBankList(Function1 function, Object object) {
        return (List) function.invoke(object);
    }

    private static final List castToFilteredBankList(Function1 function, Object object) {
        return (List) function.invoke(object);
    }

    @Override
    protected Single<List<ClientInfo.BankInfo>> createObservable(CurrencyPairParams param) {

        // Null param goes to throwMissingParams, and the throw at the end covers the case where
        // that returns.
        if (param == null) {
            throwMissingParams();
        } else {
            // Client info is requested with the use case's default parameter.
            Single<ClientInfo> clientInfo = ParamResultObservableUseCase.observable$default(getClientInfoUseCase, null, 1, null);
            Function1 banksGetter = ClientInfoBanksGetter.INSTANCE;
            Function1 bankFilter = new BankCurrencyFilter(param);
            // The order matters. The client info is first reduced to WITH_ACCESS by
            // filterByAccess, then its banks are taken, then they are filtered by the currency
            // pair. An error from client info fails the whole Single.
            Single<List<ClientInfo.BankInfo>> map = AccountListKt.filterByAccess(clientInfo, AccessLevel.WITH_ACCESS).map(o -> castToBankList(banksGetter, o)).map(o -> castToFilteredBankList(bankFilter, o));
            return map;
        }
        throw new KotlinNothingValueException();
    }

    /**
     * Both currencies are required. If base and quote are the same currency, one qualifying
     * account in it satisfies both checks in BankCurrencyFilter.
     */
    public static final class CurrencyPairParams {

        private final String baseCurrency;
        private final String quoteCurrency;

        /**
         * @param baseCurrency  Базовая валюта, в которой должен иметься как минимум один
         * счет клиента.
         * @param quoteCurrency Котируемая валюта, в которой должен иметься как минимум один
         * счет клиента.
         */
        public CurrencyPairParams(String baseCurrency, String quoteCurrency) {

            Intrinsics.checkNotNullParameter(baseCurrency, "baseCurrency");
            Intrinsics.checkNotNullParameter(quoteCurrency, "quoteCurrency");
            this.baseCurrency = baseCurrency;
            this.quoteCurrency = quoteCurrency;
        }

        public final String getBaseCurrency() {
            return baseCurrency;
        }

        public final String getQuoteCurrency() {
            return quoteCurrency;
        }

        @Override
        public boolean equals(Object other) {

            if (this == other) return true;
            if (!(other instanceof CurrencyPairParams)) return false;
            CurrencyPairParams currencyPairParams = (CurrencyPairParams) other;
            if (!Intrinsics.areEqual(baseCurrency, currencyPairParams.baseCurrency))
                return false;
            if (!Intrinsics.areEqual(quoteCurrency, currencyPairParams.quoteCurrency))
                return false;
            return true;
        }

        @Override
        public int hashCode() {

            int _hashCode = baseCurrency.hashCode();
            return _hashCode * 31 + quoteCurrency.hashCode();
        }

        @Override
        public String toString() {

            String _baseCurrency = baseCurrency;
            String _quoteCurrency = quoteCurrency;
            return "Params(baseCurrency=" + _baseCurrency + ", quoteCurrency=" + _quoteCurrency + ")";
        }
    }
}

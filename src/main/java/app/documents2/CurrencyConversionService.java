/*
 * Provides currency conversion data: boolean flags read from system properties, a verdict on
 * whether conversion is allowed computed from the client's active accounts, an online rate quote,
 * and a begin/end time pair. getConversionState loads accounts through bankAccountsUseCase and
 * feeds the list to AccountsMapper. AccountsMapper groups the accounts by BIC, rates each bank on
 * its own, and the first bank that allows conversion wins. getCurrencyRate sends one request
 * through currencyConversionRepository and converts the reply with CurrencyRateMapper. The flags
 * and the time pair are read straight from clientProperties with no request.
 */
package app.documents2;

import api.payload.CurrencyConversionRequest;
import app.api2.ReceiptService;
import app.component.ServiceGroup28;
import app.documents6.ClientAccountsLoader;
import app.mapper4.CurrencyRateOnlineMapper;
import app.model.ClientInfo;
import app.model.CurrencyRateOnline;
import app.model.client.SystemProperties;
import app.model.enums.AccountStatus;
import app.model.enums.AccountType;
import app.resources.ResourceIds;
import app.util.StringExtKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.resources.ResourceProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.StringCompanionObject;

public final class CurrencyConversionService implements ReceiptService {
    /**
     * Loads the client's bank accounts for getConversionState.
     */
    private final ClientAccountsLoader bankAccountsUseCase;
    private final ServiceGroup28 currencyConversionRepository;
    /**
     * Source of every flag and time value this class reads.
     */
    private final SystemProperties clientProperties;
    /**
     * Supplies the localized refusal messages built in AccountsMapper.
     */
    private final ResourceProvider resourceManager;

    public CurrencyConversionService(ClientAccountsLoader getParticularBankAccountsUseCase, ServiceGroup28 currencyConversionRepository, SystemProperties clientProperties, ResourceProvider rm) {
        Intrinsics.checkNotNullParameter(getParticularBankAccountsUseCase, "getParticularBankAccountsUseCase");
        Intrinsics.checkNotNullParameter(currencyConversionRepository, "currencyConversionRepository");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(rm, "rm");
        this.bankAccountsUseCase = getParticularBankAccountsUseCase;
        this.currencyConversionRepository = currencyConversionRepository;
        this.clientProperties = clientProperties;
        this.resourceManager = rm;
    }

    /**
     * Boolean.parseBoolean yields true only for the text true, in any letter case. A missing
     * property (null) or any other value gives false.
     */
    @Override // app.api2.ReceiptService
    public boolean isRateAvailable() {
        return Boolean.parseBoolean(this.clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.AUTOMATIC_REQUEST_FOR_RATE"));
    }

    // Groups the accounts by bank and returns the first bank that allows a conversion,
    // otherwise the reason reported for the first bank.
    private final class AccountsMapper extends Lambda implements Function1 {
        AccountsMapper() {
            super(1);
        }

        /**
         * Works in three steps: group the accounts by BIC, turn each group into an (allowed,
         * message) pair, then pick one pair. Allowed pairs carry an empty message. Refused pairs
         * carry a localized reason from resourceManager.
         */
        public final Pair<Boolean, String> invoke(List<ClientInfo.BankInfo.BankAccountInfo> accounts) {
            Object found;
            Intrinsics.checkNotNullParameter(accounts, "accounts");
            Iterable<ClientInfo.BankInfo.BankAccountInfo> iterable = (Iterable) accounts;
            // LinkedHashMap keeps banks in the order their first account appears. That order
            // decides which bank counts as first when none allows conversion.
            Map accountsByBic = new LinkedHashMap();
            for (Object account : iterable) {
                Object bic = ((ClientInfo.BankInfo.BankAccountInfo) account).getBic();
                Object group = accountsByBic.get(bic);
                if (group == null) {
                    group = new ArrayList();
                    accountsByBic.put(bic, group);
                }
                ((List) group).add(account);
            }
            // Holds one pair per bank, in the same order as accountsByBic.
            ArrayList results = new ArrayList(accountsByBic.size());
            for (Map.Entry entry : (Set<Map.Entry>) accountsByBic.entrySet()) {
                List bankAccounts = (List) entry.getValue();
                // Currencies are collected per bank, over the accounts of this bank only.
                Collection currencyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(bankAccounts, 10));
                for (ClientInfo.BankInfo.BankAccountInfo bankAccountInfo : (List<ClientInfo.BankInfo.BankAccountInfo>) bankAccounts) {
                    currencyList.add(bankAccountInfo.getCurrency());
                }
                // Because this is a Set, a currency held in several accounts counts once. The
                // size checks below count distinct currencies.
                final Set currencies = CollectionsKt.toSet(currencyList);
                Pair pair;
                // The set spans only this bank, so each bank group is checked on its own currencies.
                if (currencies.isEmpty()) {
                    pair = TuplesKt.to(Boolean.FALSE, resourceManager.getString(ResourceIds.currency_conversion_no_accounts));
                } else if (currencies.size() == 1) {
                    // Exactly one distinct currency is refused, with that currency put into the
                    // message. Example: two USD accounts give the set {USD}, of size 1.
                    pair = TuplesKt.to(Boolean.FALSE, resourceManager.formatString(ResourceIds.currency_conversion_single_currency, CollectionsKt.first(currencies)));
                } else {
                    // With two or more currencies, conversion needs at least one ACTIVE account in
                    // a currency other than RUB.
                    boolean hasForeignAccount = false;
                    for (Object item : bankAccounts) {
                        ClientInfo.BankInfo.BankAccountInfo bankAccount = (ClientInfo.BankInfo.BankAccountInfo) item;
                        // An account in RUB, or one whose status is not ACTIVE, does not set the
                        // flag.
                        if (!Intrinsics.areEqual(bankAccount.getCurrency(), "RUB") && currencies.contains(bankAccount.getCurrency()) && bankAccount.getStatus() == AccountStatus.ACTIVE) {
                            hasForeignAccount = true;
                            break;
                        }
                    }
                    if (!hasForeignAccount) {
                        pair = TuplesKt.to(Boolean.FALSE, resourceManager.getString(ResourceIds.currency_conversion_no_foreign_account));
                    } else if (currencies.size() == 2 && currencies.contains("RUB")) {
                        boolean hasRubAccount = false;
                        for (Object item : bankAccounts) {
                            ClientInfo.BankInfo.BankAccountInfo bankAccount = (ClientInfo.BankInfo.BankAccountInfo) item;
                            if (Intrinsics.areEqual(bankAccount.getCurrency(), "RUB") && bankAccount.getStatus() == AccountStatus.ACTIVE) {
                                hasRubAccount = true;
                                break;
                            }
                        }
                        // Gives true with an empty message when an ACTIVE RUB account exists.
                        // Otherwise the bank is refused with the missing-RUB reason.
                        pair = hasRubAccount
                                ? TuplesKt.to(Boolean.TRUE, StringExtKt.empty(StringCompanionObject.INSTANCE))
                                : TuplesKt.to(Boolean.FALSE, resourceManager.getString(ResourceIds.currency_conversion_no_rub_account));
                    } else {
                        // Three or more currencies, or two without RUB such as {USD, EUR}, are
                        // allowed once an ACTIVE foreign account was found. No RUB account is
                        // checked in this case.
                        pair = TuplesKt.to(Boolean.TRUE, StringExtKt.empty(StringCompanionObject.INSTANCE));
                    }
                }
                results.add(pair);
            }
            // Finds the first pair whose flag is TRUE. found stays null if there is none.
            Iterator it = results.iterator();
            while (true) {
                if (it.hasNext()) {
                    found = it.next();
                    if (((Boolean) ((Pair) found).component1()).booleanValue()) {
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            Pair<Boolean, String> availablePair = (Pair) found;
            // results is empty only when the account list was empty, since each bank group holds
            // at least one account. That case gets the no-accounts message.
            if (availablePair == null && results.isEmpty()) {
                return TuplesKt.to(Boolean.FALSE, resourceManager.getString(ResourceIds.currency_conversion_no_accounts));
            }
            // Otherwise the first allowed pair wins, or else the first bank's refusal. Example:
            // bank A {USD, USD} gives (false, single-currency USD) and bank B {RUB, EUR}, both
            // ACTIVE, gives (true, empty), so the result is bank B's pair.
            return availablePair == null ? (Pair) CollectionsKt.first(results) : availablePair;
        }

        @Override
        public Object invoke(Object o) {
            return invoke((List) o);
        }
    }

    @Override // app.api2.ReceiptService
    public Single<Pair<Boolean, String>> getConversionState() {
        ClientAccountsLoader bankAccountsLoader = this.bankAccountsUseCase;
        Single accounts = bankAccountsLoader.execute(new ClientAccountsLoader.ClientAccountsParams(null, AccountType.Companion.all(), CollectionsKt.listOf(AccountStatus.ACTIVE), CollectionsKt.emptyList(), CollectionsKt.emptyList(), 1, null));
        // AccountsMapper is an inner class, so each instance reaches this service's
        // resourceManager. It is created anew on each call.
        final AccountsMapper accountsMapper = new AccountsMapper();
        Single result = accounts.map(obj -> mapToRateResult(accountsMapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Static helper called by the map lambda. It applies the mapper and casts the result to Pair.
     */
    private static final Pair mapToRateResult(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair) mapper.invoke(value);
    }

    @Override // app.api2.ReceiptService
    public boolean isConversionAvailable() {
        // Parses the same way as isRateAvailable, but reads a different property. Null or anything
        // other than true gives false.
        return Boolean.parseBoolean(this.clientProperties.getProperty("CURRENCY_RATES_ONLINE.SHOW_RATE_DEADLINE"));
    }

    /**
     * Every string argument must be non-null. They go into CurrencyConversionRequest in the same
     * order, together with isLeftFixed.
     */
    @Override // app.api2.ReceiptService
    public Single<CurrencyRateOnline> getCurrencyRate(String amount, boolean isLeftFixed, String docDate, String bic, String saleCurrency, String saleAccount, String purchaseCurrency, String purchaseAccount, String commissionAccount, String executeDate) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(docDate, "docDate");
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(saleCurrency, "saleCurrency");
        Intrinsics.checkNotNullParameter(saleAccount, "saleAccount");
        Intrinsics.checkNotNullParameter(purchaseCurrency, "purchaseCurrency");
        Intrinsics.checkNotNullParameter(purchaseAccount, "purchaseAccount");
        Intrinsics.checkNotNullParameter(commissionAccount, "commissionAccount");
        Intrinsics.checkNotNullParameter(executeDate, "executeDate");
        Single rates = (Single) this.currencyConversionRepository.getProvider2().execute(new CurrencyConversionRequest(amount, isLeftFixed, docDate, bic, saleCurrency, saleAccount, purchaseCurrency, purchaseAccount, commissionAccount, executeDate));
        // A new bound reference is made on each call. It passes each reply to
        // CurrencyRateOnlineMapper.map.
        final Function1 currencyRateMapper = new CurrencyRateMapper(CurrencyRateOnlineMapper.INSTANCE);
        Single result = rates.map(obj -> mapToRateModel(currencyRateMapper, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Static helper called by the map lambda. It casts the mapper's result to CurrencyRateOnline.
     */
    private static final CurrencyRateOnline mapToRateModel(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (CurrencyRateOnline) mapper.invoke(value);
    }

    @Override // app.api2.ReceiptService
    public Single<Pair<String, String>> getCurrencyPair() {
        // Both property values are read when this method runs, not on subscription. Either value
        // may be null inside the Pair.
        Single<Pair<String, String>> timeRange = Single.just(TuplesKt.to(this.clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.BEGIN_TIME"), this.clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.END_TIME")));
        Intrinsics.checkNotNullExpressionValue(timeRange, "just(...)");
        return timeRange;
    }
}

/*
 * Supplies currency-conversion data: rate lists with an availability verdict per pair, an online
 * rate quote, a localized not-available message, a time window and two flags, the last three read
 * from SystemProperties. getConversionRates drives the main path: it fetches and maps the rates,
 * then for each rate calls fetchRateOptions, which loads the client's active accounts in the two
 * currencies and judges each bank in turn. RateAvailabilityApplier writes that verdict into the
 * rate, and RatesCombiner zips all rates back into one model. The class keeps no mutable state,
 * and every call builds fresh Singles.
 */
package app.documents2;

import api.payload.CurrencyConversionRatesRequest;
import api.payload.CurrencyConversionRequest;
import api.payload.GetLocaleRequest;

import app.api2.StatementService;
import app.component.ServiceGroup17;
import app.component.ServiceGroup28;
import app.documents6.ClientAccountsLoader;
import app.locale.Language;
import app.mapper4.ConversionRatesMapper;
import app.mapper4.CurrencyRateOnlineMapper;
import app.model.ClientInfo;
import app.model.CurrencyConversionRates;
import app.model.CurrencyRateOnline;
import app.model.client.SystemProperties;
import app.model.enums.AccountStatus;
import app.model.enums.AccountType;
import app.resources.ResourceIds;
import app.util.StringExtKt;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.resources.ResourceProvider;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CurrencyConversionInteractor implements StatementService {
    /**
     * Loads the client's bank accounts filtered by type, status and currency. fetchRateOptions
     * calls it once per currency pair.
     */
    private final ClientAccountsLoader particularBankAccountsUseCase;
    /**
     * getProvider1 serves the rate list request and getProvider2 the single online quote request.
     */
    private final ServiceGroup28 currencyConversionRepository;
    /**
     * Source of every configuration key read here. Flags go through Boolean.parseBoolean, so any
     * value other than "true" in any case reads as false.
     */
    private final SystemProperties clientProperties;
    /**
     * Used only to build the failure messages of fetchRateOptions.
     */
    private final ResourceProvider resourceManager;
    /**
     * Supplies the current Language, which selects the message key in getRateDate.
     */
    private final ServiceGroup17 localeRepository;

    /**
     * Each dependency is null-checked at construction, so a missing one fails here rather than on
     * first use.
     */
    public CurrencyConversionInteractor(ClientAccountsLoader getParticularBankAccountsUseCase, ServiceGroup28 currencyConversionRepository, SystemProperties clientProperties, ResourceProvider resourceManager, ServiceGroup17 localeRepository) {
        Intrinsics.checkNotNullParameter(getParticularBankAccountsUseCase, "getParticularBankAccountsUseCase");
        Intrinsics.checkNotNullParameter(currencyConversionRepository, "currencyConversionRepository");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(resourceManager, "rm");
        Intrinsics.checkNotNullParameter(localeRepository, "localeRepository");
        this.particularBankAccountsUseCase = getParticularBankAccountsUseCase;
        this.currencyConversionRepository = currencyConversionRepository;
        this.clientProperties = clientProperties;
        this.resourceManager = resourceManager;
        this.localeRepository = localeRepository;
    }

    /**
     * Decides whether currencyFrom can be converted to currencyTo and returns a pair of verdict
     * and message. Each call starts a fresh account load, and a load error fails the returned
     * Single instead of producing a verdict.
     */
    private final Single<Pair<Boolean, String>> fetchRateOptions(String currencyFrom, String currencyTo) {
        // The first params argument is null and left to its default. The currency list holds just
        // the two currencies, so accounts in any other currency never reach the checks below.
        Single accountListSingle = this.particularBankAccountsUseCase.execute(new ClientAccountsLoader.ClientAccountsParams(null, AccountType.Companion.getDefaultTypes(), CollectionsKt.listOf(AccountStatus.ACTIVE), CollectionsKt.listOf(new String[]{currencyFrom, currencyTo}), CollectionsKt.emptyList(), 1, null));
        final class AvailabilityMapper extends Lambda implements Function1 {
            AvailabilityMapper() {
                super(1);
            }

            public final Pair<Boolean, String> invoke(List<ClientInfo.BankInfo.BankAccountInfo> accounts) {
                Intrinsics.checkNotNullParameter(accounts, "accounts");
                // With no matching account at all, the answer is false with the ResourceIds.Ph
                // text formatted from both currency codes.
                if (accounts.isEmpty()) {
                    return TuplesKt.to(Boolean.FALSE, CurrencyConversionInteractor.access$getResourceManager$p(CurrencyConversionInteractor.this).getFormattedString(ResourceIds.Ph, currencyFrom, currencyTo));
                }
                // Group the accounts by the BIC of their bank
                Map<String, List<ClientInfo.BankInfo.BankAccountInfo>> accountsByBic = new LinkedHashMap<>();
                // The LinkedHashMap keeps banks in the order their first account appears, and that
                // order decides the fallback result chosen at the end.
                for (ClientInfo.BankInfo.BankAccountInfo account : accounts) {
                    String bic = account.getBic();
                    List<ClientInfo.BankInfo.BankAccountInfo> bankAccounts = accountsByBic.get(bic);
                    if (bankAccounts == null) {
                        bankAccounts = new ArrayList<>();
                        accountsByBic.put(bic, bankAccounts);
                    }
                    bankAccounts.add(account);
                }
                List<Pair<Boolean, String>> results = new ArrayList<>(accountsByBic.size());
                // Each bank is judged only on its own accounts through up to six checks in a fixed
                // order. The first failing check supplies the message, so this order sets which
                // reason is reported when several apply.
                for (Map.Entry<String, List<ClientInfo.BankInfo.BankAccountInfo>> entry : accountsByBic.entrySet()) {
                    List<ClientInfo.BankInfo.BankAccountInfo> accountList = entry.getValue();
                    Pair<Boolean, String> result;
                    if (accountList.isEmpty()) {
                        result = TuplesKt.to(Boolean.FALSE, CurrencyConversionInteractor.access$getResourceManager$p(CurrencyConversionInteractor.this).getFormattedString(ResourceIds.Ph, currencyFrom, currencyTo));
                    } else {
                        boolean passed = true;
                        // Check one: when either side is RUB, the bank must hold at least one RUB
                        // account, else false with ResourceIds.Sh.
                        if (Intrinsics.areEqual(currencyFrom, "RUB") || Intrinsics.areEqual(currencyTo, "RUB")) {
                            passed = false;
                            for (ClientInfo.BankInfo.BankAccountInfo account : accountList) {
                                if (Intrinsics.areEqual(account.getCurrency(), "RUB")) {
                                    passed = true;
                                    break;
                                }
                            }
                        }
                        if (!passed) {
                            result = TuplesKt.to(Boolean.FALSE, CurrencyConversionInteractor.access$getResourceManager$p(CurrencyConversionInteractor.this).getString(ResourceIds.Sh));
                        } else {
                            passed = true;
                            // Check two: unless both currencies are RUB, the bank also needs an
                            // account in some other currency, else false with ResourceIds.Rh. For
                            // RUB to RUB this check is skipped.
                            if (!Intrinsics.areEqual(currencyTo, "RUB") || !Intrinsics.areEqual(currencyFrom, "RUB")) {
                                passed = false;
                                for (ClientInfo.BankInfo.BankAccountInfo account : accountList) {
                                    if (!Intrinsics.areEqual(account.getCurrency(), "RUB")) {
                                        passed = true;
                                        break;
                                    }
                                }
                            }
                            if (!passed) {
                                result = TuplesKt.to(Boolean.FALSE, CurrencyConversionInteractor.access$getResourceManager$p(CurrencyConversionInteractor.this).getString(ResourceIds.Rh));
                            } else {
                                // Checks three and four require an account in currencyFrom and
                                // then in currencyTo. The ResourceIds.Oh text is formatted with
                                // whichever code is missing first.
                                boolean hasFromAccount = false;
                                for (ClientInfo.BankInfo.BankAccountInfo account : accountList) {
                                    if (Intrinsics.areEqual(account.getCurrency(), currencyFrom)) {
                                        hasFromAccount = true;
                                        break;
                                    }
                                }
                                if (!hasFromAccount) {
                                    result = TuplesKt.to(Boolean.FALSE, CurrencyConversionInteractor.access$getResourceManager$p(CurrencyConversionInteractor.this).getFormattedString(ResourceIds.Oh, currencyFrom));
                                } else {
                                    boolean hasToAccount = false;
                                    for (ClientInfo.BankInfo.BankAccountInfo account : accountList) {
                                        if (Intrinsics.areEqual(account.getCurrency(), currencyTo)) {
                                            hasToAccount = true;
                                            break;
                                        }
                                    }
                                    // Example: for USD to EUR at a bank holding only USD and RUB
                                    // accounts, check one is skipped, checks two and three pass,
                                    // and this check finds no EUR, giving false with Oh formatted
                                    // as EUR.
                                    if (!hasToAccount) {
                                        result = TuplesKt.to(Boolean.FALSE, CurrencyConversionInteractor.access$getResourceManager$p(CurrencyConversionInteractor.this).getFormattedString(ResourceIds.Oh, currencyTo));
                                    } else {
                                        passed = true;
                                        // Check five repeats check two but counts only non-RUB
                                        // accounts whose status is ACTIVE, else false with
                                        // ResourceIds.Vh's sibling ResourceIds.Uh.
                                        if (!Intrinsics.areEqual(currencyFrom, "RUB") || !Intrinsics.areEqual(currencyTo, "RUB")) {
                                            passed = false;
                                            for (ClientInfo.BankInfo.BankAccountInfo account : accountList) {
                                                if (!Intrinsics.areEqual(account.getCurrency(), "RUB") && account.getStatus() == AccountStatus.ACTIVE) {
                                                    passed = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (!passed) {
                                            result = TuplesKt.to(Boolean.FALSE, CurrencyConversionInteractor.access$getResourceManager$p(CurrencyConversionInteractor.this).getString(ResourceIds.Uh));
                                        } else {
                                            passed = true;
                                            // Check six repeats check one, counting only ACTIVE
                                            // RUB accounts, else false with ResourceIds.Vh.
                                            if (Intrinsics.areEqual(currencyFrom, "RUB") || Intrinsics.areEqual(currencyTo, "RUB")) {
                                                passed = false;
                                                for (ClientInfo.BankInfo.BankAccountInfo account : accountList) {
                                                    if (Intrinsics.areEqual(account.getCurrency(), "RUB") && account.getStatus() == AccountStatus.ACTIVE) {
                                                        passed = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (!passed) {
                                                result = TuplesKt.to(Boolean.FALSE, CurrencyConversionInteractor.access$getResourceManager$p(CurrencyConversionInteractor.this).getString(ResourceIds.Vh));
                                            } else {
                                                // All checks passed: true, paired with the text from
                                                // StringExtKt.empty as the message.
                                                result = TuplesKt.to(Boolean.TRUE, StringExtKt.empty(StringCompanionObject.INSTANCE));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // One verdict per bank is added, in the order of accountsByBic.
                    results.add(result);
                }
                // Prefer a bank that allows the conversion, otherwise report the first bank's result
                Pair<Boolean, String> firstAvailable = null;
                for (Pair<Boolean, String> result : results) {
                    if (result.component1()) {
                        firstAvailable = result;
                        break;
                    }
                }
                // results is never empty here, because accounts was non-empty and every account
                // lands in some group, so first does not throw.
                return firstAvailable == null ? (Pair) CollectionsKt.first(results) : firstAvailable;
            }

            @Override
            public Object invoke(Object o) {
                // Untyped entry reached through Function1; the Rx map lambda passes the emitted
                // account list here.
                return invoke((List) o);
            }
        }
        // The mapper captures currencyFrom and currencyTo, so a new instance is built for each
        // pair.
        Function1 availabilityMapper = new AvailabilityMapper();
        Single mapped = accountListSingle.map(o -> invokeAvailabilityMapper(availabilityMapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public boolean isRateAvailable() {
        // Reads the AUTOMATIC_REQUEST_FOR_RATE key, so this is true only when that property is
        // "true", ignoring case.
        return Boolean.parseBoolean(this.clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.AUTOMATIC_REQUEST_FOR_RATE"));
    }

    @Override
    public Single<String> getRateDate() {
        // Asks the locale provider for the current Language. The Single then emits the message for
        // that language, not a date.
        Single localeSingle = (Single) this.localeRepository.getProvider1().request(new GetLocaleRequest());
        final class LocaleMessageMapper extends Lambda<String> implements Function1<Language, String> {
            LocaleMessageMapper() {
                super(1);
            }

            @Override
            public final String invoke(Language locale) {
                Intrinsics.checkNotNullParameter(locale, "locale");
                // Only Language.EN picks the English key; every other language falls back to the
                // _RU key.
                return CurrencyConversionInteractor.access$getClientProperties$p(CurrencyConversionInteractor.this)
                        .getProperty(locale == Language.EN ? "DOCUMENTS.CURRENCY_CONVERT_ONLINE.NOT_AVAILABLE.MSG_EN"
                        : "DOCUMENTS.CURRENCY_CONVERT_ONLINE.NOT_AVAILABLE.MSG_RU");
            }
        }
        Function1 messageMapper = new LocaleMessageMapper();
        Single mapped = localeSingle.map(o -> invokeMessageMapper(messageMapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public boolean isConversionAvailable() {
        // Reads SHOW_RATE_DEADLINE with the same parsing as isRateAvailable: anything but "true",
        // in any case, gives false.
        return Boolean.parseBoolean(this.clientProperties.getProperty("CURRENCY_RATES_ONLINE.SHOW_RATE_DEADLINE"));
    }

    @Override
    public Single<CurrencyRateOnline> getCurrencyRate(String amount, boolean isLBUSD, String docDate, String bic, String saleCurrency, String saleAccount, String purchaseCurrency, String purchaseAccount, String commissionAccount, String executeDate) {
        // Every string argument must be non-null. An empty string passes these checks and is sent
        // as is.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(docDate, "docDate");
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(saleCurrency, "saleCurrency");
        Intrinsics.checkNotNullParameter(saleAccount, "saleAccount");
        Intrinsics.checkNotNullParameter(purchaseCurrency, "purchaseCurrency");
        Intrinsics.checkNotNullParameter(purchaseAccount, "purchaseAccount");
        Intrinsics.checkNotNullParameter(commissionAccount, "commissionAccount");
        Intrinsics.checkNotNullParameter(executeDate, "executeDate");
        // All ten values go unchanged into one CurrencyConversionRequest sent through provider2,
        // and the response is turned into a CurrencyRateOnline by CurrencyRateOnlineMapper.
        Single responseSingle = (Single) this.currencyConversionRepository.getProvider2()
                .request(new CurrencyConversionRequest(amount, isLBUSD, docDate, bic, saleCurrency, saleAccount, purchaseCurrency, purchaseAccount,
                commissionAccount, executeDate));
        // The mapper is wrapped in a fresh function reference on each call; it holds only the
        // shared CurrencyRateOnlineMapper instance.
        Function1 rateMapper = new CurrencyRateOnlineMapperReference(CurrencyRateOnlineMapper.INSTANCE);
        Single mapped = responseSingle.map(o -> invokeRateOnlineMapper(rateMapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<Pair<String, String>> getCurrencyPair() {
        // No request is made: the BEGIN_TIME and END_TIME values are read at call time and
        // wrapped, with begin first and end second.
        Single bounds = Single.just(TuplesKt.to(this.clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.BEGIN_TIME"), this.clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.END_TIME")));
        Intrinsics.checkNotNullExpressionValue(bounds, "just(...)");
        return bounds;
    }

    @Override
    public Single<CurrencyConversionRates> getConversionRates() {
        // The request flag is false. The response becomes a CurrencyConversionRates through
        // ConversionRatesMapper before availability is added.
        Single responseSingle = (Single) this.currencyConversionRepository.getProvider1().request(new CurrencyConversionRatesRequest(false));
        Function1 ratesMapper = new ConversionRatesMapperReference(ConversionRatesMapper.INSTANCE);
        Single ratesSingle = responseSingle.map(o -> invokeRatesMapper(ratesMapper, o));
        // Checks the availability of every currency pair and puts the results into the rates
        final class RatesAvailabilityLoader extends Lambda<SingleSource<? extends CurrencyConversionRates>> implements Function1<CurrencyConversionRates, SingleSource<? extends CurrencyConversionRates>> {
            RatesAvailabilityLoader() {
                super(1);
            }

            /**
             * Typed adapters for the lambdas below: they null-check the function and the value,
             * then cast the result.
             */
            private static final CurrencyConversionRates.CurrencyRate invokeRateUpdater(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (CurrencyConversionRates.CurrencyRate) $tmp0.invoke(p0);
            }

            private static final CurrencyConversionRates invokeRatesCombiner(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (CurrencyConversionRates) $tmp0.invoke(p0);
            }

            @Override
            public final SingleSource<? extends CurrencyConversionRates> invoke(CurrencyConversionRates rateModel) {
                Intrinsics.checkNotNullParameter(rateModel, "rateModel");
                // One fetchRateOptions call per rate means one account load per rate, so a
                // response with five rates starts five account requests.
                Iterable<CurrencyConversionRates.CurrencyRate> rates = (Iterable) rateModel.getRates();
                // collectionSizeOrDefault gives the collection size when rates is a Collection, or
                // 10 otherwise, and is used only as the initial capacity.
                Collection rateSingles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rates, 10));
                for (CurrencyConversionRates.CurrencyRate rate : rates) {
                    Single optionsSingle = CurrencyConversionInteractor.access$fetchRateOptions(CurrencyConversionInteractor.this, rate.getBaseCurrency(), rate.getQuoteCurrency());
                    Function1 rateUpdater = new RateAvailabilityApplier(rate);
                    rateSingles.add(optionsSingle.map(o -> invokeRateUpdater(rateUpdater, o)));
                }
                // Single.zip over no sources would not emit the model, so an empty rate list is
                // returned unchanged.
                if (rateSingles.isEmpty()) {
                    return Single.just(rateModel);
                }
                Function1 ratesCombiner = new RatesCombiner(rateModel);
                // zip emits once every per-rate Single has succeeded and fails as soon as any one
                // fails, so one failed account load fails the whole rate list.
                return Single.zip(rateSingles, o -> invokeRatesCombiner(ratesCombiner, o));
            }
        }
        Function1 availabilityLoader = new RatesAvailabilityLoader();
        // flatMap replaces the mapped rates with the Single built by RatesAvailabilityLoader, so
        // callers get rates only after every availability check finishes.
        Single loaded = ratesSingle.flatMap(o -> invokeRatesFlatMapper(availabilityLoader, o));
        Intrinsics.checkNotNullExpressionValue(loaded, "flatMap(...)");
        return loaded;
    }

    /**
     * Static accessors that let the local mapper classes reach the private method and fields of
     * this instance.
     */
    public static final Single access$fetchRateOptions(CurrencyConversionInteractor $this, String currencyFrom, String currencyTo) {
        return $this.fetchRateOptions(currencyFrom, currencyTo);
    }

    public static final SystemProperties access$getClientProperties$p(CurrencyConversionInteractor $this) {
        return $this.clientProperties;
    }

    public static final ResourceProvider access$getResourceManager$p(CurrencyConversionInteractor $this) {
        return $this.resourceManager;
    }

    /**
     * Adapters between the Rx lambdas and Function1: each rejects a null function or value and
     * casts the result to the type its Single declares.
     */
    private static final Pair invokeAvailabilityMapper(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) $tmp0.invoke(p0);
    }

    private static final String invokeMessageMapper(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) $tmp0.invoke(p0);
    }

    /**
     * Used by getCurrencyRate; like the other adapters, it only checks for null and casts.
     */
    private static final CurrencyRateOnline invokeRateOnlineMapper(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CurrencyRateOnline) $tmp0.invoke(p0);
    }

    private static final CurrencyConversionRates invokeRatesMapper(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CurrencyConversionRates) $tmp0.invoke(p0);
    }

    /**
     * Unlike the others, this adapter returns the SingleSource that flatMap subscribes to next.
     */
    private static final SingleSource invokeRatesFlatMapper(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }
}

/*
 * Backs the AccountRightChecker contract with use cases, repository APIs and switches read from
 * SystemProperties. Reactive methods mostly forward a use case's observable. Some add a map step
 * through the package's function objects, such as AccessibleAccountsFilter, AccountFlagsMapper,
 * RestrictionsMapper and ObdeDexListMapper. The boolean checks compose the package's predicate
 * singletons into filter chains and scan them with early exit or collect them. Feature switches
 * are parsed from SystemProperties on every call rather than cached, so a changed property affects
 * the next call.
 */
package app.documents2;

import api.response.AccountRestrictionList;
import app.api2.AccountRightChecker;
import api.payload.CardAliasRequest;
import api.payload.CreditAliasRequest;
import api.payload.InvestmentAliasRequest;
import app.api.payload.RestrictionsRequest;
import cards.ChatMessage;
import app.component.AccountRepository;
import app.component.CreditRepository;
import app.component.InvestmentRepository;
import app.datasource.ClientDependencies;
import app.document.model.AccessLevel;
import app.documents.DocAction;
import app.documents.DocumentAccessUseCase;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.AccountInfoLoader;
import app.documents6.ClientAccountListUseCase;
import app.documents6.ObdeDexListUseCase;
import app.documents6.CreditInfoUseCase;
import app.documents6.CreditRightsUseCase;
import app.documents6.GetClientInvestmentListUseCase;
import app.documents6.EvraTorUseCase;
import app.documents6.PaymentEligibilityUseCase;
import app.mapper4.AmountListMapper;
import app.model.ClientInfo;
import app.model.ObdeDexModel;
import app.model.CreditModel;
import app.model.WeldaVo;
import app.model.EvraTorModel;
import app.model.RestrictionsModel;
import app.model.client.SystemProperties;
import app.model.enums.AccountType;
import app.model.enums.UserRole;
import na.PaymentDetailsMapper;
import app.session.SessionManager;
import usecase.ParamResultObservableUseCase;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Implements AccountRightChecker by delegating to use cases, repositories and system properties.
 * The account checks run synchronously over lazy sequences. The rest return Single or Completable from
 * the underlying calls without subscribing.
 */
public final class DocumentAccountsGateway implements AccountRightChecker {
    /**
     * All collaborators are final and assigned once in the constructor; the gateway keeps no
     * mutable state of its own.
     */
    private final ClientDependencies clientRepository;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final SessionManager sessionManager;
    private final ClientAccountListUseCase getFilteredClientAccountsUseCase;
    private final CreditRightsUseCase getClientCreditListUseCase;
    private final GetClientInvestmentListUseCase getClientInvestmentListUseCase;
    private final ObdeDexListUseCase getObdeDexListUseCase;
    private final SystemProperties systemProperties;
    private final InvestmentRepository investmentRepository;
    private final CreditRepository creditRepository;
    private final AccountRepository accountRepository;
    private final CreditInfoUseCase getClientCreditInfoUseCase;
    private final AccountInfoLoader getClientAccountInfoUseCase;
    private final EvraTorUseCase getClientInvestmentUseCase;
    private final PaymentEligibilityUseCase checkSelfTransferAccountsUseCase;
    private final DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase;

    /**
     * Each dependency is null-checked before any field is set, so a missing one fails at
     * construction with its parameter name rather than later inside an Rx chain.
     */
    public DocumentAccountsGateway(
            ClientDependencies clientRepository,
            DocumentRightCheckUseCase checkDocumentRightUseCase,
            SessionManager sessionManager,
            ClientAccountListUseCase getFilteredClientAccountsUseCase,
            CreditRightsUseCase getClientCreditListUseCase,
            GetClientInvestmentListUseCase getClientInvestmentListUseCase,
            ObdeDexListUseCase getObdeDexListUseCase,
            SystemProperties systemProperties,
            InvestmentRepository investmentRepository,
            CreditRepository creditRepository,
            AccountRepository accountRepository,
            CreditInfoUseCase getClientCreditInfoUseCase,
            AccountInfoLoader getClientAccountInfoUseCase,
            EvraTorUseCase getClientInvestmentUseCase,
            PaymentEligibilityUseCase checkSelfTransferAccountsUseCase,
            DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase
    ) {
        Intrinsics.checkNotNullParameter(clientRepository, "clientRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(
                getFilteredClientAccountsUseCase, "getFilteredClientAccountsUseCase");
        Intrinsics.checkNotNullParameter(getClientCreditListUseCase, "getClientCreditListUseCase");
        Intrinsics.checkNotNullParameter(
                getClientInvestmentListUseCase, "getClientInvestmentListUseCase");
        Intrinsics.checkNotNullParameter(getObdeDexListUseCase, "getObdeDexListUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(investmentRepository, "investmentRepository");
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(getClientCreditInfoUseCase, "getClientCreditInfoUseCase");
        Intrinsics.checkNotNullParameter(getClientAccountInfoUseCase, "getClientAccountInfoUseCase");
        Intrinsics.checkNotNullParameter(getClientInvestmentUseCase, "getClientInvestmentUseCase");
        Intrinsics.checkNotNullParameter(
                checkSelfTransferAccountsUseCase, "checkSelfTransferAccountsUseCase");
        Intrinsics.checkNotNullParameter(
                checkDocumentRightWithAllowedAccountsUseCase,
                "checkDocumentRightWithAllowedAccountsUseCase");

        this.clientRepository = clientRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.sessionManager = sessionManager;
        this.getFilteredClientAccountsUseCase = getFilteredClientAccountsUseCase;
        this.getClientCreditListUseCase = getClientCreditListUseCase;
        this.getClientInvestmentListUseCase = getClientInvestmentListUseCase;
        this.getObdeDexListUseCase = getObdeDexListUseCase;
        this.systemProperties = systemProperties;
        this.investmentRepository = investmentRepository;
        this.creditRepository = creditRepository;
        this.accountRepository = accountRepository;
        this.getClientCreditInfoUseCase = getClientCreditInfoUseCase;
        this.getClientAccountInfoUseCase = getClientAccountInfoUseCase;
        this.getClientInvestmentUseCase = getClientInvestmentUseCase;
        this.checkSelfTransferAccountsUseCase = checkSelfTransferAccountsUseCase;
        this.checkDocumentRightWithAllowedAccountsUseCase =
                checkDocumentRightWithAllowedAccountsUseCase;
    }

    /* ---------------- AccountRightChecker implementation ---------------- */

    @Override
    public Single<List<Pair<CreditModel, List<WeldaVo>>>> listRights() {
        // The raw cast widens the use case's return type to the declared Single. StatusFilter.ALL
        // places no status restriction on the credit list.
        return (Single) getClientCreditListUseCase.observable(
                new CreditRightsUseCase.RightsParams(CreditRightsUseCase.StatusFilter.ALL));
    }

    /**
     * Returns true only when flag is set and one of two cases holds. Either some ACTIVE account in
     * the requested currency (and with the given code unless bypassed) has a type in
     * transferTypes(), or the tranche external-account switch is on and the currency is "RUB".
     * Example: flag true, switch off, currency "USD", code 3 scans only active USD accounts with
     * code 3.
     */
    @Override
    public boolean canTransfer(
            boolean flag,
            List<ClientInfo.BankInfo.BankAccountInfo> accounts,
            Long typeCode,
            String currencyCode
    ) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(currencyCode, "currency");

        // When the switch is on and the currency is "RUB", the code filter is dropped, so any
        // active ruble account is considered.
        boolean needBypass =
                isWeldaVoExtAccountEnabled() && Intrinsics.areEqual(currencyCode, "RUB");

        // Passing null turns AccountIdPredicate into a pass-all stage.
        Long targetTypeCode = needBypass ? null : typeCode;

        Sequence<ClientInfo.BankInfo.BankAccountInfo> filtered =
                filterAccountsByCurrency(accounts, targetTypeCode, currencyCode);

        boolean anyMatchingType = false;
        // Each iteration pulls one account through the lazy filter chain, and the loop stops at
        // the first transfer-type match.
        Iterator iterator = filtered.iterator();
        while (iterator.hasNext()) {
            ClientInfo.BankInfo.BankAccountInfo account =
                    (ClientInfo.BankInfo.BankAccountInfo) iterator.next();
            if (AccountType.Companion.transferTypes().contains(account.getType())) {
                anyMatchingType = true;
                break;
            }
        }

        boolean result;
        // The bypass condition is evaluated again here, and when it holds the result is true even
        // with no matching account. So flag true, switch on and "RUB" yields true for an empty
        // list. A false flag always yields false.
        if (flag
                && (anyMatchingType
                        || (isWeldaVoExtAccountEnabled()
                                && Intrinsics.areEqual(currencyCode, "RUB")))
        ) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Fetches restrictions through the client repository's restrictions data source and maps the
     * response to a RestrictionsModel via AmountListMapper.instance. A failed request reaches the
     * subscriber as an error, unchanged.
     */
    @Override
    public Single<RestrictionsModel> getSettings() {
        Single<AccountRestrictionList> restrictions =
                clientRepository.getRestrictionsDs().getRestrictions(new RestrictionsRequest());

        // A new function reference is created per call; it only forwards to AmountListMapper.map.
        Function1<AccountRestrictionList, RestrictionsModel> mapper =
                new RestrictionsMapper(AmountListMapper.instance);

        Single<RestrictionsModel> mapped = restrictions.map(o -> applyRestrictionsMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Wraps the given list in Single.just, narrows it with AccessibleAccountsFilter and reduces it
     * to the credit and settlement flags with AccountFlagsMapper. Both steps run on each
     * subscription, against the list instance passed in.
     */
    @Override
    public Single<Pair<Boolean, Boolean>> checkTransfers(
            List<ClientInfo.BankInfo.BankAccountInfo> accounts
    ) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");

        Function1 accessibleFilter = AccessibleAccountsFilter.INSTANCE;
        // Raw Function1 and Single types are used here, so the element types are checked only by
        // the casts in the bridge helpers.
        Single filtered =
                Single.just(accounts).map(o -> applyAccessibleFilter(accessibleFilter, o));

        Function1 flagsMapper = AccountFlagsMapper.INSTANCE;
        Single mapped =
                filtered.map(o -> applyFlagsMapper(flagsMapper, o));

        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Loads an investment and an account, each subscribed on the io scheduler, and emits them as
     * one pair once both succeed. If either source fails, zip signals that error and disposes the
     * other source.
     */
    @Override
    public Single<Pair<EvraTorModel, ClientInfo.BankInfo.BankAccountInfo>> getRange(
            long investmentId,
            long accountId
    ) {
        Single<EvraTorModel> investmentSingle =
                getClientInvestmentUseCase.observable(investmentId);
        Single<ClientInfo.BankInfo.BankAccountInfo> accountSingle =
                getClientAccountInfoUseCase.observable(accountId);

        // subscribeOn moves each subscription to Schedulers.io(), so neither load runs on the
        // caller's subscribing thread.
        Single investmentOnScheduler = investmentSingle.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(investmentOnScheduler, "subscribeOn(...)");
        Single accountOnScheduler = accountSingle.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(accountOnScheduler, "subscribeOn(...)");

        // AccountZipper casts by position, so swapping these two sources would make its casts
        // fail.
        Single zipped = Single.zip(investmentOnScheduler, accountOnScheduler, new AccountZipper<>());
        // The message string is used only if zipped were null.
        Intrinsics.checkExpressionValueIsNotNull(
                zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return zipped;
    }

    @Override
    public Single<List<EvraTorModel>> listRoles() {
        // Requests the investment list with StatusFilter.ALL; the remaining constructor arguments
        // are fixed as written.
        return (Single) getClientInvestmentListUseCase.observable(
                new GetClientInvestmentListUseCase.Params(
                        GetClientInvestmentListUseCase.StatusFilter.ALL, null, 2, null));
    }

    /**
     * Only accounts is null-checked; fromAccount and toAccount are passed to
     * PaymentEligibilityUseCase as they are, null included.
     */
    @Override
    public Single<Boolean> checkSelfTransferAccounts(
            List<ClientInfo.BankInfo.BankAccountInfo> accounts,
            ClientInfo.BankInfo.BankAccountInfo fromAccount,
            ClientInfo.BankInfo.BankAccountInfo toAccount
    ) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        return checkSelfTransferAccountsUseCase.observable(
                new PaymentEligibilityUseCase.Param(accounts, fromAccount, toAccount));
    }

    /**
     * Sends the alias for the given credit through the credit repository's API and returns its
     * Completable without transforming it.
     */
    @Override
    public Completable openDocument(long creditId, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        return creditRepository.getCreditApi()
                .setAlias(new CreditAliasRequest(creditId, alias));
    }

    /**
     * True when at least one account in rubleAccounts survives filterRubleAccounts against
     * invAccount and has status ACTIVE or ONLY_CREDIT.
     */
    @Override
    public boolean hasRight(
            ClientInfo.BankInfo.BankAccountInfo invAccount,
            List<ClientInfo.BankInfo.BankAccountInfo> rubleAccounts
    ) {
        Intrinsics.checkNotNullParameter(invAccount, "invAccount");
        Intrinsics.checkNotNullParameter(rubleAccounts, "rubleAccounts");

        // The filtered sequence is fully collected before the emptiness test, so every account is
        // evaluated even after a match is found.
        return !SequencesKt.toList(
                SequencesKt.filter(
                        filterRubleAccounts(rubleAccounts, invAccount),
                        ActiveCreditAccountPredicate.INSTANCE)
        ).isEmpty();
    }

    /**
     * Packs the three arguments into DocumentRightCheckUseCase.Params; param3 is not null-checked.
     */
    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocAction action, String param3) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(action, "docRightType");
        return checkDocumentRightUseCase.observable(
                new DocumentRightCheckUseCase.Params(docType, action, param3));
    }

    /**
     * Same use case as the account half of getRange, but without the scheduler switch, so it
     * subscribes on the caller's thread.
     */
    @Override
    public Single<ClientInfo.BankInfo.BankAccountInfo> getRight(long accountId) {
        return getClientAccountInfoUseCase.observable(accountId);
    }

    /**
     * Debit counterpart of hasRight: the same ruble filter chain followed by
     * ActiveDebitAccountPredicate, so ACTIVE or ONLY_DEBIT accounts count.
     */
    @Override
    public boolean containsRight(
            ClientInfo.BankInfo.BankAccountInfo invAccount,
            List<ClientInfo.BankInfo.BankAccountInfo> rubleAccounts
    ) {
        Intrinsics.checkNotNullParameter(invAccount, "invAccount");
        Intrinsics.checkNotNullParameter(rubleAccounts, "rubleAccounts");

        return !SequencesKt.toList(
                SequencesKt.filter(
                        filterRubleAccounts(rubleAccounts, invAccount),
                        ActiveDebitAccountPredicate.INSTANCE)
        ).isEmpty();
    }

    /**
     * Requests client accounts across AccountType.Companion.allTypes(); the remaining arguments
     * are positional and fixed as written. The raw cast widens the use case's return type.
     */
    @Override
    public Single<List<ClientInfo.BankInfo.BankAccountInfo>> listAccountRights() {
        return (Single) getFilteredClientAccountsUseCase.observable(
                new ClientAccountListUseCase.AccountListParam(
                        AccountType.Companion.allTypes(),
                        false,
                        false,
                        false,
                        null,
                        false,
                        30,
                        null
                ));
    }

    /**
     * Uses the same right-check use case as checkDocumentRight, with the params produced by
     * Params.Companion.pending().
     */
    @Override
    public Single<Boolean> isPending() {
        return checkDocumentRightUseCase.observable(
                DocumentRightCheckUseCase.Params.Companion.pending());
    }

    /**
     * Investment counterpart of openDocument, sending the alias through the investment
     * repository's API.
     */
    @Override
    public Completable openRecord(long recordId, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        return investmentRepository.getInvestmentApi()
                .setAlias(new InvestmentAliasRequest(recordId, alias));
    }

    @Override
    public Single<Boolean> checkDocumentRightWithAllowedAccounts(
            String docType,
            DocAction action,
            String param3
    ) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(action, "docRightType");
        // Builds DocumentAccessUseCase.Params from docType and action, with the other fields fixed
        // as written.
        return checkDocumentRightWithAllowedAccountsUseCase.observable(
                new DocumentAccessUseCase.Params(docType, action, null, false, false, 20, null));
    }

    @Override
    public boolean isRestricted() {
        // Reads the current session on every call; only a user whose role is BOSS gives true.
        return sessionManager.getSession().getUser().getRole() == UserRole.BOSS;
    }

    /**
     * Loads the list and replaces any load error with an empty list. It then maps the result to
     * ChatMessage items through PaymentDetailsMapper, so subscribers never receive a load error,
     * while errors thrown during mapping still propagate.
     */
    @Override
    public Single<List<ChatMessage>> listDocuments() {
        Single<List<ObdeDexModel>> cardObservable =
                ParamResultObservableUseCase.observable$default(getObdeDexListUseCase, null, 1, null);

        // Every error becomes an empty list, so downstream a failed load and an empty result look
        // the same.
        Single<List<ObdeDexModel>> withFallback =
                cardObservable.onErrorReturn(error -> emptyListOnError(error));

        Function1<List<ObdeDexModel>, List<ChatMessage>> mapper =
                new ObdeDexListMapper(PaymentDetailsMapper.INSTANCE);

        Single mapped = withFallback.map(o -> applyObdeDexMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Card counterpart of openDocument, sending the alias through the account repository's API.
     */
    @Override
    public Completable openCard(long cardId, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        return accountRepository.getAccountApi()
                .setAlias(new CardAliasRequest(cardId, alias));
    }

    @Override
    public Single<CreditModel> getStatus(long creditId) {
        // Loads the credit details for the given id through the credit info use case.
        return getClientCreditInfoUseCase.observable(creditId);
    }

    @Override
    public boolean isReady() {
        // Boolean.parseBoolean returns true only for a case-insensitive "true"; a missing property
        // or any other value gives false.
        return Boolean.parseBoolean(
                systemProperties.getProperty("MOBILE_BANKING.COMPANY.ANALYTICS.ENABLE"));
    }

    /**
     * Same structure as canTransfer, with two differences. The bypass uses the advanced-repayment
     * external-account switch, and a match needs WITH_ACCESS plus a type in withAccessTypes().
     * Example: flag true, switch off, "EUR", code null scans all active EUR accounts.
     */
    @Override
    public boolean checkTransferLimit(
            boolean flag,
            List<ClientInfo.BankInfo.BankAccountInfo> accounts,
            Long typeCode,
            String currencyCode
    ) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(currencyCode, "currency");

        boolean needBypass =
                isCreditAdvancedRepaymentExtAccountEnabled()
                        && Intrinsics.areEqual(currencyCode, "RUB");

        Long targetTypeCode = needBypass ? null : typeCode;

        Sequence<ClientInfo.BankInfo.BankAccountInfo> filtered =
                filterAccountsByCurrency(accounts, targetTypeCode, currencyCode);

        boolean anyMatchingType = false;
        Iterator iterator = filtered.iterator();
        while (iterator.hasNext()) {
            ClientInfo.BankInfo.BankAccountInfo account =
                    (ClientInfo.BankInfo.BankAccountInfo) iterator.next();
            // Both conditions must hold on the same account; the loop stops at the first one that
            // satisfies both.
            if (account.getAccessType() == AccessLevel.WITH_ACCESS
                    && AccountType.Companion.withAccessTypes().contains(account.getType())) {
                anyMatchingType = true;
                break;
            }
        }

        boolean result;
        // As in canTransfer, flag true with the switch on and "RUB" gives true regardless of the
        // accounts.
        if (flag
                && (anyMatchingType
                        || (isCreditAdvancedRepaymentExtAccountEnabled()
                                && Intrinsics.areEqual(currencyCode, "RUB")))
        ) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /* ---------------- Private helpers ---------------- */

    private final Sequence<ClientInfo.BankInfo.BankAccountInfo> filterAccountsByCurrency(
            List<ClientInfo.BankInfo.BankAccountInfo> accounts,
            Long typeCode,
            String currencyCode
    ) {
        // Builds a lazy chain: ACTIVE status, then exact currency, then IBank code unless typeCode
        // is null. Nothing is evaluated until the caller iterates.
        Sequence<ClientInfo.BankInfo.BankAccountInfo> seq1 =
                CollectionsKt.asSequence((Iterable) accounts);

        Sequence<ClientInfo.BankInfo.BankAccountInfo> seq2 =
                SequencesKt.filter(seq1, ActiveAccountPredicate.INSTANCE);

        Sequence<ClientInfo.BankInfo.BankAccountInfo> seq3 =
                SequencesKt.filter(seq2, new CurrencyPredicate(currencyCode));

        // The stages are applied to each account in order, so an inactive account never reaches
        // the currency or code tests.
        return SequencesKt.filter(seq3, new AccountIdPredicate(typeCode));
    }

    private final Sequence<ClientInfo.BankInfo.BankAccountInfo> filterRubleAccounts(
            List<ClientInfo.BankInfo.BankAccountInfo> accounts,
            ClientInfo.BankInfo.BankAccountInfo reference
    ) {
        // Lazy chain that keeps accounts with an allowed currency, a settlement type, WITH_ACCESS,
        // and the same BIC as reference; callers add their own status stage.
        Sequence<ClientInfo.BankInfo.BankAccountInfo> seq =
                CollectionsKt.asSequence((Iterable) accounts);

        Sequence<ClientInfo.BankInfo.BankAccountInfo> filtered =
                SequencesKt.filter(seq, AllowedTypePredicate.INSTANCE);

        filtered =
                SequencesKt.filter(filtered, SettlementTypePredicate.INSTANCE);

        filtered =
                SequencesKt.filter(filtered, WithAccessPredicate.INSTANCE);

        // The reference account's BIC is read again for every account tested.
        return SequencesKt.filter(filtered, new SameNumberPredicate(reference));
    }

    private final boolean isWeldaVoExtAccountEnabled() {
        // Parsed on each call; governs the ruble bypass in canTransfer.
        return Boolean.parseBoolean(
                systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.EXT_ACCOUNT.ENABLE"));
    }

    private final boolean isCreditAdvancedRepaymentExtAccountEnabled() {
        // Parsed on each call; governs the ruble bypass in checkTransferLimit.
        return Boolean.parseBoolean(
                systemProperties.getProperty(
                        "DOCUMENTS.CREDIT_ADVANCED_REPAYMENT.EXT_ACCOUNT.ENABLE"));
    }

    /* ---------------- Bridges used by the Rx lambdas ---------------- */

    private static final List applyAccessibleFilter(Function1 function, Object value) {
        // Lets the Rx lambdas call an untyped Function1 and cast its result; a null function or
        // value throws before invoke runs.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) function.invoke(value);
    }

    /**
     * Bridge for AccountFlagsMapper; the result must be a Pair or the cast throws.
     */
    private static final Pair applyFlagsMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair) function.invoke(value);
    }

    private static final List emptyListOnError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The throwable is discarded, so the error's cause is not logged or passed on.
        return CollectionsKt.emptyList();
    }

    private static final List applyObdeDexMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        // Bridge for ObdeDexListMapper in listDocuments; the result is cast to List.
        return (List) function.invoke(value);
    }

    private static final RestrictionsModel applyRestrictionsMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        // Bridge for RestrictionsMapper in getSettings; the result is cast to RestrictionsModel.
        return (RestrictionsModel) function.invoke(value);
    }
}

/*
 * Decides whether the client's accounts contain a payer and a different recipient that a payment
 * could link, and returns the answer as a Single<Boolean>. createObservable gets the account list
 * in one of two ways: from client info, reduced to accounts with access and sorted, or from Param
 * through AccountsFilter. It then hands the list to AccountsToDecision. That class queries
 * document rights and, through the public static accessors, calls one of three private checks.
 * checkAllAccounts runs when neither side is fixed; checkPayerAccount or checkRecipientAccount
 * runs when one side is. Each check builds the account types allowed on the other side from the
 * right flags and the client's accounts, then searches for a matching account with a different
 * number.
 */
package app.documents6;

import app.documents.DocumentRightCheckUseCase;
import app.document.model.AccessLevel;
import app.model.AccountListKt;
import app.model.ClientInfo;
import app.model.enums.AccountStatus;
import app.model.enums.AccountType;
import usecase.ParamResultObservableUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.rules.AccountIdRules;

import kotlin.KotlinNothingValueException;

import io.reactivex.rxjava3.core.Single;

public class PaymentEligibilityUseCase extends ParamResultObservableUseCase<Boolean, PaymentEligibilityUseCase.Param> {
    /**
     * Queried only when Param carries no account list.
     */
    private final GetClientInfoUseCase getClientInfoUseCase;

    /**
     * Answers the document-right queries; AccountsToDecision reaches it through
     * getCheckDocumentRightUseCase.
     */
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    public PaymentEligibilityUseCase(GetClientInfoUseCase getClientInfoUseCase,
                                     DocumentRightCheckUseCase checkDocumentRightUseCase) {
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    // accessors used by the zip functions and AccountsToDecision
    public static boolean isPaymentAllowed(PaymentEligibilityUseCase useCase,
                                           List<? extends ClientInfo.BankInfo.BankAccountInfo> allAccounts,
                                           boolean isPaymentTransitLimited, boolean isCbTransit,
                                           boolean canTransferToAnother) {
        // Static bridge into a private method, so that ZipThreeFunction can run the check from
        // outside the class.
        return useCase.checkAllAccounts(allAccounts, isPaymentTransitLimited, isCbTransit, canTransferToAnother);
    }

    public static boolean isPayerAllowed(PaymentEligibilityUseCase useCase,
                                         List<? extends ClientInfo.BankInfo.BankAccountInfo> allAccounts,
                                         ClientInfo.BankInfo.BankAccountInfo payerAccount,
                                         boolean isPaymentTransitLimited, boolean isCbTransit) {
        // Static bridge used by ZipPayerFunction; the payer comes from Param.
        return useCase.checkPayerAccount(allAccounts, payerAccount, isPaymentTransitLimited, isCbTransit);
    }

    public static boolean isRecipientAllowed(PaymentEligibilityUseCase useCase,
                                             List<? extends ClientInfo.BankInfo.BankAccountInfo> allAccounts,
                                             ClientInfo.BankInfo.BankAccountInfo receiver,
                                             boolean isPaymentTransitLimited, boolean isCbTransit) {
        // Static bridge used by ZipRecipientFunction; the recipient comes from Param.
        return useCase.checkRecipientAccount(allAccounts, receiver, isPaymentTransitLimited, isCbTransit);
    }

    public static DocumentRightCheckUseCase getCheckDocumentRightUseCase(PaymentEligibilityUseCase useCase) {
        // Lets AccountsToDecision build its right queries with the private checker.
        return useCase.checkDocumentRightUseCase;
    }

    /**
     * Answers, with no account fixed, whether some account with access can pay into some other
     * account. It collects candidate payers and recipients, each limited by a type list and by
     * status, and returns true on the first pair with different account numbers. Example: the
     * payment flag is true and there are two with-access SETTLEMENT accounts A and B whose
     * statuses are in both the debit and credit sets. Both become payers and recipients; the pair
     * A,A is skipped and A,B returns true. With A alone the result is false.
     */
    private boolean checkAllAccounts(
            final List<? extends ClientInfo.BankInfo.BankAccountInfo> allAccounts,
            final boolean isPaymentTransitLimited, final boolean isCbTransit, final boolean canTransferToAnother) {
        // Only with-access accounts feed the settlement, SETTLEMENT_DU, special and with-access
        // current flags; the current, investment and transit flags further down look at every
        // account.
        final List<ClientInfo.BankInfo.BankAccountInfo> accountList = allAccounts.stream()
                .filter(b -> b.getAccessType() == AccessLevel.WITH_ACCESS)
                .collect(Collectors.toList());

        final boolean hasSettlementAccount = !accountList.isEmpty() && accountList.stream()
                .map(ClientInfo.BankInfo.BankAccountInfo::getType)
                .anyMatch(AccountType.SETTLEMENT::equals);

        final boolean hasSettleDuAccount = !accountList.isEmpty() && accountList.stream()
                .map(ClientInfo.BankInfo.BankAccountInfo::getType)
                .anyMatch(AccountType.SETTLEMENT_DU::equals);

        final boolean hasSpecialAccount = !accountList.isEmpty() && accountList.stream()
                .map(ClientInfo.BankInfo.BankAccountInfo::getType)
                .anyMatch(AccountType.SPECIAL::equals);

        final boolean hasWithAccessCurrentAccount = !accountList.isEmpty() && accountList.stream()
                .map(ClientInfo.BankInfo.BankAccountInfo::getType)
                .anyMatch(AccountType.CURRENT::equals);

        final boolean hasCurrentAccount = allAccounts.stream()
                .map(ClientInfo.BankInfo.BankAccountInfo::getType)
                .anyMatch(AccountType.CURRENT::equals);

        // An investment account counts only when its status is in the investment status set.
        final boolean hasActiveInvestmentAccount = allAccounts.stream()
                .filter(b -> AccountStatus.Companion.getInvestmentStatuses().contains(b.getStatus()))
                .map(ClientInfo.BankInfo.BankAccountInfo::getType)
                .anyMatch(AccountType.INVESTMENT::equals);

        final boolean hasTransitAccount = allAccounts.stream()
                .map(ClientInfo.BankInfo.BankAccountInfo::getType)
                .anyMatch(AccountType.TRANSIT::equals);

        // Payer types. Without the payment flag this list stays empty, no payer qualifies and the
        // method returns false.
        final List<AccountType> allowedTypes = new ArrayList();
        if (isPaymentTransitLimited) {
            allowedTypes.add(AccountType.SETTLEMENT);
            allowedTypes.add(AccountType.SETTLEMENT_DU);
            allowedTypes.add(AccountType.SPECIAL);
            // CURRENT may pay only when isCbTransit is set and an active investment account
            // exists.
            if (isCbTransit && hasActiveInvestmentAccount) {
                allowedTypes.add(AccountType.CURRENT);
            }
            // INVESTMENT may pay when isCbTransit is set and a with-access settlement account or
            // any current account exists.
            if (isCbTransit && (hasSettlementAccount || hasCurrentAccount)) {
                allowedTypes.add(AccountType.INVESTMENT);
            }
        }
        final List<AccountType> allowedTypesImmutable = Collections.unmodifiableList(
                allowedTypes);

        // payer account's part
        final List<ClientInfo.BankInfo.BankAccountInfo> payerAccounts = allAccounts.stream()
                .filter(b -> b.getAccessType() == AccessLevel.WITH_ACCESS)
                .filter(b -> allowedTypesImmutable.contains(b.getType()))
                .filter(b -> b.getType() == AccountType.INVESTMENT
                        ? AccountStatus.Companion.getInvestmentStatuses().contains(b.getStatus())
                        : AccountStatus.Companion.getDebitStatuses().contains(b.getStatus()))
                .collect(Collectors.toList());

        // recipient account's part
        final List<AccountType> types = new ArrayList();
        // Recipient types. Unlike the payer list, this one can still get INVESTMENT below without
        // the payment flag, but an empty payer list ends the check anyway.
        if (isPaymentTransitLimited) {
            types.add(AccountType.SETTLEMENT);
            types.add(AccountType.SETTLEMENT_DU);
            types.add(AccountType.SPECIAL);
            // On the receiving side, canTransferToAnother, not isCbTransit, governs CURRENT.
            if (canTransferToAnother && hasActiveInvestmentAccount) {
                types.add(AccountType.CURRENT);
            }
            // CARD can receive only when a with-access SETTLEMENT, SETTLEMENT_DU or SPECIAL
            // account exists.
            if (hasSettlementAccount || hasSettleDuAccount || hasSpecialAccount) {
                types.add(AccountType.CARD);
            }
            // TRANSIT is admitted only if the client owns one, with or without access.
            if (hasTransitAccount) {
                types.add(AccountType.TRANSIT);
            }
        }
        if (hasSettlementAccount || hasWithAccessCurrentAccount) {
            types.add(AccountType.INVESTMENT);
        }
        final List<AccountType> typesImmutable = Collections.unmodifiableList(types);

        // Recipients need no access, unlike payers. ONLY_CREDIT accounts are dropped before the
        // status test, and investment accounts are judged by the investment statuses instead of
        // the credit statuses.
        final List<ClientInfo.BankInfo.BankAccountInfo> receivePayerAccounts = allAccounts.stream()
                .filter(b -> typesImmutable.contains(b.getType()))
                .filter(b -> b.getStatus() != AccountStatus.ONLY_CREDIT)
                .filter(b -> b.getType() == AccountType.INVESTMENT
                        ? AccountStatus.Companion.getInvestmentStatuses().contains(b.getStatus())
                        : AccountStatus.Companion.getCreditStatuses().contains(b.getStatus()))
                .collect(Collectors.toList());

        // Exits before the nested loop when either side has no candidate.
        if (payerAccounts.isEmpty() || receivePayerAccounts.isEmpty()) {
            return false;
        }
        // a payer and a recipient other than that payer account must exist
        for (final ClientInfo.BankInfo.BankAccountInfo p : payerAccounts) {
            for (final ClientInfo.BankInfo.BankAccountInfo i : receivePayerAccounts) {
                // Numbers are compared with Objects.equals, so two accounts that both lack a
                // number count as the same account.
                if (!Objects.equals(i.getAccountNumber(), p.getAccountNumber())) {
                    return true;
                }
            }
        }
        // Every payer met only recipients with its own number, as with a single account that is
        // both payer and recipient.
        return false;
    }

    /**
     * With the payer fixed, answers whether it may be debited and whether some other account could
     * receive from it. The right flags matter only in the default branch; INVESTMENT and CURRENT
     * payers depend on the account list alone.
     */
    private boolean checkPayerAccount(final List<? extends ClientInfo.BankInfo.BankAccountInfo> allAccounts,
                                      final ClientInfo.BankInfo.BankAccountInfo payerAccount,
                                      final boolean isPaymentTransitLimited, final boolean isCbTransit) {
        // payer
        if (payerAccount.getType() == AccountType.INVESTMENT &&
                !AccountStatus.Companion.getInvestmentStatuses().contains(payerAccount.getStatus())) {
            return false;
        }
        // Applies to every payer type, so an investment payer needs both an investment status and
        // a debit status.
        if (!AccountStatus.Companion.getDebitStatuses().contains(payerAccount.getStatus())) {
            return false;
        }
        switch (payerAccount.getType()) {
            // payer = investment
            case INVESTMENT:
                // Looks for any account, the payer itself included, whose status is an investment
                // status and whose type is among the investment types; no other recipient is
                // searched for.
                return allAccounts.stream()
                        .filter(b -> AccountStatus.Companion.getInvestmentStatuses().contains(b.getStatus()))
                        .map(b -> b.getType())
                        .anyMatch(b -> AccountType.Companion.getInvestmentTypes().contains(b));
            // payer = current
            case CURRENT:
                // A current payer is accepted whenever the client has any INVESTMENT account,
                // whatever its status or access.
                return allAccounts.stream()
                        .map(b -> b.getType())
                        .anyMatch(b -> b == AccountType.INVESTMENT);
            // payer = common:
            default: {

                // Only with-access accounts feed the three flags below.
                final List<ClientInfo.BankInfo.BankAccountInfo> accountList = allAccounts.stream()
                        .filter(b -> b.getAccessType() == AccessLevel.WITH_ACCESS)
                        .collect(Collectors.toList());

                // Java binds this as (non-empty and any match) or payer type, so the payer's own
                // type sets the flag even when no with-access account has it. Example: a
                // SETTLEMENT payer alone makes CARD a valid recipient type below.
                final boolean hasSettlementAccount = !accountList.isEmpty() && accountList.stream()
                        .map(ClientInfo.BankInfo.BankAccountInfo::getType)
                        .anyMatch(AccountType.SETTLEMENT::equals)
                        || payerAccount.getType() == AccountType.SETTLEMENT;
                final boolean hasSettleDuAccount = !accountList.isEmpty() && accountList.stream()
                        .map(ClientInfo.BankInfo.BankAccountInfo::getType)
                        .anyMatch(AccountType.SETTLEMENT_DU::equals)
                        || payerAccount.getType() == AccountType.SETTLEMENT_DU;
                final boolean hasSpecialAccount = !accountList.isEmpty() && accountList.stream()
                        .map(ClientInfo.BankInfo.BankAccountInfo::getType)
                        .anyMatch(AccountType.SPECIAL::equals)
                        || payerAccount.getType() == AccountType.SPECIAL;
                final boolean hasActiveInvestmentAccount = allAccounts.stream()
                        .filter(b -> AccountStatus.Companion.getInvestmentStatuses().contains(b.getStatus()))
                        .map(ClientInfo.BankInfo.BankAccountInfo::getType)
                        .anyMatch(AccountType.INVESTMENT::equals);

                final boolean hasTransitAccount = allAccounts.stream()
                        .map(ClientInfo.BankInfo.BankAccountInfo::getType)
                        .anyMatch(AccountType.TRANSIT::equals);

                // Without the payment flag this list stays empty and the method returns false.
                final List<AccountType> allowedTypes = new ArrayList();
                if (isPaymentTransitLimited) {
                    allowedTypes.add(AccountType.SETTLEMENT);
                    allowedTypes.add(AccountType.SETTLEMENT_DU);
                    allowedTypes.add(AccountType.SPECIAL);
                    if (isCbTransit && hasActiveInvestmentAccount) {
                        allowedTypes.add(AccountType.CURRENT);
                    }
                    if (hasSettlementAccount || hasSettleDuAccount || hasSpecialAccount) {
                        allowedTypes.add(AccountType.CARD);
                    }
                    if (hasTransitAccount) {
                        allowedTypes.add(AccountType.TRANSIT);
                    }
                }
                final List<AccountType> allowedTypesImmutable = Collections.unmodifiableList(
                        allowedTypes);

                // recipient account's part
                return allAccounts.stream()
                        .filter(b -> !Objects.equals(b.getAccountNumber(), payerAccount.getAccountNumber()))
                        .filter(b -> b.getStatus() != AccountStatus.ONLY_CREDIT)
                        .filter(b -> AccountStatus.Companion.getCreditStatuses().contains(b.getStatus()))
                        .anyMatch(b -> allowedTypesImmutable.contains(b.getType()));
            }
        }
    }

    /**
     * With the recipient fixed, answers whether it may be credited and whether some other account
     * could pay into it. As in checkPayerAccount, the right flags matter only for recipients other
     * than INVESTMENT and CURRENT.
     */
    private boolean checkRecipientAccount(final List<? extends ClientInfo.BankInfo.BankAccountInfo> allAccounts,
                                          final ClientInfo.BankInfo.BankAccountInfo receiver,
                                          final boolean isPaymentTransitLimited, final boolean isCbTransit) {
        // receiver's currency must be supported
        if (!AccountIdRules.INSTANCE.getSupportedCurrencies().contains(receiver.getCurrency())) {
            return false;
        }
        // an investment receiver must have an investment status
        if (receiver.getType() == AccountType.INVESTMENT &&
                !AccountStatus.Companion.getInvestmentStatuses().contains(receiver.getStatus())) {
            return false;
        }
        // receiver must have a credit status
        if (!AccountStatus.Companion.getCreditStatuses().contains(receiver.getStatus())) {
            return false;
        }
        switch (receiver.getType()) {
            // receiver = investment
            case INVESTMENT:
                // Same test as for an investment payer: any account with an investment status and
                // an investment type, the recipient itself included.
                return allAccounts.stream()
                        .filter(b -> AccountStatus.Companion.getInvestmentStatuses().contains(b.getStatus()))
                        .map(b -> b.getType())
                        .anyMatch(b -> AccountType.Companion.getInvestmentTypes().contains(b));

            // receiver = current
            case CURRENT:
                // Any INVESTMENT account, in any status, is enough.
                return allAccounts.stream()
                        .map(b -> b.getType())
                        .anyMatch(b -> b == AccountType.INVESTMENT);

            // receiver = all the other types:
            default: {

                final boolean hasActiveInvestmentAccount = allAccounts.stream()
                        .filter(b -> AccountStatus.Companion.getInvestmentStatuses().contains(b.getStatus()))
                        .map(ClientInfo.BankInfo.BankAccountInfo::getType)
                        .anyMatch(AccountType.INVESTMENT::equals);

                // Candidate payer types. This list never gets CARD or TRANSIT, and without the
                // payment flag it stays empty, which makes the result false.
                final List<AccountType> allowedTypes = new ArrayList();
                if (isPaymentTransitLimited) {
                    allowedTypes.add(AccountType.SETTLEMENT);
                    allowedTypes.add(AccountType.SETTLEMENT_DU);
                    allowedTypes.add(AccountType.SPECIAL);
                    if (isCbTransit && hasActiveInvestmentAccount) {
                        allowedTypes.add(AccountType.CURRENT);
                    }
                }
                final List<AccountType> allowedTypesImmutable = Collections.unmodifiableList(
                        allowedTypes);

                // now check possible payer accounts
                return allAccounts.stream()
                        .filter(b -> !Objects.equals(b.getAccountNumber(), receiver.getAccountNumber()))
                        .filter(b -> b.getStatus() != AccountStatus.ONLY_DEBIT)
                        .filter(b -> AccountStatus.Companion.getDebitStatuses().contains(b.getStatus()))
                        .anyMatch(b -> allowedTypesImmutable.contains(b.getType()));
            }
        }
    }

    /**
     * Builds the answer for one Param: it first chooses the account source, then lets
     * AccountsToDecision compute the decision. onErrorReturn maps any failure to false, whether it
     * comes from loading client info, from a right query or from the checks themselves.
     */
    @Override
    protected Single<Boolean> createObservable(final Param params) {
        // Rejects a null Param; the throw after missingParams guarantees the method stops here.
        if (params == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }

        // A caller-supplied list only passes through AccountsFilter. Otherwise the accounts come
        // from client info, reduced to WITH_ACCESS and sorted.
        final Single<List<ClientInfo.BankInfo.BankAccountInfo>> accounts =
                (params.getAllAccounts() == null) ?
                        AccountListKt.allAccountsSorted(
                                AccountListKt.filterByAccess(
                                        getClientInfoUseCase.getClientInfo(false),
                                        AccessLevel.WITH_ACCESS),
                                true) :
                        Single.just(params.getAllAccounts())
                                .map(AccountsFilter.INSTANCE::invoke);

        return accounts
                .<Boolean>flatMap(new AccountsToDecision(params, this)::invoke)
                .onErrorReturn(it -> false);
    }

    /**
     * Immutable input holding an optional account list and optional payer and recipient accounts.
     * Which of the two accounts are null selects the branch in AccountsToDecision; the no-argument
     * constructor leaves all three fields null.
     */
    public static class Param {
        /**
         * When null, the accounts are loaded from client info instead.
         */
        private final List<ClientInfo.BankInfo.BankAccountInfo> allAccounts;
        private final ClientInfo.BankInfo.BankAccountInfo payerAccount;
        private final ClientInfo.BankInfo.BankAccountInfo rcptAccount;

        public Param() {
            this(null, null, null);
        }

        public Param(List<ClientInfo.BankInfo.BankAccountInfo> allAccounts,
                     ClientInfo.BankInfo.BankAccountInfo payerAccount,
                     ClientInfo.BankInfo.BankAccountInfo rcptAccount) {
            this.allAccounts = allAccounts;
            this.payerAccount = payerAccount;
            this.rcptAccount = rcptAccount;
        }

        public List<ClientInfo.BankInfo.BankAccountInfo> getAllAccounts() {
            return allAccounts;
        }

        public ClientInfo.BankInfo.BankAccountInfo getPayerAccount() {
            return payerAccount;
        }

        public ClientInfo.BankInfo.BankAccountInfo getRcptAccount() {
            return rcptAccount;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Param)) {
                return false;
            }
            Param other = (Param) o;
            return Objects.equals(allAccounts, other.allAccounts)
                    && Objects.equals(payerAccount, other.payerAccount)
                    && Objects.equals(rcptAccount, other.rcptAccount);
        }

        @Override
        public int hashCode() {
            // Null fields hash as 0, matching equals, which treats two nulls as equal. Example:
            // field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
            int result = (allAccounts == null ? 0 : allAccounts.hashCode()) * 31;
            result = (result + (payerAccount == null ? 0 : payerAccount.hashCode())) * 31;
            return result + (rcptAccount != null ? rcptAccount.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Param(allAccounts=" + allAccounts + ", payerAccount=" + payerAccount
                    + ", rcptAccount=" + rcptAccount + ")";
        }
    }
}

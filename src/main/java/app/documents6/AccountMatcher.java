/*
 * Decides, for one list of the client's accounts, whether the document type in the shared
 * SelfTransferCheckParams can use them. It first picks the allowed account types for the document
 * type, then scans the list for an account of one of those types. Cash requests accept only
 * settlement accounts. Credit tranche and advanced repayment documents fall back to a system
 * property flag, read through the owning SelfTransferCheckUseCase, when no account matches.
 * SelfTransferCheckUseCase builds one instance per check and maps the account list through it.
 */
package app.documents6;

import app.model.ClientInfo;
import app.model.enums.AccountType;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Tells whether the client has an account that suits the document type
final class AccountMatcher extends Lambda implements Function1 {
    /**
     * Parameters of the check in progress; only the document type is read here.
     */
    final SelfTransferCheckUseCase.SelfTransferCheckParams $param;
    /**
     * Owning use case, used only to read the two property flags when no account of the allowed
     * types is found.
     */
    final SelfTransferCheckUseCase useCase;

    AccountMatcher(SelfTransferCheckUseCase.SelfTransferCheckParams selfTransferCheckParam, SelfTransferCheckUseCase useCase) {
        super(1);
        this.$param = selfTransferCheckParam;
        this.useCase = useCase;
    }

    public final Boolean invoke(List<ClientInfo.BankInfo.BankAccountInfo> list) {
        List accountTypes;
        boolean matches;
        Intrinsics.checkNotNullParameter(list, "accounts");
        String docType = this.$param.getDocType();
        // The hash comparisons are only a pre-filter; every branch still calls equals, so a
        // different string with a colliding hash gets the default types.
        int docTypeHash = docType.hashCode();
        if (docTypeHash != -1785965668) {
            if (docTypeHash != 721695107) {
                if (docTypeHash != 1872822863 || !docType.equals("credit_tranche")) {
                    accountTypes = AccountType.Companion.getDefaultTypes();
                } else {
                    accountTypes = AccountType.Companion.getWeldaVoTypes();
                }
            } else if (!docType.equals("cash_request")) {
                accountTypes = AccountType.Companion.getDefaultTypes();
            } else {
                accountTypes = CollectionsKt.listOf(AccountType.SETTLEMENT);
            }
        } else if (!docType.equals("credit_advanced_repayment")) {
            accountTypes = AccountType.Companion.getDefaultTypes();
        } else {
            accountTypes = AccountType.Companion.getAdvancedRepaymentTypes();
        }
        // The document type is switched on a second time to choose how the list is scanned; the
        // types picked above are reused as they are.
        String docType2 = this.$param.getDocType();
        int docTypeHash2 = docType2.hashCode();
        if (docTypeHash2 != -1785965668) {
            if (docTypeHash2 != 721695107) {
                if (docTypeHash2 == 1872822863 && docType2.equals("credit_tranche")) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (accountTypes.contains(((ClientInfo.BankInfo.BankAccountInfo) it.next()).getType())) {
                                return true;
                            }
                        } else {
                            // No account of the allowed types was found, so the answer is the
                            // property flag; an empty list therefore gives true whenever that flag
                            // is set.
                            return SelfTransferCheckUseCase.isWeldaVoEnabledFor(this.useCase);
                        }
                    }
                }
            } else if (docType2.equals("cash_request")) {
                // Budget accounts are not allowed for cash requests
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ClientInfo.BankInfo.BankAccountInfo bankAccountInfo = (ClientInfo.BankInfo.BankAccountInfo) it2.next();
                    // Both tests apply to the same account: a settlement account that is a budget
                    // one is passed over and the scan continues.
                    if (accountTypes.contains(bankAccountInfo.getType()) && !bankAccountInfo.isBudget()) {
                        return true;
                    }
                }
                return false;
            }
        } else if (docType2.equals("credit_advanced_repayment")) {
            Iterator it3 = list.iterator();
            while (true) {
                if (it3.hasNext()) {
                    if (accountTypes.contains(((ClientInfo.BankInfo.BankAccountInfo) it3.next()).getType())) {
                        return true;
                    }
                } else {
                    // Same fallback as for credit tranches, but read from the advanced repayment
                    // flag.
                    return SelfTransferCheckUseCase.isAdvancedRepaymentEnabledFor(this.useCase);
                }
            }
        }
        // Every other document type ends here, as does any hash match whose equals failed: true on
        // the first matching account, false for an empty list or no match.
        Iterator it4 = list.iterator();
        while (true) {
            if (!it4.hasNext()) {
                matches = false;
                break;
            }
            if (accountTypes.contains(((ClientInfo.BankInfo.BankAccountInfo) it4.next()).getType())) {
                matches = true;
                break;
            }
        }
        return Boolean.valueOf(matches);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point used by Single.map; it casts the argument to a List and forwards to
        // the typed invoke.
        return invoke((List) o);
    }
}

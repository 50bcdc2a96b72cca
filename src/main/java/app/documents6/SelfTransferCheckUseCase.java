/*
 * Answers whether a document can be created with the client's accounts. For a self transfer it
 * delegates to CheckSelfTransferAccountsUseCase. Otherwise it loads client info, keeps the
 * accounts with access, sorts the visible ones using the rouble-only flag, and maps that list
 * through AccountMatcher. When no account of the allowed types is found, AccountMatcher reads two
 * system property flags back through the static isAdvancedRepaymentEnabledFor and
 * isWeldaVoEnabledFor methods.
 */
package app.documents6;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.document.model.AccessLevel;
import app.model.AccountListKt;
import app.model.client.SystemProperties;

import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;

public final class SelfTransferCheckUseCase extends ParamResultObservableUseCase<Boolean, SelfTransferCheckUseCase.SelfTransferCheckParams> {
    private final CheckSelfTransferAccountsUseCase checkSelfTransferAccountsUseCase;
    private final GetClientInfoUseCase getClientInfoUseCase;
    /**
     * Holds the flags read by the two private flag methods below, on every fallback.
     */
    private final SystemProperties systemProperties;

    public SelfTransferCheckUseCase(GetClientInfoUseCase getClientInfoUseCase, CheckSelfTransferAccountsUseCase checkSelfTransferAccountsUseCase, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(checkSelfTransferAccountsUseCase, "checkSelfTransferAccountsUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.checkSelfTransferAccountsUseCase = checkSelfTransferAccountsUseCase;
        this.systemProperties = systemProperties;
    }

    /**
     * Static access for AccountMatcher to the private flag; the property is read anew on each
     * call.
     */
    public static final boolean isAdvancedRepaymentEnabledFor(SelfTransferCheckUseCase useCase) {
        return useCase.isCreditAdvancedRepaymentEnabled();
    }

    public static final boolean isWeldaVoEnabledFor(SelfTransferCheckUseCase useCase) {
        return useCase.isWeldaVoEnabled();
    }

    /**
     * Bridge used by Single.map: rejects null, runs the matcher, and casts the result to Boolean.
     */
    private static final Boolean applyAccountMatcher(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) $tmp0.invoke(p0);
    }

    @Override
    protected Single<Boolean> createObservable(SelfTransferCheckParams selfTransferCheckParam) {
        if (selfTransferCheckParam == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // Self transfers skip the account list and the matcher entirely; the document type and
        // rouble flag are not passed on in this branch.
        if (selfTransferCheckParam.isSelfTransfer()) {
            Single<Boolean> checkResult = this.checkSelfTransferAccountsUseCase.execute(new CheckSelfTransferAccountsUseCase.RateSource(null, null, null, 7, null));
            return checkResult;
        }
        // One matcher per call, bound to this parameter and to this use case for its flag reads.
        Function1 accountMatcher = new AccountMatcher(selfTransferCheckParam, this);
        // Accounts are filtered to WITH_ACCESS before visibility and sorting, and each emitted
        // list is handed whole to the matcher. getClientInfoUseCase.execute(false) is called now,
        // when createObservable runs.
        Single<Boolean> matchResult = AccountListKt.visibleAccountsSorted(AccountListKt.filterByAccess(this.getClientInfoUseCase.execute(false), AccessLevel.WITH_ACCESS), selfTransferCheckParam.isOnlyRubCurrency()).map(o -> applyAccountMatcher(accountMatcher, o));
        Intrinsics.checkNotNull(matchResult);
        return matchResult;
    }

    private final boolean isCreditAdvancedRepaymentEnabled() {
        // parseBoolean gives true only for "true" in any letter case; a missing property (null) or
        // any other text, such as "yes", gives false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CREDIT_ADVANCED_REPAYMENT.EXT_ACCOUNT.ENABLE"));
    }

    private final boolean isWeldaVoEnabled() {
        // Same parsing rule as above, for credit tranche documents.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.EXT_ACCOUNT.ENABLE"));
    }

    /**
     * Value holder for one check: the document type, the rouble-only flag and the self-transfer
     * flag; docType must be non-null.
     */
    public static final class SelfTransferCheckParams {
        private final String docType;
        private final boolean isOnlyRubCurrency;
        private final boolean isSelfTransfer;

        public SelfTransferCheckParams(String docType, boolean isOnlyRubCurrency, boolean isSelfTransfer) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            this.docType = docType;
            this.isOnlyRubCurrency = isOnlyRubCurrency;
            this.isSelfTransfer = isSelfTransfer;
        }

        // Defaults: only rouble accounts, no self transfer
        public SelfTransferCheckParams(String docType, boolean isOnlyRubCurrency, boolean isSelfTransfer, int defaultsMask, DefaultConstructorMarker marker) {
            // Mask value 2 replaces isOnlyRubCurrency with true, and mask value 4 replaces
            // isSelfTransfer with false; other bits are ignored here. Example: mask 6 with the
            // arguments false and true yields true and false.
            this(docType, (defaultsMask & 2) != 0 ? true : isOnlyRubCurrency, (defaultsMask & 4) != 0 ? false : isSelfTransfer);
        }

        public final String getDocType() {
            return this.docType;
        }

        public final boolean isOnlyRubCurrency() {
            return this.isOnlyRubCurrency;
        }

        public final boolean isSelfTransfer() {
            return this.isSelfTransfer;
        }

        public boolean equals(Object other) {
            {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SelfTransferCheckParams)) {
                    return false;
                }
                SelfTransferCheckParams selfTransferCheckParam = (SelfTransferCheckParams) other;
                if (!Intrinsics.areEqual(this.docType, selfTransferCheckParam.docType)) {
                    return false;
                }
                if (this.isOnlyRubCurrency != selfTransferCheckParam.isOnlyRubCurrency) {
                    return false;
                }
                return this.isSelfTransfer == selfTransferCheckParam.isSelfTransfer;
            }
        }

        public int hashCode() {
            // Example: docType "a" (hash 97), isOnlyRubCurrency true (Boolean hash 1231) and
            // isSelfTransfer false (1237) give (97*31+1231)*31+1237 = 132615.
            return (((this.docType.hashCode() * 31) + Boolean.hashCode(this.isOnlyRubCurrency)) * 31) + Boolean.hashCode(this.isSelfTransfer);
        }

        public String toString() {
            return "Param(docType=" + this.docType + ", isOnlyRubCurrency=" + this.isOnlyRubCurrency + ", isSelfTransfer=" + this.isSelfTransfer + ")";
        }
    }
}

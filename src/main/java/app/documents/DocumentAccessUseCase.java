/*
 * Decides whether the current user may perform an action on a document and emits one Boolean.
 * createObservable branches on the action. SAVE goes through checkSaveAccess, which runs the
 * account check of SelfTransferCheckUseCase and the right check of DocumentRightCheckUseCase, zips
 * both results into a Pair and reduces the pair with BothTrueFilter. Every other action is
 * answered by the right check alone. checkAccess, checkWithAllowedAccounts and check reach
 * createObservable through execute. Of the Params fields, isOnlyRubCurrency and isSelfTransfer are
 * read only on the SAVE path.
 */
package app.documents;

import app.documents6.SelfTransferCheckUseCase;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.kotlin.Singles;

public final class DocumentAccessUseCase extends ParamResultObservableUseCase<java.lang.Boolean, DocumentAccessUseCase.Params> {

    /**
     * Consulted only for SAVE, with the document type and both currency and self-transfer flags
     * from Params.
     */
    private final SelfTransferCheckUseCase checkAllowedAccountsUseCase;

    /**
     * Consulted for every action; for SAVE its result is combined with the account check.
     */
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    public DocumentAccessUseCase(SelfTransferCheckUseCase checkAllowedAccountsUseCase,
            DocumentRightCheckUseCase checkDocumentRightUseCase) {
        super();
        this.checkAllowedAccountsUseCase = checkAllowedAccountsUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    /**
     * Singles.zip emits a Pair only after both sources have emitted, and an error from either
     * source fails the result. Example: account check true and right check false give Pair(true,
     * false), which maps to false.
     */
    private final Single<java.lang.Boolean> checkSaveAccess(DocumentAccessUseCase.Params param) {
        Singles singles = Singles.INSTANCE;
        ParamResultObservableUseCase checkAllowedAccounts = this.checkAllowedAccountsUseCase;
        boolean isOnlyRubCurrency = param.isOnlyRubCurrency();
        String docType = param.getDocType();
        boolean isSelfTransfer = param.isSelfTransfer();
        // Оба условия проверяются параллельно, доступ есть только при выполнении обоих
        Single zipped = singles.zip(
                checkAllowedAccounts.execute(new SelfTransferCheckUseCase.SelfTransferCheckParams(docType, isOnlyRubCurrency, isSelfTransfer)),
                checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(param.getDocType(), param.getDocAction(), param.getCashRequestType())));
        // The shared stateless filter reduces the pair to true only when both elements are true.
        Function1 bothTrue = BothTrueFilter.INSTANCE;
        Single result = zipped.map(o -> checkSaveAccess$lambda$0(bothTrue, o));
        return result;
    }

    /**
     * Bridges the untyped Function1 into the map lambda by casting its Object result back to
     * Boolean.
     */
    private static final Boolean checkSaveAccess$lambda$0(Function1 $tmp0, Object p0) {
        return (Boolean) $tmp0.invoke(p0);
    }

    /**
     * Runs the use case under the name the contractors wizard repository calls it.
     */
    public final Single<java.lang.Boolean> checkAccess(Params params) {
        return execute(params);
    }

    /**
     * Same behaviour as checkAccess and check; the name carries no extra logic.
     */
    public final Single<java.lang.Boolean> checkWithAllowedAccounts(Params params) {
        return execute(params);
    }

    /**
     * Runs the use case under the name the tax calendar's payment wizard calls it.
     */
    public final Single<java.lang.Boolean> check(Params params) {
        return execute(params);
    }

    /**
     * createObservable throws KotlinNothingValueException right after this call, so a null param
     * never reaches the switch even if the call returns.
     */
    private Void throwMissingParam() {
        return throwMissingParams();
    }

    @Override
    protected Single<java.lang.Boolean> createObservable(DocumentAccessUseCase.Params param) {
        if (param == null) {
            throwMissingParam();
            throw new KotlinNothingValueException();
        }
        DocAction docAction = param.getDocAction();
        Single<java.lang.Boolean> single;
        // A switch on an enum throws NullPointerException when docAction is null, so Params must
        // carry an action.
        switch (docAction) {
            case SAVE:
                single = checkSaveAccess(param);
                break;
            // READ, SIGN and DELETE are answered by the right check alone; the currency and
            // self-transfer flags are ignored here, but cashRequestType is still passed on.
            default:
                single = checkDocumentRightUseCase.execute(
                        new DocumentRightCheckUseCase.Params(param.getDocType(), param.getDocAction(), param.getCashRequestType()));
                break;
        }
        return single;
    }

    /**
     * Параметры для проверки доступа к документу.
     * @param docType Вид документа
     * @param docAction Действие с документом
     * @param isOnlyRubCurrency Признак выполнения только для рублевых переводов
     * @param isSelfTransfer Признак доступа только для своих счетов или вкладов
     */
    public static final class Params {
        private final java.lang.String docType;
        private final DocAction docAction;
        private final java.lang.String cashRequestType;
        private final boolean isOnlyRubCurrency;
        private final boolean isSelfTransfer;

        public Params(java.lang.String docType, DocAction docAction, java.lang.String cashRequestType,
                boolean isOnlyRubCurrency, boolean isSelfTransfer) {
            this.docType = docType;
            this.docAction = docAction;
            this.cashRequestType = cashRequestType;
            this.isOnlyRubCurrency = isOnlyRubCurrency;
            this.isSelfTransfer = isSelfTransfer;
        }

        /**
         * Default-argument constructor. Bit 4 of $default sets cashRequestType to null, bit 8 sets
         * isOnlyRubCurrency to true, and bit 0x10 sets isSelfTransfer to false. Example: $default
         * = 12 (4 | 8) gives a null cash type and true, and keeps the isSelfTransfer that was
         * passed.
         */
        public Params(java.lang.String docType, DocAction docAction, java.lang.String cashRequestType,
                boolean isOnlyRubCurrency, boolean isSelfTransfer,
                int $default, DefaultConstructorMarker $constructor_marker) {
            this(docType, docAction, ($default & 4) != 0 ? null : cashRequestType,
                    ($default & 8) != 0 ? true : isOnlyRubCurrency, ($default & 0x10) != 0 ? false : isSelfTransfer);
        }

        public final java.lang.String getCashRequestType() {
            return cashRequestType;
        }

        public final DocAction getDocAction() {
            return docAction;
        }

        public final java.lang.String getDocType() {
            return docType;
        }

        public final boolean isOnlyRubCurrency() {
            return isOnlyRubCurrency;
        }

        public final boolean isSelfTransfer() {
            return isSelfTransfer;
        }

        /**
         * Two Params are equal when all five fields match. The string fields are compared
         * null-aware through Intrinsics.areEqual, and docAction by identity, which holds for enum
         * constants.
         */
        @Override()
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            if (!Intrinsics.areEqual(docType, params.docType)) {
                return false;
            }
            if (docAction != params.docAction) {
                return false;
            }
            if (!Intrinsics.areEqual(cashRequestType, params.cashRequestType)) {
                return false;
            }
            if (isOnlyRubCurrency != params.isOnlyRubCurrency) {
                return false;
            }
            return isSelfTransfer == params.isSelfTransfer;
        }

        @Override()
        public int hashCode() {
            // docType and docAction are dereferenced directly, so hashCode requires both to be
            // non-null, while a null cashRequestType contributes 0.
            int result = (docType.hashCode() * 31 + docAction.hashCode()) * 31;
            String cashType = cashRequestType;
            return ((result + (cashType == null ? 0 : cashType.hashCode())) * 31 + Boolean.hashCode(isOnlyRubCurrency)) * 31
                    + Boolean.hashCode(isSelfTransfer);
        }

        @Override()
        public java.lang.String toString() {
            return "Param(docType=" + docType + ", docAction=" + docAction + ", cashRequestType=" + cashRequestType
                    + ", isOnlyRubCurrency=" + isOnlyRubCurrency + ", isSelfTransfer=" + isSelfTransfer + ")";
        }
    }
}

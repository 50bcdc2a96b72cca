/*
 * Answers whether the session's permissions allow an action on a document type. checkAccess maps
 * the type to a right name through DocumentTypes and branches on the action. DELETE is the
 * DocFlagChecker permission alone. SAVE and READ also apply SBP licensing checks, and SAVE applies
 * cash-request rules from SystemProperties. SIGN additionally needs SignModesUseCase to return a
 * non-empty list. createObservable delegates to checkAccess, and the public aliases delegate to
 * the base class's observable. Params.Companion hands out a default "not_document" SAVE request.
 */
package app.documents;

import app.docs.SignModesUseCase;
import app.document.model.DocumentTypes;
import app.model.client.DocFlagChecker;
import app.model.client.SystemProperties;
import app.model.enums.AccountType2;
import app.util.StringExtKt;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.session.SessionManager;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

import kotlin.text.StringsKt;

public final class DocumentRightCheckUseCase extends ParamResultObservableUseCase<java.lang.Boolean, DocumentRightCheckUseCase.Params> {
    /**
     * Holds the per-right flags canSave, canSign, canRead and canDelete, each queried with the
     * right name rather than the raw document type.
     */
    private final DocFlagChecker systemPermissions;
    /**
     * Properties are read on every check and parsed with Boolean.parseBoolean, which yields false
     * for a missing value or any text other than "true" in any case.
     */
    private final SystemProperties systemProperties;
    /**
     * Supplies the company SBP id for isSbpLicensed.
     */
    private final SessionManager sessionManager;
    private final SignModesUseCase signModeUseCase;

    public DocumentRightCheckUseCase(DocFlagChecker systemPermissions, SystemProperties systemProperties,
            SessionManager sessionManager, SignModesUseCase getAvailableSignModeUseCase) {
        super();
        this.systemPermissions = systemPermissions;
        this.systemProperties = systemProperties;
        this.sessionManager = sessionManager;
        this.signModeUseCase = getAvailableSignModeUseCase;
    }

    /**
     * Static accessor that lets the local SignRightCheck class read the private permissions field.
     */
    public static final DocFlagChecker access$getSystemPermissions$p(DocumentRightCheckUseCase useCase) {
        return useCase.systemPermissions;
    }

    /**
     * If cashType equals the DEPOSIT code, the request is allowed when the types property contains
     * the deposit value. Otherwise, including when cashType is null, it needs the withdrawal value
     * to be listed and PAYMENT_APP_REQUIRED not to be "true". Example: cashType null, withdrawal
     * listed, PAYMENT_APP_REQUIRED "true" gives false.
     */
    private final boolean checkCashRequestType(java.lang.String cashType) {
        AccountType2 deposit = AccountType2.DEPOSIT;
        return Intrinsics.areEqual(cashType, deposit.getCode())
                ? StringExtKt.containsValue(systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES"), deposit.getValue())
                : StringExtKt.containsValue(systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES"), AccountType2.WITHDRAWAL.getValue())
                        && !Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.PAYMENT_APP_REQUIRED"));
    }

    /**
     * Проверяет лицензирование СБП
     */
    private final boolean isSbpLicensed() {
        // The session, its company and the SBP id must be non-null for the length call.
        boolean licensed = Boolean.parseBoolean(systemProperties.getProperty("LICENSE.SERVICE.COMPANY.SBP.API"));
        int length = sessionManager.getSession().getCompany().getSbpId().length();
        // True only when the licence property is "true" and the SBP id is non-empty; for example,
        // licence "true" with an empty id gives false.
        return licensed && (length > 0 ? 1 : 0) != 0;
    }

    private final boolean checkSbpRead(java.lang.String docType) {
        // When StringsKt.contains holds for the type and "sbp_", reading depends on the SBP licence. All
        // other types pass.
        return StringsKt.contains(docType, "sbp_", false) ? isSbpLicensed() : true;
    }

    /**
     * Checks run in order: an "sbp_" type depends only on the licence and never reaches the cash
     * rules. A name equal to "doc/cash_request" uses checkCashRequestType, and anything else
     * passes. checkAccess passes the right name here, so the comparison is made against that name.
     */
    private final boolean checkSbpSave(java.lang.String docType, java.lang.String cashType) {
        return StringsKt.contains(docType, "sbp_", false) ? isSbpLicensed()
                : Intrinsics.areEqual(docType, "doc/cash_request") ? checkCashRequestType(cashType) : true;
    }

    private final Single<java.lang.Boolean> checkSign(java.lang.String docType) {
        // Mask 1 leaves the sign mode use case's parameter at its own default instead of the null
        // passed here.
        Single signModes = ParamResultObservableUseCase.execute$default(signModeUseCase, null, 1, null);
        Function1 notEmpty = SignModesNotEmptyPredicate.INSTANCE;
        // The list of sign modes becomes true when it has at least one entry.
        Single hasSignModes = signModes.map(o -> checkSign$lambda$0(notEmpty, o));
        // Право на подпись и наличие доступных режимов подписи
        final class SignRightCheck extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
            /**
             * Captures docType and the enclosing instance so the right is checked against this
             * document's name.
             */
            SignRightCheck() {
                super(1);
            }

            @Override
            public final Boolean invoke(Boolean isSignModesChecked) {
                // canSign is read when the sign modes arrive, not when checkSign is called.
                // Because && short-circuits, the boxed flag is unboxed only when canSign is true.
                return access$getSystemPermissions$p(DocumentRightCheckUseCase.this).canSign(docType) && isSignModesChecked;
            }
        }
        Function1 signRightCheck = new SignRightCheck();
        Single result = hasSignModes.map(o -> checkSign$lambda$1(signRightCheck, o));
        return result;
    }

    private static final Boolean checkSign$lambda$0(Function1 $tmp0, Object p0) {
        return (Boolean) $tmp0.invoke(p0);
    }

    private static final Boolean checkSign$lambda$1(Function1 $tmp0, Object p0) {
        return (Boolean) $tmp0.invoke(p0);
    }

    /**
     * Delegates to checkAccess, which holds the branching so that subclasses can override it.
     */
    @Override
    protected Single<java.lang.Boolean> createObservable(Params params) {
        return checkAccess(params);
    }

    private Void throwMissingParam() {
        return throwMissingParams();
    }

    /**
     * Whether the action is allowed; the names below are the same check.
     */
    public final Single<java.lang.Boolean> execute(Params params) {
        return observable(params);
    }

    /**
     * Goes through execute, which reaches the same observable call.
     */
    public final Single<java.lang.Boolean> checkCurrentUserRight(Params params) {
        return execute(params);
    }

    public final Single<java.lang.Boolean> checkRight(Params params) {
        return observable(params);
    }

    public final Single<java.lang.Boolean> check(Params params) {
        return observable(params);
    }

    public final Single<java.lang.Boolean> invoke(Params params) {
        return observable(params);
    }

    public final Single<java.lang.Boolean> executeSingle(Params params) {
        return observable(params);
    }

    public final Single<java.lang.Boolean> c(Params params) {
        return observable(params);
    }

    public final Single<java.lang.Boolean> checkRightSingle(Params params) {
        return observable(params);
    }

    protected Single<java.lang.Boolean> checkAccess(Params params) {
        // A null params is rejected before any property or session is read; the explicit throw
        // marks the path as ending.
        if (params == null) {
            throwMissingParam();
            throw new KotlinNothingValueException();
        }
        // All later checks use this right name, not the raw docType.
        String rightName = DocumentTypes.INSTANCE.getRightName(params.getDocType());
        DocAction docAction = params.getDocAction();
        boolean z = false;
        Single single;
        // A null action throws NullPointerException from the switch.
        switch (docAction) {
            case SAVE:
                // Evaluates to canSave && checkSbpSave; z only supplies false. Short-circuiting
                // skips the property and session reads when canSave is false.
                single = Single.just(systemPermissions.canSave(rightName) && checkSbpSave(rightName, params.getCashRequestType()) ? true : z);
                break;
            case SIGN:
                single = checkSign(rightName);
                break;
            case DELETE:
                // Delete needs only the permission flag, with no licence or property check.
                single = Single.just(systemPermissions.canDelete(rightName));
                break;
            case READ:
                single = Single.just(systemPermissions.canRead(rightName) && checkSbpRead(rightName) ? true : z);
                break;
            // Cannot be reached with the four DocAction constants; it keeps the switch exhaustive.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return single;
    }

/**
     * Модель с параметрами для проверки.
     * [docAction] => действие с документом [DocAction]
     * [docType] => псевдоним типа документа
     * [cashRequestType] - для валидации запросов на наличные
     */
    public static final class Params {
        public static final Companion Companion = new Companion(null);

        private final java.lang.String docType;
        private final DocAction docAction;
        private final java.lang.String cashRequestType;

        public Params(java.lang.String docType, DocAction docAction, java.lang.String cashRequestType) {
            this.docType = docType;
            this.docAction = docAction;
            this.cashRequestType = cashRequestType;
        }

        /**
         * No cash request type, as for every document other than a cash request.
         */
        public Params(java.lang.String docType, DocAction docAction) {
            // Leaves cashRequestType null, which makes a SAVE check take the withdrawal branch of
            // checkCashRequestType for cash requests.
            this(docType, docAction, null);
        }

        /**
         * Default-argument constructor in which bit 4 of $default replaces cashRequestType with
         * null.
         */
        public Params(java.lang.String docType, DocAction docAction, java.lang.String cashRequestType, int $default,
                DefaultConstructorMarker $constructor_marker) {
            this(docType, docAction, ($default & 4) != 0 ? null : cashRequestType);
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
            return true;
        }

        @Override()
        public int hashCode() {
            // docType and docAction must be non-null here, while a null cashRequestType adds 0.
            int result = (docType.hashCode() * 31 + docAction.hashCode()) * 31;
            String cashType = cashRequestType;
            return result + (cashType == null ? 0 : cashType.hashCode());
        }

        @Override()
        public java.lang.String toString() {
            return "Param(docType=" + docType + ", docAction=" + docAction + ", cashRequestType=" + cashRequestType + ")";
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Builds a new SAVE request for the type "not_document" with no cash type on each
             * call.
             */
            public final Params defaultParams() {
                return new Params("not_document", DocAction.SAVE, null);
            }

            /**
             * defaultParams under the names the repositories call it.
             */
            public final Params create() {
                return defaultParams();
            }

            public final Params getCashRequestType() {
                return defaultParams();
            }

            public final Params cashRequest() {
                return getCashRequestType();
            }

            public final Params createDefault() {
                return defaultParams();
            }

            public final Params getDefault() {
                return defaultParams();
            }

            public final Params pendingRequest() {
                return defaultParams();
            }

            public final Params pending() {
                return defaultParams();
            }

            public final Params forAllRights() {
                return defaultParams();
            }

            private Companion() {
                super();
            }
        }
    }
}

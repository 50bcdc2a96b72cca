/*
 * Submits an employee update as a signed transaction. createObservable rejects a null parameter,
 * turns EmployeeUpdateParams into a nested request map with buildRequestParams, and hands it to
 * SignTransactionUseCase together with the signing key fields under the document type
 * "employee_management". The map carries the employee's old identity at the top level and a list
 * of key/value entries for the new values. Which entries appear depends on the session user's role
 * and on the record's editable and created-by-bank flags. The returned Completable discards the
 * signing result and reports only completion or error.
 */
package app.documents6;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.session.SessionManager;

import kotlin.text.StringsKt;

import app.document.model.EmployeeAction;
import app.model.enums.ConnectionMode;
import app.model.enums.UserRole;
import app.signing.SignTransactionUseCase;

import usecase.ParamObservableUseCase;
import io.reactivex.rxjava3.core.Completable;

public final class EmployeeUpdateUseCase extends ParamObservableUseCase<EmployeeUpdateUseCase.EmployeeUpdateParams> {

    /**
     * Performs the save-and-sign step; this class only prepares its parameters.
     */
    private final SignTransactionUseCase saveAndSignDocumentUseCase;
    /**
     * Source of the current user, read to decide whether the ROLE entry is sent.
     */
    private final SessionManager sessionManager;

    public EmployeeUpdateUseCase(
            SignTransactionUseCase saveAndSignDocumentUseCase,
            SessionManager sessionManager
    ) {
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
        this.sessionManager = sessionManager;
    }

    /**
     * Returns a map with five top-level keys; PARAMS holds a list of maps, each with exactly a
     * PARAM_KEY and a PARAM_VALUE, in the order they are added below. Example: a boss editing
     * another employee whose record is editable and not created by the bank, with an empty new
     * patronymic, produces five entries: SNILS, ROLE, LAST_NAME, FIRST_NAME and POSITION.
     */
    private Map<String, Object> buildRequestParams(EmployeeUpdateParams param) {
        // A mutable builder list; CollectionsKt.build later turns it read-only, so every entry
        // must be added before that call.
        List params = CollectionsKt.createListBuilder();

        CharSequence employeeSnils = param.getNewEmployeeSnils();

        {
            // The SNILS entry is always sent; an empty new SNILS is sent as the literal marker
            // "<EMPTY>" rather than as an empty value.
            Map<String, Object> requestParam = MapsKt.mapOf(
                    TuplesKt.to("PARAM_KEY", "SNILS"),
                    new Pair("PARAM_VALUE",
                            employeeSnils.length() == 0 ? "<EMPTY>" : employeeSnils)
            );

            params.add(requestParam);
        }

        // Only a boss may change the role, and not their own
        if (sessionManager.getSession().getUser().getRole() == UserRole.BOSS) {
            // The employee id is compared with the session user's id by equals, so the ROLE entry
            // is left out when a boss edits their own record.
            if (!Intrinsics.areEqual(param.getEmployeeId(), sessionManager.getSession().getUser().getId())) {

                // The administrator flag is sent as the string "1" or "0", not as a boolean.
                Map<String, Object> requestParam = MapsKt.mapOf(
                        TuplesKt.to("PARAM_KEY", "ROLE"),
                        new Pair("PARAM_VALUE", param.isAdministratorFlag() ? "1" : "0")
                );

                params.add(requestParam);
            }
        }

        // Name and position entries are sent only for records that are editable and not created by
        // the bank; otherwise the request carries just SNILS and possibly ROLE.
        if (!param.isCreatedByBank() && param.isEditable()) {

            Map<String, Object> requestParamLastName = MapsKt.mapOf(
                    TuplesKt.to("PARAM_KEY", "LAST_NAME"),
                    new Pair("PARAM_VALUE", param.getNewEmployeeLastName())
            );
            params.add(requestParamLastName);

            Map<String, Object> requestParamFirstName = MapsKt.mapOf(
                    TuplesKt.to("PARAM_KEY", "FIRST_NAME"),
                    new Pair("PARAM_VALUE", param.getNewEmployeeFirstName())
            );
            params.add(requestParamFirstName);

            Map<String, Object> requestParamPosition = MapsKt.mapOf(
                    TuplesKt.to("PARAM_KEY", "POSITION"),
                    new Pair("PARAM_VALUE", param.getNewEmployeeOccupation())
            );
            params.add(requestParamPosition);

            // The patronymic is optional: an empty new patronymic is left out entirely, whereas an
            // empty SNILS still gets its marker.
            if (param.getNewEmployeePatronymic().length() > 0) {
                Map<String, Object> requestParamPatronymic = MapsKt.mapOf(
                        TuplesKt.to("PARAM_KEY", "PATRONYMIC"),
                        new Pair("PARAM_VALUE", param.getNewEmployeePatronymic())
                );
                params.add(requestParamPatronymic);
            }
        }

        // The top-level values describe the employee as stored before the change, using the old
        // names and occupation; the new values travel only inside PARAMS.
        Pair[] pairs = new Pair[5];
        List paramsImmutable = CollectionsKt.build(params);

        pairs[0] = TuplesKt.to("EMPLOYEE_ID", param.getEmployeeId());
        // Each old name part is trimmed, the parts are joined with single spaces, and the whole is
        // trimmed again, so missing outer parts leave no stray spaces at the ends. Example: last
        // name "X ", first name " Y" and patronymic "" give "X Y " and then "X Y". An empty first
        // name still leaves two spaces in the middle.
        pairs[1] = TuplesKt.to("EMPLOYEE_FIO",

                StringsKt.trim(StringsKt.trim(param.getOldEmployeeLastName()).toString() + " " + StringsKt.trim(param.getOldEmployeeFirstName()).toString() + " " + StringsKt.trim(param.getOldEmployeePatronymic()).toString()).toString());
        pairs[2] = TuplesKt.to("EMPLOYEE_POSITION", param.getOldEmployeeOccupation());
        // The action code is sent as its decimal string.
        pairs[3] = TuplesKt.to("ACTION_TYPE", String.valueOf(EmployeeAction.UPDATE_EMPLOYEE.getCode()));
        pairs[4] = TuplesKt.to("PARAMS", paramsImmutable);

        return MapsKt.mapOf(pairs);
    }

    @Override
    protected Completable createObservable(EmployeeUpdateParams param) {
        // A null parameter always ends in an exception: throwMissingParams is called first, and if
        // it returns, KotlinNothingValueException is thrown.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        // The request map, and with it the session lookup, is built when createObservable runs,
        // not when the Completable is subscribed.
        Completable ycomp = saveAndSignDocumentUseCase.execute(
                new SignTransactionUseCase.SignTransactionParam(
                        "employee_management",

                        null, buildRequestParams(param), null,

                        null, null,

                        param.getSignKeyId(), param.getSignKeyExternalId(), param.getSignKeyPassword(), param.getSignKeyStorageType(), param.getSignMode(), null, false, 6202,
                        null
                )
        ).ignoreElement();

        // ignoreElement drops the signing result, so subscribers see only completion or the error.
        Intrinsics.checkNotNullExpressionValue(ycomp, "ignoreElement(...)");
        return ycomp;
    }

    /**
     * Immutable value holder for one update: the signing key data, the employee id, old and new
     * values of each personal field, and three flags.
     */
    public static final class EmployeeUpdateParams {
        private final String signKeyId;
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;

        private final ConnectionMode signMode;

        private final String employeeId;

        private final String oldEmployeeFirstName;
        private final String newEmployeeFirstName;

        private final String oldEmployeeLastName;
        private final String newEmployeeLastName;

        private final String oldEmployeePatronymic;
        private final String newEmployeePatronymic;

        private final String oldEmployeeOccupation;
        private final String newEmployeeOccupation;

        private final String oldEmployeeSnils;
        private final String newEmployeeSnils;

        private final boolean isAdministrator;
        private final boolean isEditable;
        private final boolean isCreatedByBank;

        /**
         * Every string argument must be non-null, or a NullPointerException is thrown;
         * signKeyExternalId and signMode are not checked and may be null.
         */
        public EmployeeUpdateParams(String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, String employeeId, String oldEmployeeFirstName, String newEmployeeFirstName, String oldEmployeeLastName, String newEmployeeLastName, String oldEmployeePatronymic, String newEmployeePatronymic, String oldEmployeeOccupation, String newEmployeeOccupation, String oldEmployeeSnils, String newEmployeeSnils, boolean isAdministrator, boolean isEditable, boolean isCreatedByBank) {
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            Intrinsics.checkNotNullParameter(employeeId, "employeeId");
            Intrinsics.checkNotNullParameter(oldEmployeeFirstName, "oldEmployeeFirstName");
            Intrinsics.checkNotNullParameter(newEmployeeFirstName, "newEmployeeFirstName");
            Intrinsics.checkNotNullParameter(oldEmployeeLastName, "oldEmployeeLastName");
            Intrinsics.checkNotNullParameter(newEmployeeLastName, "newEmployeeLastName");
            Intrinsics.checkNotNullParameter(oldEmployeePatronymic, "oldEmployeePatronymic");
            Intrinsics.checkNotNullParameter(newEmployeePatronymic, "newEmployeePatronymic");
            Intrinsics.checkNotNullParameter(oldEmployeeOccupation, "oldEmployeeOccupation");
            Intrinsics.checkNotNullParameter(newEmployeeOccupation, "newEmployeeOccupation");
            Intrinsics.checkNotNullParameter(oldEmployeeSnils, "oldEmployeeSnils");
            Intrinsics.checkNotNullParameter(newEmployeeSnils, "newEmployeeSnils");
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.employeeId = employeeId;
            this.oldEmployeeFirstName = oldEmployeeFirstName;
            this.newEmployeeFirstName = newEmployeeFirstName;
            this.oldEmployeeLastName = oldEmployeeLastName;
            this.newEmployeeLastName = newEmployeeLastName;
            this.oldEmployeePatronymic = oldEmployeePatronymic;
            this.newEmployeePatronymic = newEmployeePatronymic;
            this.oldEmployeeOccupation = oldEmployeeOccupation;
            this.newEmployeeOccupation = newEmployeeOccupation;
            this.oldEmployeeSnils = oldEmployeeSnils;
            this.newEmployeeSnils = newEmployeeSnils;
            this.isAdministrator = isAdministrator;
            this.isEditable = isEditable;
            this.isCreatedByBank = isCreatedByBank;
        }

        public final String getEmployeeId() {
            return this.employeeId;
        }

        public final String getNewEmployeeFirstName() {
            return this.newEmployeeFirstName;
        }

        public final String getNewEmployeeLastName() {
            return this.newEmployeeLastName;
        }

        public final String getNewEmployeeOccupation() {
            return this.newEmployeeOccupation;
        }

        public final String getNewEmployeePatronymic() {
            return this.newEmployeePatronymic;
        }

        public final String getNewEmployeeSnils() {
            return this.newEmployeeSnils;
        }

        public final String getOldEmployeeFirstName() {
            return this.oldEmployeeFirstName;
        }

        public final String getOldEmployeeLastName() {
            return this.oldEmployeeLastName;
        }

        public final String getOldEmployeeOccupation() {
            return this.oldEmployeeOccupation;
        }

        public final String getOldEmployeePatronymic() {
            return this.oldEmployeePatronymic;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final String getSignKeyStorageType() {
            return this.signKeyStorageType;
        }

        public final ConnectionMode getSignMode() {
            return this.signMode;
        }

        /**
         * Decides the ROLE value; it is read only when the session user is a boss editing someone
         * else.
         */
        public final boolean isAdministratorFlag() {
            return this.isAdministrator;
        }

        /**
         * Together with isEditable, decides whether the name and position entries are sent.
         */
        public final boolean isCreatedByBank() {
            return this.isCreatedByBank;
        }

        public final boolean isEditable() {
            return this.isEditable;
        }

        /**
         * Compares all 19 fields one by one, the key password included, and returns false at the
         * first difference.
         */
        public boolean equals(Object obj) {
            {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EmployeeUpdateParams)) {
                    return false;
                }
                EmployeeUpdateParams employeeUpdateParams = (EmployeeUpdateParams) obj;
                if (!Intrinsics.areEqual(this.signKeyId, employeeUpdateParams.signKeyId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.signKeyExternalId, employeeUpdateParams.signKeyExternalId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.signKeyPassword, employeeUpdateParams.signKeyPassword)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.signKeyStorageType, employeeUpdateParams.signKeyStorageType)) {
                    return false;
                }
                // signMode is an enum, so an identity comparison is enough, and two nulls count as
                // equal.
                if (this.signMode != employeeUpdateParams.signMode) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.employeeId, employeeUpdateParams.employeeId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.oldEmployeeFirstName, employeeUpdateParams.oldEmployeeFirstName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.newEmployeeFirstName, employeeUpdateParams.newEmployeeFirstName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.oldEmployeeLastName, employeeUpdateParams.oldEmployeeLastName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.newEmployeeLastName, employeeUpdateParams.newEmployeeLastName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.oldEmployeePatronymic, employeeUpdateParams.oldEmployeePatronymic)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.newEmployeePatronymic, employeeUpdateParams.newEmployeePatronymic)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.oldEmployeeOccupation, employeeUpdateParams.oldEmployeeOccupation)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.newEmployeeOccupation, employeeUpdateParams.newEmployeeOccupation)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.oldEmployeeSnils, employeeUpdateParams.oldEmployeeSnils)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.newEmployeeSnils, employeeUpdateParams.newEmployeeSnils)) {
                    return false;
                }
                if (this.isAdministrator != employeeUpdateParams.isAdministrator) {
                    return false;
                }
                if (this.isEditable != employeeUpdateParams.isEditable) {
                    return false;
                }
                return this.isCreatedByBank == employeeUpdateParams.isCreatedByBank;
            }
        }

        public int hashCode() {
            // A 31-multiplier hash over the fields in declaration order; a null signKeyExternalId
            // or signMode adds 0, and int overflow simply wraps.
            int hash = this.signKeyId.hashCode() * 31;
            Long externalId = this.signKeyExternalId;
            int partialHash = (((((hash + (externalId == null ? 0 : externalId.hashCode())) * 31) + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31;
            ConnectionMode connectionMode = this.signMode;
            return ((((((((((((((((((((((((((((partialHash + (connectionMode != null ? connectionMode.hashCode() : 0)) * 31) + this.employeeId.hashCode()) * 31) + this.oldEmployeeFirstName.hashCode()) * 31) + this.newEmployeeFirstName.hashCode()) * 31) + this.oldEmployeeLastName.hashCode()) * 31) + this.newEmployeeLastName.hashCode()) * 31) + this.oldEmployeePatronymic.hashCode()) * 31) + this.newEmployeePatronymic.hashCode()) * 31) + this.oldEmployeeOccupation.hashCode()) * 31) + this.newEmployeeOccupation.hashCode()) * 31) + this.oldEmployeeSnils.hashCode()) * 31) + this.newEmployeeSnils.hashCode()) * 31) + Boolean.hashCode(this.isAdministrator)) * 31) + Boolean.hashCode(this.isEditable)) * 31) + Boolean.hashCode(this.isCreatedByBank);
        }

        public String toString() {
            // The key password is printed as ***, so toString output never contains it; every
            // other field, personal data included, is printed as it is.
            return "Param(signKeyId=" + this.signKeyId + ", signKeyExternalId=" + this.signKeyExternalId + ", signKeyPassword=***" + ", signKeyStorageType=" + this.signKeyStorageType + ", signMode=" + this.signMode + ", employeeId=" + this.employeeId + ", oldEmployeeFirstName=" + this.oldEmployeeFirstName + ", newEmployeeFirstName=" + this.newEmployeeFirstName + ", oldEmployeeLastName=" + this.oldEmployeeLastName + ", newEmployeeLastName=" + this.newEmployeeLastName + ", oldEmployeePatronymic=" + this.oldEmployeePatronymic + ", newEmployeePatronymic=" + this.newEmployeePatronymic + ", oldEmployeeOccupation=" + this.oldEmployeeOccupation + ", newEmployeeOccupation=" + this.newEmployeeOccupation + ", oldEmployeeSnils=" + this.oldEmployeeSnils + ", newEmployeeSnils=" + this.newEmployeeSnils + ", isAdministrator=" + this.isAdministrator + ", isEditable=" + this.isEditable + ", isCreatedByBank=" + this.isCreatedByBank + ")";
        }
    }
}

/*
 * Submits an employee login request as a signed "employee_management" document, either creating a
 * login or changing an existing account's data. EmployeeSignParam holds the signing key details
 * plus the employee's names, occupation, and old and new contact data. buildEmployeeParams derives
 * from these a full-name string, an action code and a list of key/value entries. createObservable
 * passes that map and the key fields to SignTransactionUseCase. Whether any old email or phone is
 * present decides both the extra list entries and the action code, and subscribers see only
 * completion or failure.
 */
package app.documents6;

import app.document.model.EmployeeAction;

import app.model.enums.ConnectionMode;

import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import app.signing.SignTransactionUseCase;

import usecase.ParamObservableUseCase;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Completable;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class EmployeeSignUseCase extends ParamObservableUseCase<EmployeeSignUseCase.EmployeeSignParam> {
    /**
     * Signing pipeline shared with other document use cases. This class adds only the document
     * type and the field map.
     */
    private final SignTransactionUseCase saveAndSignDocumentUseCase;

    public EmployeeSignUseCase(SignTransactionUseCase saveAndSignDocumentUseCase) {
        super();
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
    }

    /**
     * Immutable value object over fourteen fields with full equality. The old email and phone may
     * be empty strings, which buildEmployeeParams reads as no previous account data.
     */
    public static final class EmployeeSignParam {
        private final String signKeyId;
        private final String employeeId;
        private final String employeeFirstName;
        private final String employeeLastName;
        private final String employeeOccupation;
        private final String employeePatronymic;
        private final String newEmail;
        private final String newPhoneNumber;
        private final String oldEmail;
        private final String oldPhoneNumber;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final ConnectionMode signMode;
        /**
         * Nullable, unlike the string fields, and passed to signing unchanged.
         */
        private final Long signKeyExternalId;

        /**
         * The twelve string arguments must be non-null; only signKeyExternalId and signMode may be
         * null. Empty strings pass these checks.
         */
        public EmployeeSignParam(String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, String employeeId, String employeeFirstName, String employeeLastName, String employeePatronymic, String employeeOccupation, String oldEmail, String newEmail, String oldPhoneNumber, String newPhoneNumber) {
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            Intrinsics.checkNotNullParameter(employeeId, "employeeId");
            Intrinsics.checkNotNullParameter(employeeFirstName, "employeeFirstName");
            Intrinsics.checkNotNullParameter(employeeLastName, "employeeLastName");
            Intrinsics.checkNotNullParameter(employeePatronymic, "employeePatronymic");
            Intrinsics.checkNotNullParameter(employeeOccupation, "employeeOccupation");
            Intrinsics.checkNotNullParameter(oldEmail, "oldEmail");
            Intrinsics.checkNotNullParameter(newEmail, "newEmail");
            Intrinsics.checkNotNullParameter(oldPhoneNumber, "oldPhoneNumber");
            Intrinsics.checkNotNullParameter(newPhoneNumber, "newPhoneNumber");
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.employeeId = employeeId;
            this.employeeFirstName = employeeFirstName;
            this.employeeLastName = employeeLastName;
            this.employeePatronymic = employeePatronymic;
            this.employeeOccupation = employeeOccupation;
            this.oldEmail = oldEmail;
            this.newEmail = newEmail;
            this.oldPhoneNumber = oldPhoneNumber;
            this.newPhoneNumber = newPhoneNumber;
        }

        public final String getEmployeeFirstName() {
            return this.employeeFirstName;
        }

        public final String getEmployeeId() {
            return this.employeeId;
        }

        public final String getEmployeeLastName() {
            return this.employeeLastName;
        }

        public final String getEmployeeOccupation() {
            return this.employeeOccupation;
        }

        public final String getEmployeePatronymic() {
            return this.employeePatronymic;
        }

        public final String getNewEmail() {
            return this.newEmail;
        }

        public final String getNewPhoneNumber() {
            return this.newPhoneNumber;
        }

        public final String getOldEmail() {
            return this.oldEmail;
        }

        public final String getOldPhoneNumber() {
            return this.oldPhoneNumber;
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

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmployeeSignParam)) {
                return false;
            }
            EmployeeSignParam employeeSignParam = (EmployeeSignParam) obj;
            if (!Intrinsics.areEqual(this.signKeyId, employeeSignParam.signKeyId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyExternalId, employeeSignParam.signKeyExternalId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyPassword, employeeSignParam.signKeyPassword)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyStorageType, employeeSignParam.signKeyStorageType)) {
                return false;
            }
            if (this.signMode != employeeSignParam.signMode) {
                return false;
            }
            if (!Intrinsics.areEqual(this.employeeId, employeeSignParam.employeeId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.employeeFirstName, employeeSignParam.employeeFirstName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.employeeLastName, employeeSignParam.employeeLastName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.employeePatronymic, employeeSignParam.employeePatronymic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.employeeOccupation, employeeSignParam.employeeOccupation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oldEmail, employeeSignParam.oldEmail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.newEmail, employeeSignParam.newEmail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oldPhoneNumber, employeeSignParam.oldPhoneNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.newPhoneNumber, employeeSignParam.newPhoneNumber)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the fields in the same order as equals, using the 31 multiplier. The
            // nullable signKeyExternalId and signMode add 0 when null.
            return (((((((((((((((((((((((((this.signKeyId.hashCode() * 31) + (this.signKeyExternalId == null ? 0 : this.signKeyExternalId.hashCode())) * 31) + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31) + (this.signMode == null ? 0 : this.signMode.hashCode())) * 31) + this.employeeId.hashCode()) * 31) + this.employeeFirstName.hashCode()) * 31) + this.employeeLastName.hashCode()) * 31) + this.employeePatronymic.hashCode()) * 31) + this.employeeOccupation.hashCode()) * 31) + this.oldEmail.hashCode()) * 31) + this.newEmail.hashCode()) * 31) + this.oldPhoneNumber.hashCode()) * 31) + this.newPhoneNumber.hashCode();
        }

        public String toString() {
            // Masks only the password; names, emails and phone numbers are printed in full.
            return "Param(signKeyId=" + this.signKeyId + ", signKeyExternalId=" + this.signKeyExternalId + ", signKeyPassword=***, signKeyStorageType=" + this.signKeyStorageType + ", signMode=" + this.signMode + ", employeeId=" + this.employeeId + ", employeeFirstName=" + this.employeeFirstName + ", employeeLastName=" + this.employeeLastName + ", employeePatronymic=" + this.employeePatronymic + ", employeeOccupation=" + this.employeeOccupation + ", oldEmail=" + this.oldEmail + ", newEmail=" + this.newEmail + ", oldPhoneNumber=" + this.oldPhoneNumber + ", newPhoneNumber=" + this.newPhoneNumber + ")";
        }
    }

    /**
     * Produces the EMPLOYEE_ID, EMPLOYEE_FIO, EMPLOYEE_POSITION, ACTION_TYPE and PARAMS entries.
     * PARAMS is a list of maps, each with a PARAM_KEY and a PARAM_VALUE. It holds two entries for
     * a new login and four when old contact data exists.
     */
    private final Map<String, Object> buildEmployeeParams(EmployeeSignParam employeeSignParam) {
        // The new email and phone entries always come first. The list is mutable so the old-value
        // entries can be added after them.
        List paramList = CollectionsKt.mutableListOf(new Map[]{MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "EMAIL"), TuplesKt.to("PARAM_VALUE", employeeSignParam.getNewEmail())), MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "PHONE_NUMBER"), TuplesKt.to("PARAM_VALUE", employeeSignParam.getNewPhoneNumber()))});
        // If either old value is non-empty, both old entries are added, even when one of them is
        // empty. For example, a non-empty oldEmail with an empty oldPhoneNumber gives four
        // entries, and the last one has an empty PARAM_VALUE.
        if (employeeSignParam.getOldEmail().length() > 0 || employeeSignParam.getOldPhoneNumber().length() > 0) {
            paramList.add(MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "OLD_EMAIL"), TuplesKt.to("PARAM_VALUE", employeeSignParam.getOldEmail())));
            paramList.add(MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "OLD_PHONE_NUMBER"), TuplesKt.to("PARAM_VALUE", employeeSignParam.getOldPhoneNumber())));
        }
        // The full name joins last name, first name and patronymic with single spaces and trims
        // only the ends. So "Lee", "Ann", "" gives "Lee Ann", while an empty first name leaves a
        // double space inside. ACTION_TYPE repeats the condition above in negated form: any
        // non-empty old value selects the change-account-data code, otherwise the create-login
        // code is used, and each is sent as a decimal string. The two checks must stay in step, or
        // the entries and the action would disagree.
        return MapsKt.mapOf(TuplesKt.to("EMPLOYEE_ID", employeeSignParam.getEmployeeId()), TuplesKt.to("EMPLOYEE_FIO", StringsKt.trim(employeeSignParam.getEmployeeLastName() + " " + employeeSignParam.getEmployeeFirstName() + " " + employeeSignParam.getEmployeePatronymic()).toString()), TuplesKt.to("EMPLOYEE_POSITION", employeeSignParam.getEmployeeOccupation()), TuplesKt.to("ACTION_TYPE", (!(employeeSignParam.getOldEmail().length() == 0) || !(employeeSignParam.getOldPhoneNumber().length() == 0)) ? String.valueOf(EmployeeAction.CHANGE_LOGIN_AUTH_ACCOUNT_DATA.getCode()) : String.valueOf(EmployeeAction.CREATE_LOGIN_AUTH_REQUEST.getCode())), TuplesKt.to("PARAMS", paramList));
    }

    @Override
    protected Completable createObservable(EmployeeSignParam employeeSignParam) {
        if (employeeSignParam != null) {
            // Uses document type "employee_management". The key fields take the same positions as
            // in the channel settings call, and the null, false and mask slots follow
            // SignTransactionParam's default-argument convention. ignoreElement drops the signing
            // result.
            Completable ignoreElement = this.saveAndSignDocumentUseCase.execute(new SignTransactionUseCase.SignTransactionParam("employee_management", null, buildEmployeeParams(employeeSignParam), null, null, null, employeeSignParam.getSignKeyId(), employeeSignParam.getSignKeyExternalId(), employeeSignParam.getSignKeyPassword(), employeeSignParam.getSignKeyStorageType(), employeeSignParam.getSignMode(), null, false, 6202, null)).ignoreElement();
            Intrinsics.checkNotNullExpressionValue(ignoreElement, "ignoreElement(...)");
            return ignoreElement;
        }
        // Reached only for a null param. The throw after throwMissingParams makes sure the method
        // never returns.
        throwMissingParams();
        throw new KotlinNothingValueException();
    }
}

/*
 * Submits a signed request that creates an employee record. createObservable turns
 * SignEmployeeParams into a data map through buildRequestParams and hands it, with the signing key
 * details and mode, to SignTransactionUseCase under the service id "employee_management". The
 * transaction's result value is dropped, so callers get only completion or an error.
 * SignEmployeeParams is an immutable value holder whose equals, hashCode and toString cover all
 * eleven fields, with the password masked in toString.
 */
package app.documents6;

import kotlin.KotlinNothingValueException;
import kotlin.TuplesKt;

import app.document.model.EmployeeAction;
import app.model.enums.ConnectionMode;
import app.signing.SignTransactionUseCase;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamObservableUseCase;

import io.reactivex.rxjava3.core.Completable;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;

public final class SignEmployeeDocumentUseCase extends ParamObservableUseCase<SignEmployeeDocumentUseCase.SignEmployeeParams> {
    /**
     * Performs the actual signing and sending; this class only prepares its parameters.
     */
    private final SignTransactionUseCase saveAndSignDocumentUseCase;

    public SignEmployeeDocumentUseCase(SignTransactionUseCase saveAndSignDocumentUseCase) {
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
    }

    @Override
    protected Completable createObservable(SignEmployeeParams signEmployeeParams) {
        SignEmployeeParams param = signEmployeeParams;
        // A null param goes to throwMissingParams; the explicit throw after it ensures this branch
        // can never fall through, even if that call returned.
        if (param == null) {
            this.throwMissingParams();
            throw new KotlinNothingValueException();
        } else {
            Completable result;
            SignTransactionUseCase uc = this.saveAndSignDocumentUseCase;
            String serviceId = "employee_management";
            // No document id, metadata or files are passed, so the request content is only the
            // data map.
            String documentId = null;
            Map data = this.buildRequestParams(param);
            Map meta = null;
            Map files = null;
            // Key id, external id, password, storage type and mode come straight from the params;
            // the remaining positional values are the same on every call.
            result = uc.execute(
                    new SignTransactionUseCase.SignTransactionParam(serviceId, documentId, data, meta, files, null,
                            param.getSignKeyId(), param.getSignKeyExternalId(), param.getSignKeyPassword(), param.getSignKeyStorageType(),
                            param.getSignMode(), null, false, 6202, null)
            ).ignoreElement();

            // ignoreElement discards the emitted transaction result and keeps only its success or
            // error.
            Intrinsics.checkNotNullExpressionValue(result, "ignoreElement(...)");
            return result;
        }
    }

    /**
     * Builds the map sent as transaction data: employee id, full name, position, the
     * create-employee action code as a string, and a PARAMS list of key/value maps.
     */
    private final Map<String, Object> buildRequestParams(SignEmployeeParams param) {
        // Mutable so the optional patronymic entry can be appended; the fixed entries keep this
        // order: FIRST_NAME, LAST_NAME, SNILS, ROLE. An empty SNILS is sent as the marker
        // "<EMPTY>", while a string of spaces is not empty and is sent as is; ROLE is "1" for an
        // administrator and "0" otherwise.
        List employeeParam = CollectionsKt.mutableListOf(
                MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "FIRST_NAME"), TuplesKt.to("PARAM_VALUE", param.getEmployeeFirstName())),
                MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "LAST_NAME"), TuplesKt.to("PARAM_VALUE", param.getEmployeeLastName())),
                MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "SNILS"),
                        TuplesKt.to("PARAM_VALUE", param.getEmployeeSnils().length() == 0 ? "<EMPTY>" : param.getEmployeeSnils())),
                MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "ROLE"), TuplesKt.to("PARAM_VALUE", param.isAdministrator() ? "1" : "0"))
        );

        // PATRONYMIC is added only when non-empty, and then always after ROLE.
        if (param.getEmployeePatronymic().length() > 0) {
            employeeParam.add(MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "PATRONYMIC"), TuplesKt.to("PARAM_VALUE", param.getEmployeePatronymic())));
        }

        // Each part is trimmed, joined with single spaces, and the whole is trimmed again, so a
        // missing patronymic leaves no trailing space: last " Doe ", first "Jan", patronymic ""
        // give "Doe Jan " and then "Doe Jan". An empty middle part still leaves two inner spaces:
        // "Doe", "", "P" give "Doe  P".
        String fullName = StringsKt.trim(StringsKt.trim(param.getEmployeeLastName()).toString() + " "
                + StringsKt.trim(param.getEmployeeFirstName()).toString() + " "
                + StringsKt.trim(param.getEmployeePatronymic()).toString()).toString();

        // mapOf keeps the pairs in insertion order; EMPLOYEE_ID is always null here because the
        // action creates the employee.
        Map requestParams = MapsKt.mapOf(
                TuplesKt.to("EMPLOYEE_ID", null),
                TuplesKt.to("EMPLOYEE_FIO", fullName),
                TuplesKt.to("EMPLOYEE_POSITION", param.getEmployeeOccupation()),
                TuplesKt.to("ACTION_TYPE", String.valueOf(EmployeeAction.CREATE_EMPLOYEE.getCode())),
                TuplesKt.to("PARAMS", employeeParam)
        );

         return requestParams;
    }

    /**
     * Immutable inputs for one signed employee creation, holding the signing key details and the
     * employee's data.
     */
    public static final class SignEmployeeParams {
        private final String employeeFirstName;
        private final String employeeLastName;
        private final String employeePatronymic;
        private final String employeeOccupation;
        private final String employeeSnils;
        private final String signKeyId;
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final ConnectionMode signMode;
        private final boolean isAdministrator;

        /**
         * Argument order puts the signing key details before the employee details. Every String
         * argument must be non-null and a null one throws here; only signKeyExternalId and
         * signMode may be null.
         */
        public SignEmployeeParams(
                String signKeyId,
                Long signKeyExternalId,
                String signKeyPassword,
                String signKeyStorageType,
                ConnectionMode signMode,
                String employeeFirstName,
                String employeeLastName,
                String employeePatronymic,
                String employeeOccupation,
                String employeeSnils,
                boolean isAdministrator
        ) {
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            Intrinsics.checkNotNullParameter(employeeFirstName, "employeeFirstName");
            Intrinsics.checkNotNullParameter(employeeLastName, "employeeLastName");
            Intrinsics.checkNotNullParameter(employeePatronymic, "employeePatronymic");
            Intrinsics.checkNotNullParameter(employeeOccupation, "employeeOccupation");
            Intrinsics.checkNotNullParameter(employeeSnils, "employeeSnils");
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.employeeFirstName = employeeFirstName;
            this.employeeLastName = employeeLastName;
            this.employeePatronymic = employeePatronymic;
            this.employeeOccupation = employeeOccupation;
            this.employeeSnils = employeeSnils;
            this.isAdministrator = isAdministrator;
        }

        public final String getEmployeeFirstName() {
            return this.employeeFirstName;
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

        public final String getEmployeeSnils() {
            return this.employeeSnils;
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

        public final boolean isAdministrator() {
            return this.isAdministrator;
        }

        /**
         * Compares every field in turn and returns false at the first difference; signMode is
         * compared by reference, the others through areEqual, so two nulls count as equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SignEmployeeParams)) {
                return false;
            } else {
                SignEmployeeParams otherParams = (SignEmployeeParams)other;
                if (!Intrinsics.areEqual(this.signKeyId, otherParams.signKeyId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.signKeyExternalId, otherParams.signKeyExternalId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.signKeyPassword, otherParams.signKeyPassword)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.signKeyStorageType, otherParams.signKeyStorageType)) {
                    return false;
                } else if (this.signMode != otherParams.signMode) {
                    return false;
                } else if (!Intrinsics.areEqual(this.employeeFirstName, otherParams.employeeFirstName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.employeeLastName, otherParams.employeeLastName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.employeePatronymic, otherParams.employeePatronymic)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.employeeOccupation, otherParams.employeeOccupation)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.employeeSnils, otherParams.employeeSnils)) {
                    return false;
                } else {
                    return this.isAdministrator == otherParams.isAdministrator;
                }
            }
        }


        /**
         * 31-multiplier hash over the same fields equals checks, so equal params hash equally; a
         * null externalId or signMode contributes 0.
         */
        public int hashCode() {
            int result = this.signKeyId.hashCode();
            Long externalId = this.signKeyExternalId;
            result =  result * 31 + (externalId == null ? 0 : externalId.hashCode());
            result = result * 31 + this.signKeyPassword.hashCode();
            result = result * 31 + this.signKeyStorageType.hashCode();
            ConnectionMode mode = this.signMode;
            result = result * 31 + (mode == null ? 0 : mode.hashCode());
            result = result * 31 + this.employeeFirstName.hashCode();
            result = result * 31 + this.employeeLastName.hashCode();
            result = result * 31 + this.employeePatronymic.hashCode();
            result = result * 31 + this.employeeOccupation.hashCode();
            result = result * 31 + this.employeeSnils.hashCode();
            result = result * 31 + Boolean.hashCode(this.isAdministrator);
            return result;
        }

        /**
         * The password is non-null by the constructor check, so it always prints as "****"; the
         * other fields print as they are.
         */
        public String toString() {
            String keyId = this.signKeyId;
            Long externalId = this.signKeyExternalId;
            String password = this.signKeyPassword;
            String storageType = this.signKeyStorageType;
            ConnectionMode mode = this.signMode;
            String firstName = this.employeeFirstName;
            String lastName = this.employeeLastName;
            String patronymic = this.employeePatronymic;
            String occupation = this.employeeOccupation;
            String snils = this.employeeSnils;
            boolean administrator = this.isAdministrator;
            return "Param(signKeyId=" + keyId + ", signKeyExternalId=" + externalId + ", signKeyPassword=" + (password == null ? null : "****") + ", signKeyStorageType=" + storageType +
                    ", signMode=" + mode + ", employeeFirstName=" + firstName + ", employeeLastName=" + lastName + ", employeePatronymic=" + patronymic +
                    ", employeeOccupation=" + occupation + ", employeeSnils=" + snils + ", isAdministrator=" + administrator + ")";
        }
    }
}

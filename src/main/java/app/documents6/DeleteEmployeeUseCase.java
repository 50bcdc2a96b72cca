/*
 * Deletes an employee by signing and sending a transaction through SignTransactionUseCase.
 * createObservable rejects a missing Param, turns the employee's id, Fio and occupation plus the
 * delete action code into a string map, and passes that map with the signing key fields under the
 * "employee_management" name. The signing call yields a Single of a Pair of OrderStatus and
 * String, and SecondValueMapper keeps only the String, which becomes this use case's result. Param
 * is an immutable value type whose equality covers all eight fields and whose text form hides the
 * key password.
 */
package app.documents6;

import app.document.model.EmployeeAction;
import app.document.model.OrderStatus;
import app.model.enums.ConnectionMode;
import app.signing.SignTransactionUseCase;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;

import java.util.Map;

/**
 * Use case that signs and sends an employee deletion request
 */
public final class DeleteEmployeeUseCase extends ParamResultObservableUseCase<String, DeleteEmployeeUseCase.Param> {

    /**
     * Performs the actual signing and sending; this use case only prepares its input and reshapes
     * its output.
     */
    private final SignTransactionUseCase saveAndSignDocumentUseCase;

    public DeleteEmployeeUseCase(SignTransactionUseCase saveAndSignDocumentUseCase) {
        super();
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
    }

    /**
     * Adapts a Kotlin Function1 to the RxJava map call: both the function and the emitted value
     * must be non-null, and the result is cast to String, so a mapper returning another type fails
     * here with a ClassCastException.
     */
    private static String applyStringMap(Function1 function1, Object value) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (String) function1.invoke(value);
    }

    /**
     * Keys are the names the signed transaction carries; the action code is turned into its
     * decimal text with String.valueOf because every map value must be a String.
     */
    private Map<String, String> buildParams(DeleteEmployeeUseCase.Param param) {
        return MapsKt.mapOf(
            TuplesKt.to("EMPLOYEE_ID", param.getEmployeeId()),
            TuplesKt.to("EMPLOYEE_FIO", param.getEmployeeFio()),
            TuplesKt.to("EMPLOYEE_POSITION", param.getEmployeeOccupation()),
            TuplesKt.to("ACTION_TYPE", String.valueOf(EmployeeAction.DELETE_EMPLOYEE.getCode()))
        );
    }

    @Override
    protected Single<String> createObservable(DeleteEmployeeUseCase.Param param) {
        // A null param goes to throwMissingParams, and the explicit throw after it guarantees
        // execution never continues past this point with null, whatever that call does.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // Only the document name, the parameter map and the five signing fields come from this use
        // case, and every other slot is left null or false; the cast narrows the execute result to
        // the Pair-typed Single that the next step maps.
        Single<Pair<OrderStatus, String>> result = (Single) saveAndSignDocumentUseCase.execute(
            new SignTransactionUseCase.SignTransactionParam(
                "employee_management", null, buildParams(param), null, null, null,
                param.getSignKeyId(), param.getSignKeyExternalId(), param.getSignKeyPassword(),
                param.getSignKeyStorageType(), param.getSignMode(), null, false, 6202, null
            )
        );
        // Drops the OrderStatus half of the Pair, so subscribers receive just the String from the
        // second slot.
        Single<String> transaction = result.map(value -> applyStringMap(SecondValueMapper.INSTANCE, value));

        return transaction;
    }

    /**
     * DeleteEmployeeUseCase.Param
     */
    public static final class Param {

        /**
         * Id of the signing key
         */
        private final String signKeyId;

        /**
         * External id of the signing key
         */
        private final Long signKeyExternalId;

        /**
         * Kept in memory as given, but the toString below never prints it.
         */
        private final String signKeyPassword;

        private final String signKeyStorageType;

        private final ConnectionMode signMode;

        private final String employeeId;

        private final String employeeFio;

        private final String employeeOccupation;

        public Param(
            String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType,
            ConnectionMode signMode, String employeeId, String employeeFio, String employeeOccupation
        ) {
            // signKeyExternalId and signMode are not checked and may be null; the other six
            // arguments must be non-null, or the constructor throws before assigning anything.
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            Intrinsics.checkNotNullParameter(employeeId, "employeeId");
            Intrinsics.checkNotNullParameter(employeeFio, "employeeFio");
            Intrinsics.checkNotNullParameter(employeeOccupation, "employeeOccupation");
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.employeeId = employeeId;
            this.employeeFio = employeeFio;
            this.employeeOccupation = employeeOccupation;
        }

        public final String getEmployeeFio() {
            return this.employeeFio;
        }

        public final String getEmployeeId() {
            return this.employeeId;
        }

        public final String getEmployeeOccupation() {
            return this.employeeOccupation;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DeleteEmployeeUseCase.Param)) {
                return false;
            } else {
                DeleteEmployeeUseCase.Param param = (DeleteEmployeeUseCase.Param) other;
                // signMode is an enum, so it is compared by identity; the nullable fields count as
                // equal when both are null.
                if (!Intrinsics.areEqual(signKeyId, param.signKeyId)) {
                    return false;
                } else if (!Intrinsics.areEqual(signKeyExternalId, param.signKeyExternalId)) {
                    return false;
                } else if (!Intrinsics.areEqual(signKeyPassword, param.signKeyPassword)) {
                    return false;
                } else if (!Intrinsics.areEqual(signKeyStorageType, param.signKeyStorageType)) {
                    return false;
                } else if (signMode != param.signMode) {
                    return false;
                } else if (!Intrinsics.areEqual(employeeId, param.employeeId)) {
                    return false;
                } else if (!Intrinsics.areEqual(employeeFio, param.employeeFio)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(employeeOccupation, param.employeeOccupation);
                }
            }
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

        @Override
        public int hashCode() {
            // Each step multiplies the running value by 31 before adding the next field; the
            // nullable signKeyExternalId and signMode add 0 when null, so hashing never throws on
            // them.
            int result = this.signKeyId.hashCode();
            result = result * 31 + (this.signKeyExternalId == null ? 0 : this.signKeyExternalId.hashCode());
            result = result * 31 + this.signKeyPassword.hashCode();
            result = result * 31 + this.signKeyStorageType.hashCode();
            result = result * 31;
            ConnectionMode mode = this.signMode;
            result = result + (mode == null ? 0 : mode.hashCode());
            result = result * 31 + this.employeeId.hashCode();
            result = result * 31 + this.employeeFio.hashCode();
            result = result * 31 + this.employeeOccupation.hashCode();
            return result;
        }

        @Override
        public String toString() {
            String signKeyId = this.signKeyId;
            Long signKeyExternalId = this.signKeyExternalId;
            String signKeyPassword = this.signKeyPassword;
            String signKeyStorageType = this.signKeyStorageType;
            ConnectionMode signMode = this.signMode;
            String employeeId = this.employeeId;
            String employeeFio = this.employeeFio;
            String employeeOccupation = this.employeeOccupation;
            // The password is replaced by *** so printing a Param never shows it; every other
            // field appears as is.
            return "Param(signKeyId=" + signKeyId + ", signKeyExternalId=" + signKeyExternalId
                + ", signKeyPassword=***, signKeyStorageType=" + signKeyStorageType
                + ", signMode=" + signMode + ", employeeId=" + employeeId + ", employeeFio=" + employeeFio
                + ", employeeOccupation=" + employeeOccupation + ")";
        }
    }

    /**
     * Takes only second value from Pair
     */
    static final class SecondValueMapper extends Lambda implements Function1 {

        /**
         * One shared instance serves every emission passed through applyStringMap.
         */
        public static final DeleteEmployeeUseCase.SecondValueMapper INSTANCE = new DeleteEmployeeUseCase.SecondValueMapper();

        SecondValueMapper() {
            // Arity 1 tells the Lambda base class this function takes one argument.
            super(1);
        }

        public final String selectSecond(Pair<? extends OrderStatus, String> pair) {
            // A null pair throws here, before component2 is read.
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            return pair.component2();
        }

        @Override
        public Object invoke(Object value) {
            // The argument must be a Pair; any other type throws a ClassCastException inside the
            // stream.
            return this.selectSecond((Pair<? extends OrderStatus, String>) value);
        }
    }
}

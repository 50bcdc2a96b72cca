/*
 * Gives the current employee's rights and session state as immediate booleans. The document-right
 * check and the employee update instead return Rx types that the caller subscribes to.
 */
package app.api2;

import app.documents.DocAction;
import app.model.enums.UserRole;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * The current employee's rights and role, and saving an employee with a new signing key.
 */
public interface EmployeeService {
    /**
     * The id here is a primitive long.
     */
    boolean isCurrentEmployee(long employeeId);

    boolean isBoss();

    boolean isAdministrator();

    boolean canAssignRole(UserRole employeeRoleType);

    boolean isSessionActive();

    /**
     * The answer is looked up by signing-key id.
     */
    boolean hasFingerprintPassword(String keyId);

    Single<Boolean> checkDocumentRight(String docType, DocAction docRightType);

    /**
     * Old and new values come in pairs for each name field, occupation and SNILS. employeeId is a
     * boxed Long and so can carry null, while signKeyExternalId is a primitive long.
     */
    Completable updateEmployee(String signKeyId, Long employeeId, String signKeyPassword, String signKeyStorageType, String signKeyType, long signKeyExternalId, String oldEmployeeFirstName, String newEmployeeFirstName, String oldEmployeeLastName, String newEmployeeLastName, String oldEmployeePatronymic, String newEmployeePatronymic, String oldEmployeeOccupation, String newEmployeeOccupation, String oldEmployeeSnils, String newEmployeeSnils, boolean isAdministratorFlag, boolean isCreatedByBank, boolean isBudgetFlag);
}

package app.api2;

import app.documents.DocAction;
import app.interactor.Interactor;
import app.model.enums.UserRole;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Interactor of the employee edit screen: the user's rights over the employee and saving the
 * employee with a new signing key.
 */
public interface EmployeeInteractor extends Interactor {
    boolean isAvailable(String keyId);

    boolean isCurrentUser(String employeeId);

    boolean hasOwnRights();

    boolean hasAdminRights();

    boolean canAssignRole(UserRole role);

    boolean isLocked();

    Single<Boolean> checkPermission(String docType, DocAction action);

    Completable saveEmployeeWithSignKey(String signKeyId, String signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType, String employeeId, String oldLastName, String newLastName, String oldFirstName, String newFirstName, String oldPassword, String newPassword, String oldLogin, String newLogin, String oldEmail, String newEmail, String position, boolean signAllowed, boolean secure);
}

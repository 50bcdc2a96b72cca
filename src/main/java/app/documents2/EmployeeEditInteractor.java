package app.documents2;

import app.api2.EmployeeInteractor;
import app.api2.EmployeeService;
import app.documents.DocAction;
import app.model.enums.UserRole;

import employee.Employee;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * The employee edit screen's interactor (EmployeeEditPresenter) over the employee service
 * (EmployeeManager): the user's rights over the employee, and saving the employee's personal data
 * signed with the chosen key. The edit presenter sends names, position and the key; what it does
 * not send (middle name, SNILS, the administrator flag) goes out as the screen's employee holds it,
 * so the save never clears those.
 */
public final class EmployeeEditInteractor implements EmployeeInteractor {
    private final EmployeeService employeeService;
    private final Employee employee;

    public EmployeeEditInteractor(EmployeeService employeeService, Employee employee) {
        Intrinsics.checkNotNullParameter(employeeService, "employeeService");
        Intrinsics.checkNotNullParameter(employee, "employee");
        this.employeeService = employeeService;
        this.employee = employee;
    }

    @Override
    public boolean isAvailable(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return this.employeeService.hasFingerprintPassword(keyId);
    }

    /**
     * employeeId is the employee's id as text (Employee.getEmployeeId).
     */
    @Override
    public boolean isCurrentUser(String employeeId) {
        Intrinsics.checkNotNullParameter(employeeId, "employeeId");
        return this.employeeService.isCurrentEmployee(Long.parseLong(employeeId));
    }

    /**
     * The boss may change their own data.
     */
    @Override
    public boolean hasOwnRights() {
        return this.employeeService.isBoss();
    }

    @Override
    public boolean hasAdminRights() {
        return this.employeeService.isAdministrator();
    }

    @Override
    public boolean canAssignRole(UserRole role) {
        return this.employeeService.canAssignRole(role);
    }

    /**
     * Saving is refused in the demo session.
     */
    @Override
    public boolean isLocked() {
        return this.employeeService.isSessionActive();
    }

    @Override
    public Single<Boolean> checkPermission(String docType, DocAction action) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(action, "action");
        return this.employeeService.checkDocumentRight(docType, action);
    }

    /**
     * The update goes out as an employee_management document signed with the key. The service
     * takes the key's external id second and the employee's id sixth (EmployeeManager passes them
     * on in that order). Old and new login, password and e-mail are not part of the personal
     * data the update carries.
     */
    @Override
    public Completable saveEmployeeWithSignKey(String signKeyId, String signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType, String employeeId, String oldLastName, String newLastName, String oldFirstName, String newFirstName, String oldPassword, String newPassword, String oldLogin, String newLogin, String oldEmail, String newEmail, String position, boolean signAllowed, boolean secure) {
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(employeeId, "employeeId");
        Long externalId = signKeyExternalId != null ? Long.valueOf(signKeyExternalId) : null;
        Employee stored = this.employee;
        String middleName = stored.getMiddleName() != null ? stored.getMiddleName() : "";
        String snils = stored.getSnils() != null ? stored.getSnils() : "";
        String oldPosition = stored.getPosition() != null ? stored.getPosition() : "";
        return this.employeeService.updateEmployee(signKeyId, externalId, signKeyPassword, signKeyStorageType, signKeyType, Long.parseLong(employeeId), oldFirstName, newFirstName, oldLastName, newLastName, middleName, middleName, oldPosition, position != null ? position : "", snils, snils, stored.getAdministrator(), signAllowed, secure);
    }
}

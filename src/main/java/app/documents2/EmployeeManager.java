/*
 * Implements EmployeeService by answering questions about the signed-in employee from
 * SessionManager and forwarding rights checks, fingerprint-key lookups and employee updates to
 * injected use cases. Role checks are synchronous reads of the session chain f().i(), compared
 * against UserRole constants. Right checks and updates return an RxJava Single or Completable. The
 * class stores only its four collaborators, so every result depends on the session state at call
 * time.
 */
package app.documents2;

import app.api2.EmployeeService;

import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;

import app.documents6.EmployeeUpdateUseCase;

import app.model.enums.ConnectionMode;
import app.model.enums.UserRole;

import app.session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class EmployeeManager implements EmployeeService {
    private final FingerprintKeyInteractor fingerprintInteractor;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final EmployeeUpdateUseCase updateEmployeeUseCase;
    private final SessionManager sessionManager;

    public EmployeeManager(FingerprintKeyInteractor setFingerprintEsPasswordInteractor, DocumentRightCheckUseCase checkDocumentRightUseCase, EmployeeUpdateUseCase updateEmployeeUseCase, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(updateEmployeeUseCase, "updateEmployeeUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.fingerprintInteractor = setFingerprintEsPasswordInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.updateEmployeeUseCase = updateEmployeeUseCase;
        this.sessionManager = sessionManager;
    }

    @Override // app.api2.EmployeeService
    public boolean isCurrentEmployee(long employeeId) {
        // Compares the session chain's c value with the decimal text of employeeId. For 42 that
        // text is "42", so a session value with leading zeros or in any other format never
        // matches.
        return Intrinsics.areEqual(this.sessionManager.f().i().c(), String.valueOf(employeeId));
    }

    /**
     * Checks every non-null string argument, converts signKeyType through ConnectionMode.fromValue
     * and signKeyExternalId to decimal text, then forwards all values by position to
     * EmployeeUpdateParams. employeeId may be null and is not checked. Many neighbouring
     * parameters share the String type, so a swapped argument compiles silently; keep the order
     * aligned with the params constructor.
     */
    @Override // app.api2.EmployeeService
    public Completable updateEmployee(String signKeyId, Long employeeId, String signKeyPassword, String signKeyStorageType, String signKeyType, long signKeyExternalId, String oldEmployeeFirstName, String newEmployeeFirstName, String oldEmployeeLastName, String newEmployeeLastName, String oldEmployeePatronymic, String newEmployeePatronymic, String oldEmployeeOccupation, String newEmployeeOccupation, String oldEmployeeSnils, String newEmployeeSnils, boolean isAdministratorFlag, boolean isCreatedByBank, boolean isBudgetFlag) {
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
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
        return this.updateEmployeeUseCase.execute(new EmployeeUpdateUseCase.EmployeeUpdateParams(signKeyId, employeeId, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), String.valueOf(signKeyExternalId), oldEmployeeFirstName, newEmployeeFirstName, oldEmployeeLastName, newEmployeeLastName, oldEmployeePatronymic, newEmployeePatronymic, oldEmployeeOccupation, newEmployeeOccupation, oldEmployeeSnils, newEmployeeSnils, isAdministratorFlag, isCreatedByBank, isBudgetFlag));
    }

    @Override // app.api2.EmployeeService
    public boolean isBoss() {
        // Identity comparison with the enum constant; a null role from the session yields false.
        return this.sessionManager.f().i().d() == UserRole.BOSS;
    }

    @Override // app.api2.EmployeeService
    public boolean isAdministrator() {
        // Same session-role read as isBoss, compared with ADMINISTRATOR.
        return this.sessionManager.f().i().d() == UserRole.ADMINISTRATOR;
    }

    /**
     * Mask 4 leaves the third Params argument at its Kotlin default, as in the other services.
     */
    @Override // app.api2.EmployeeService
    public Single<Boolean> checkDocumentRight(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return this.checkDocumentRightUseCase.c(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override // app.api2.EmployeeService
    public boolean hasFingerprintPassword(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Looks the key id up in the fingerprint interactor and returns its answer unchanged.
        return this.fingerprintInteractor.hasKey(keyId);
    }

    @Override // app.api2.EmployeeService
    public boolean isSessionActive() {
        return this.sessionManager.h();
    }

    /**
     * True only when the current user is an administrator and the requested role is BOSS. For
     * example, an administrator asking for ADMINISTRATOR, or a boss asking for BOSS, gets false.
     */
    @Override // app.api2.EmployeeService
    public boolean canAssignRole(UserRole employeeRoleType) {
        Intrinsics.checkNotNullParameter(employeeRoleType, "employeeRoleType");
        return this.sessionManager.f().i().d() == UserRole.ADMINISTRATOR && employeeRoleType == UserRole.BOSS;
    }
}

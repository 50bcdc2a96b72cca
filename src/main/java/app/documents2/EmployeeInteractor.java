/*
 * Serves the employee screens by delegating each AuthService call to a collaborator: document
 * right checks go to DocumentRightCheckUseCase, key presence to FingerprintKeyInteractor, feature
 * flags to SystemProperties, and facts about the signed-in user to SessionManager's current
 * session. listUsers chains two loads, client info first and then the employee list mapped with
 * it, while login hands all its arguments to DeleteEmployeeUseCase as one Param. Nothing is cached
 * here; each call reads its source again.
 */
package app.documents2;

import api.payload.EmptyRequestFour;
import api.response.EmployeeItem;
import app.api2.AuthService;
import app.component.ServiceGroup35;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.ClientInfoLoader;
import app.documents6.DeleteEmployeeUseCase;
import app.mapper4.EmployeeMapper;
import app.model.ClientInfo;
import app.model.EmployeeModel;
import app.model.client.SystemProperties;
import app.model.enums.ConnectionMode;
import app.model.enums.UserRole;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.session.SessionManager;
import usecase.ParamResultObservableUseCase;

import java.util.List;

public final class EmployeeInteractor implements AuthService {
    private final FingerprintKeyInteractor setFingerprintEsPasswordInteractor;
    private final ClientInfoLoader getClientInfoUseCase;
    private final ServiceGroup35 employeeRepository;
    private final SystemProperties systemProperties;
    private final SessionManager sessionManager;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final DeleteEmployeeUseCase deleteEmployeeUseCase;

    public EmployeeInteractor(FingerprintKeyInteractor setFingerprintEsPasswordInteractor, ClientInfoLoader getClientInfoUseCase, ServiceGroup35 employeeRepository, SystemProperties systemProperties, SessionManager sessionManager, DocumentRightCheckUseCase checkDocumentRightUseCase, DeleteEmployeeUseCase deleteEmployeeUseCase) {
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(deleteEmployeeUseCase, "deleteEmployeeUseCase");
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.employeeRepository = employeeRepository;
        this.systemProperties = systemProperties;
        this.sessionManager = sessionManager;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.deleteEmployeeUseCase = deleteEmployeeUseCase;
    }

    @Override // app.api2.AuthService
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Only the document type and the action are supplied; the returned Single emits the use
        // case's verdict for them.
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override // app.api2.AuthService
    public boolean isExpiredAuth() {
        // Reads the CORPORATE.EMPLOYEE.CAN_CREATE property; parseBoolean gives true only for the
        // text true in any letter case, and false when the property is absent or holds anything
        // else.
        return Boolean.parseBoolean(this.systemProperties.getProperty("CORPORATE.EMPLOYEE.CAN_CREATE"));
    }

    @Override // app.api2.AuthService
    public boolean isAllowed(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // True when the fingerprint key interactor reports a stored key under this id.
        return this.setFingerprintEsPasswordInteractor.hasKey(keyId);
    }

    // Loads the client info first, then maps the employees with it
    @Override // app.api2.AuthService
    public Single<List<EmployeeModel>> listUsers() {
        Single execute$default = ParamResultObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null);
        final Function1<ClientInfo, SingleSource<? extends List<? extends EmployeeModel>>> function1 = new Function1<ClientInfo, SingleSource<? extends List<? extends EmployeeModel>>>() {
            @Override
            public final SingleSource<? extends List<EmployeeModel>> invoke(ClientInfo clientInfo) {
                Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                // The employee request is only built inside the flatMap, so it is not sent until
                // client info has arrived, and it is skipped if that load fails.
                Single<List<EmployeeItem>> execute = (Single) EmployeeInteractor.this.employeeRepository.getProvider5().execute(new EmptyRequestFour());
                // A new mapper is built per call, carrying the loaded client info into the mapping
                // of each employee item.
                EmployeeMapper employeeMapper = new EmployeeMapper(clientInfo);
                return execute.map(employeeMapper::map);
            }
        };
        // flatMap switches to the employee Single built for the loaded client info; its mapped
        // list becomes the result.
        Single<List<EmployeeModel>> single = execute$default.flatMap(obj -> function1.invoke((ClientInfo) obj));
        Intrinsics.checkNotNullExpressionValue(single, "flatMap(...)");
        return single;
    }

    @Override // app.api2.AuthService
    public String getAuthToken() {
        // Returns the user id of the current session's user, read fresh on every call.
        return this.sessionManager.getSessionInfo().getUserInfo().getUserId();
    }

    @Override // app.api2.AuthService
    public boolean isAuthorized() {
        // True only when the session user's role is exactly ORDINARY_EMPLOYEE; any other role
        // gives false.
        return this.sessionManager.getSessionInfo().getUserInfo().getRole() == UserRole.ORDINARY_EMPLOYEE;
    }

    @Override // app.api2.AuthService
    public boolean isOn() {
        // Reflects SessionManager's active state at the moment of the call.
        return this.sessionManager.isActive();
    }

    @Override // app.api2.AuthService
    public Single<String> login(String employeeId, String employeeFio, String employeePosition, String signKeyId, Long keyLength, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(employeeId, "employeeId");
        Intrinsics.checkNotNullParameter(employeeFio, "employeeFio");
        Intrinsics.checkNotNullParameter(employeePosition, "employeePosition");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // keyLength is not null-checked and goes through as given; signKeyType is turned into a
        // ConnectionMode before the call, and the Param takes the key fields before the employee
        // fields.
        return this.deleteEmployeeUseCase.execute(new DeleteEmployeeUseCase.Param(signKeyId, keyLength, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.of(signKeyType), employeeId, employeeFio, employeePosition));
    }
}

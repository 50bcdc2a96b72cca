/*
 * Implements PaymentNotifier by handing each call to an injected collaborator. sendPayment packs
 * its employee and signing-key arguments into one SignEmployeeParams for the signing use case.
 * checkAccess goes to the document-rights check and isAllowed to the fingerprint interactor.
 * mapPayment validates key data locally, and isScheduled reads the current session. The fields are
 * set once in the constructor, and the class keeps no other state.
 */
package app.documents2;

import app.api2.PaymentNotifier;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.SignEmployeeDocumentUseCase;
import app.model.enums.ConnectionMode;
import app.model.enums.UserRole;
import app.resources.ResourceIds;
import app.session.SessionManager;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import app.keydata.KeyData;

public final class EmployeeCreationInteractor implements PaymentNotifier {

    private final FingerprintKeyInteractor setFingerprintInteractor;
    private final SignEmployeeDocumentUseCase createEmployeeUseCase;
    private final SessionManager sessionManager;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    public EmployeeCreationInteractor(
            FingerprintKeyInteractor setFingerprintEsPasswordInteractor,
            SignEmployeeDocumentUseCase createEmployeeUseCase,
            SessionManager sessionManager,
            DocumentRightCheckUseCase checkDocumentRightUseCase) {
        this.setFingerprintInteractor = setFingerprintEsPasswordInteractor;
        this.createEmployeeUseCase = createEmployeeUseCase;
        this.sessionManager = sessionManager;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    @Override
    public Completable sendPayment(
            String employeeFirstName,
            String employeeLastName,
            String employeePatronymic,
            String employeeOccupation,
            String employeeSnils,
            boolean appver,
            String signKeyId,
            Long password,
            String signKeyPassword,
            String signKeyStorageType,
            String signKeyType) {
        // The params take the key fields first and the employee fields after, the reverse of this
        // method's argument order. The signKeyType string is converted to a ConnectionMode before
        // it is passed on.
        return createEmployeeUseCase.execute(
                new SignEmployeeDocumentUseCase.SignEmployeeParams(
                        signKeyId,
                        password,
                        signKeyPassword,
                        signKeyStorageType,
                        ConnectionMode.Companion.fromValue(signKeyType),
                        employeeFirstName,
                        employeeLastName,
                        employeePatronymic,
                        employeeOccupation,
                        employeeSnils,
                        appver
                )
        );
    }

    @Override
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        return checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, docRightType));
    }

    @Override
    public boolean isAllowed(String keyId) {
        return setFingerprintInteractor.isAllowed(keyId);
    }

    @Override
    public Integer mapPayment(KeyData holderName) {
        // A null KeyData gets the same error id as data with missing fields, so callers see one
        // error for both cases.
        if (holderName == null) {
            return ResourceIds.error_key_data_incomplete;
        }
        // Returns null when the key data is complete, otherwise the error id. It fails when the
        // key id, password or storage type is empty, or when the key is not external and its
        // external id is empty. For example, an external key with an empty external id passes, but
        // a non-external key with the same data fails.
        return holderName.getKeyId().isEmpty()
                || holderName.getPassword().isEmpty()
                || holderName.getStorageType().isEmpty()
                || (!holderName.isExternal() && holderName.getExternalId().isEmpty())
                ? Integer.valueOf(ResourceIds.error_key_data_incomplete)
                : null;
    }

    @Override
    public boolean isScheduled() {
        // True only for the BOSS role. This assumes a session with a user is present.
        return sessionManager.getSession().getUser().getRole() == UserRole.BOSS;
    }

}

/*
 * Routes each document operation to one collaborator. Submitting goes to the create-and-sign use
 * case, cancelling to the transfer endpoint of sbpRepository, and rights checks to
 * checkDocumentRightUseCase. Key presence goes to the fingerprint interactor, field metadata to
 * docMetaUseCase, session state to sessionManager and loading to loadDocUseCase. The class keeps
 * no state beyond these seven references, and its methods need no call order. Methods with
 * non-null parameters check them before they build the parameter object their collaborator takes.
 */
package app.documents2;

import app.api2.TransferService2;
import app.datasource.SbpRepository;
import app.docs.DocumentDetailsUseCase;
import app.docs.DocMetaUseCase;
import app.document.model.DocModel;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.model.enums.ConnectionMode;
import app.session.SessionManager;
import app.signing.CreateAndSignDocument;
import config.FieldConfig;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class DocumentInteractorImpl implements TransferService2 {

    /**
     * Used only by isAllowed, through hasKey.
     */
    private final FingerprintKeyInteractor setFingerprintEsPasswordInteractor;

    private final DocumentDetailsUseCase loadDocUseCase;

    private final DocMetaUseCase docMetaUseCase;

    private final SbpRepository sbpRepository;

    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    /**
     * Used only by submitTransfer, through execute.
     */
    private final CreateAndSignDocument saveSignTransactionNotifySbpLoadDocUseCase;

    private final SessionManager sessionManager;

    public DocumentInteractorImpl(FingerprintKeyInteractor setFingerprintEsPasswordInteractor,
                                  DocumentDetailsUseCase loadDocUseCase,
                                  DocMetaUseCase docMetaUseCase,
                                  SbpRepository sbpRepository,
                                  DocumentRightCheckUseCase checkDocumentRightUseCase,
                                  CreateAndSignDocument saveSignTransactionNotifySbpLoadDocUseCase,
                                  SessionManager sessionManager) {

        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(docMetaUseCase, "docMetaUseCase");
        Intrinsics.checkNotNullParameter(sbpRepository, "sbpRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(saveSignTransactionNotifySbpLoadDocUseCase, "saveSignTransactionNotifySbpLoadDocUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");

        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.loadDocUseCase = loadDocUseCase;
        this.docMetaUseCase = docMetaUseCase;
        this.sbpRepository = sbpRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.saveSignTransactionNotifySbpLoadDocUseCase = saveSignTransactionNotifySbpLoadDocUseCase;
        this.sessionManager = sessionManager;
    }

    @Override
    public Single<DocModel> submitTransfer(String docType,
                                            Map<String, String> content,
                                            String signKeyId,
                                            Long profileId,
                                            String signKeyPassword,
                                            String signKeyStorageType,
                                            String signKeyType) {

        // The checks cover every parameter except profileId, a nullable Long passed on unchanged.
        // signKeyType is converted by ConnectionMode.Companion.fromValue. The second and fourth
        // slots of CreateAndSignParam are null, and 10 and null close the argument list.
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");

        // the last two arguments are the default-argument mask and marker
        return this.saveSignTransactionNotifySbpLoadDocUseCase.execute(
                new CreateAndSignDocument.CreateAndSignParam(
                        docType, null, content, null,
                        signKeyId, profileId, signKeyPassword, signKeyStorageType,
                        ConnectionMode.Companion.fromValue(signKeyType), 10, null)
        );
    }

    /**
     * A null or empty id never reaches the repository; the result then comes from Completable.complete().
     */
    @Override
    public Completable cancelTransfer(String transferId) {

        Completable cancelResult = (transferId == null || transferId.length() == 0) ?
                Completable.complete() : this.sbpRepository.getTransferEndpoint().request(transferId);

        // Throws at once if the endpoint hands back null. Completable.complete() never returns
        // null, so the empty-id branch always passes.
        Intrinsics.checkNotNull(cancelResult);

        return cancelResult;
    }

    @Override
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {

        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");

        // Params gets the type and the action, null in its third slot, and the fixed trailing
        // values 4 and null.
        return this.checkDocumentRightUseCase.execute(
                new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null)
        );
    }

    @Override
    public boolean isAllowed(String keyId) {

        Intrinsics.checkNotNullParameter(keyId, "keyId");

        // Answers synchronously from the fingerprint interactor; no Rx type is involved.
        return this.setFingerprintEsPasswordInteractor.hasKey(keyId);
    }

    @Override
    public Single<Map<String, FieldConfig>> getRates(String type) {

        Intrinsics.checkNotNullParameter(type, "type");

        // The double cast only retypes the Single that the use case returns. No conversion of its
        // value happens here.
        return (Single<Map<String, FieldConfig>>) (Single) this.docMetaUseCase.execute(new DocMetaUseCase.Params(type));
    }

    @Override
    public boolean isOn() {

        // Reads the session flag on every call; nothing is cached.
        return this.sessionManager.isSessionActive();
    }

    @Override
    public Single<DocModel> getTransfer(String docId, String docType) {

        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");

        // DocumentDetailsParam takes docType first and docId second, the reverse of this method's
        // parameter order, so keep that order when editing.
        return this.loadDocUseCase.execute(
                new DocumentDetailsUseCase.DocumentDetailsParam(docType, docId)
        );
    }

}

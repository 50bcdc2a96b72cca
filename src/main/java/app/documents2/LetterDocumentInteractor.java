/*
 * Implements DownloadApi for letter documents by delegating each call to a document use case.
 * These cover changes to read state, marking, deletion, the printable PDF, signing, rights checks
 * and loading details. Marking, signing and deletion fix the document type to "letter", while the
 * other calls take it from the caller. resolveDownload loads the letter and the list of banks with
 * mailboxes at the same time on the io scheduler and joins them with LetterMailboxZipper. Besides
 * delegating, the class has one side effect: after a read-state change it evicts the cached unread
 * count.
 */
package app.documents2;

import app.api2.DownloadApi;
import app.document.model.DocModel;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.LetterPdfUseCase;
import app.documents6.LoadDepartmentsUseCase;
import app.docsign2.SignUseCase;
import app.docs.DocumentDetailsUseCase;
import app.docs.DocIdCache;
import app.model.client.SystemProperties;
import app.model.enums.ConnectionMode;
import kotlin.Triple;
import D4.DocMarkUseCase;
import D4.DocReadUseCase;
import app.docdelete.DocDeleteUseCase;
import app.departments.Department;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import app.base.BaseViewModel;

import java.io.File;
import java.util.List;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class LetterDocumentInteractor extends BaseViewModel implements DownloadApi {

    private final FingerprintKeyInteractor setFingerprintInteractor;
    private final DocDeleteUseCase docDeleteUseCase;
    private final DocIdCache docUnreadCountUseCase;
    private final DocReadUseCase docReadUseCase;
    private final DocMarkUseCase docMarkUseCase;
    private final DocumentDetailsUseCase loadDocUseCase;
    private final LetterPdfUseCase getFileForPrintLetterUseCase;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final SignUseCase signDocumentUseCase;
    private final LoadDepartmentsUseCase getBanksWithMailboxesThesaurusUseCase;
    private final SystemProperties systemProperties;

    public LetterDocumentInteractor(
            FingerprintKeyInteractor setFingerprintEsPasswordInteractor,
            DocDeleteUseCase docDeleteUseCase,
            DocIdCache docUnreadCountUseCase,
            DocReadUseCase docReadDocUseCase,
            DocMarkUseCase docMarkUseCase,
            DocumentDetailsUseCase loadDocUseCase,
            LetterPdfUseCase getFileForPrintLetterUseCase,
            DocumentRightCheckUseCase checkDocumentRightUseCase,
            SignUseCase signDocumentUseCase,
            LoadDepartmentsUseCase getBanksWithMailboxesThesaurusUseCase,
            SystemProperties systemProperties) {
        this.setFingerprintInteractor = setFingerprintEsPasswordInteractor;
        this.docDeleteUseCase = docDeleteUseCase;
        this.docUnreadCountUseCase = docUnreadCountUseCase;
        this.docReadUseCase = docReadDocUseCase;
        this.docMarkUseCase = docMarkUseCase;
        this.loadDocUseCase = loadDocUseCase;
        this.getFileForPrintLetterUseCase = getFileForPrintLetterUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.signDocumentUseCase = signDocumentUseCase;
        this.getBanksWithMailboxesThesaurusUseCase = getBanksWithMailboxesThesaurusUseCase;
        this.systemProperties = systemProperties;
    }

    @Override
    public Completable moveDownload(String docId, String docType, boolean newStatus) {
        // The params take docType before docId, the reverse of this method's arguments. The cached
        // unread count for that type is evicted only after the change completes. On error the
        // cache is left as it was.
        return docReadUseCase.execute(new DocReadUseCase.Params(docType, docId, newStatus))
                .doOnComplete(() -> docUnreadCountUseCase.evict(docType));
    }

    @Override
    public Single<File> downloadFile(String letterId) {
        return getFileForPrintLetterUseCase.execute(new LetterPdfUseCase.LetterPdfParam(letterId));
    }

    @Override
    public Single<Boolean> hasActiveDownloads() {
        // Uses the predefined cashRequest params instead of a caller-supplied document type and
        // action.
        return checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.Params.Companion.cashRequest());
    }

    @Override
    public boolean isDownloadQueued(String keyId) {
        return setFingerprintInteractor.isAllowed(keyId);
    }

    @Override
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        return checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, docRightType));
    }

    @Override
    public Completable setDownloadPaused(String letterId, boolean paused) {
        // The document type is fixed to "letter", and paused is passed as the mark flag.
        return docMarkUseCase.execute(new DocMarkUseCase.Params("letter", letterId, paused));
    }

    @Override
    public Single<Integer> countDownloadBytes(
            long auth,
            String signKeyId,
            String signKeyPassword,
            Long userId,
            String signKeyStorageType,
            String signKeyType) {
        // The long auth value is sent as its decimal string in the document-id slot. userId goes
        // before signKeyPassword in SignParam, although this method receives it after.
        return signDocumentUseCase.execute(
                new SignUseCase.SignParam(
                        "letter",
                        String.valueOf(auth),
                        signKeyId,
                        userId,
                        signKeyPassword,
                        signKeyStorageType,
                        ConnectionMode.Companion.fromValue(signKeyType)
                )
        );
    }

    @Override
    public Completable cancelDownload(String letterId) {
        // Deletes the letter with the given id, with the type fixed to "letter".
        return docDeleteUseCase.execute(new DocDeleteUseCase.Params("letter", letterId));
    }

    @Override
    public boolean isDownloading() {
        // Boolean.parseBoolean gives false for a missing property.
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.REJECTED.CAN_EDIT"));
    }

    @Override
    public Single<Triple<DocModel, String, String>> resolveDownload(
            String docType,
            String docId) {
        // Neither Single runs until the zip subscribes to it.
        Single<DocModel> s1 = loadDocUseCase.execute(new DocumentDetailsUseCase.DocumentDetailsParam(docType, docId));
        // The thesaurus result is narrowed to the list of banks by AccountListFilter.Banks.
        Single<List<Department>> s2 = getBanksWithMailboxesThesaurusUseCase.execute(new LoadDepartmentsUseCase.Param())
                .map(AccountListFilter.Banks.INSTANCE::invoke);
        // Subscribing each source on Schedulers.io lets the two loads run at the same time. zip
        // emits once both succeed, and it fails as soon as either source fails.
        return Single.zip(
                s1.subscribeOn(Schedulers.io()),
                s2.subscribeOn(Schedulers.io()),
                new LetterMailboxZipper()
        );
    }
}

/*
 * Fulfils the ExportService contract for document screens by delegating each call to a use case, a
 * repository provider, the session or the fingerprint key interactor. Most methods only check
 * their arguments and turn strings into typed values, such as DocumentTypes, ConnectionMode or a
 * thesaurus name, before delegating. loadCertSettings does more: it assembles a certificate
 * settings request from an order map and maps the response through EmployeeCertSettingsAdapter.
 * Fields are final and set once, so calls share no mutable state. isBossOrAdministrator and hasKey
 * answer synchronously, and the other methods return Rx streams.
 */
package app.documents2;

import app.docs.DocumentDetailsUseCase;
import app.docsign2.SignUseCase;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.ClientInfoLoader;
import app.documents6.PrintDocumentFileUseCase;
import app.documents6.SaveDocumentUseCase;
import app.component.EmployeeRepository;
import app.datasource.ThesaurusDependencies;
import app.document.model.DocModel;
import app.document.model.DocumentTypes;
import app.model.EmployeeCertIssueSettings;
import app.model.enums.ThesaurusType;
import app.model.enums.UserRole;
import app.model.enums.ConnectionMode;
import app.mapper4.EmployeeCertSettingsMapper;
import api.payload.EmployeeCertIssueSettingsRequest;
import api.payload.ThesaurusRequest;
import api.response.CertIssueSettings;
import api.response.RefInfo;
import app.api2.ExportService;
import app.model.ClientInfo;
import app.session.SessionManager;
import app.docdelete.DocDeleteUseCase;
import java.io.File;
import java.util.List;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Implementation of the [ExportService] contract.
 */
public final class DocumentRepository2 implements ExportService {

    /**
     * Used only by hasKey, to ask whether a stored key exists for an id.
     */
    private final FingerprintKeyInteractor fingerprintPasswordInteractor;
    private final DocDeleteUseCase docDeleteUseCase;
    private final DocumentDetailsUseCase loadDocUseCase;
    private final SaveDocumentUseCase docSaveUseCase;
    private final EmployeeRepository employeeRepository;
    private final ClientInfoLoader getClientInfoUseCase;
    private final SessionManager sessionManager;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final SignUseCase signDocumentUseCase;
    private final PrintDocumentFileUseCase getFileForPrintOrderEs;
    private final ThesaurusDependencies thesaurusRepository;

    public DocumentRepository2(FingerprintKeyInteractor setFingerprintEsPasswordInteractor,
                               DocDeleteUseCase docDeleteUseCase,
                               DocumentDetailsUseCase loadDocUseCase,
                               SaveDocumentUseCase docSaveUseCase, EmployeeRepository employeeRepository,
                               ClientInfoLoader getClientInfoUseCase,
                               SessionManager sessionManager,
                               DocumentRightCheckUseCase checkDocumentRightUseCase,
                               SignUseCase signDocumentUseCase,
                               PrintDocumentFileUseCase getFileForPrintOrderEs,
                               ThesaurusDependencies thesaurusRepository){
        // Each dependency is checked so construction fails at once instead of on a later call.
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(signDocumentUseCase, "signDocumentUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintOrderEs, "getFileForPrintOrderEs");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.fingerprintPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.docDeleteUseCase = docDeleteUseCase;
        this.loadDocUseCase = loadDocUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.employeeRepository = employeeRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.sessionManager = sessionManager;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.signDocumentUseCase = signDocumentUseCase;
        this.getFileForPrintOrderEs = getFileForPrintOrderEs;
        this.thesaurusRepository = thesaurusRepository;
    }


    @Override
    public Single<DocModel> loadDocument(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        // The document type string is converted with DocumentTypes.fromString before the load, so
        // the use case receives the typed value and the raw id.
        return loadDocUseCase.invoke(new DocumentDetailsUseCase.DocumentDetailsParam(DocumentTypes.Companion.fromString(docType), docId));
    }

    @Override
    public boolean isBossOrAdministrator() {
        // True only when the current session's employee role is BOSS or ADMINISTRATOR; every other
        // role gives false.
        return ArraysKt.contains(
                new UserRole[]{UserRole.BOSS, UserRole.ADMINISTRATOR},
                sessionManager.getSession().getEmployeeInfo().getRole());
    }

    @Override
    public Single<EmployeeCertIssueSettings> loadCertSettings(long issuerVskId, Map<String, String> order) {
        // Only the order map is null-checked; issuerVskId is a primitive and is sent unchanged.
        Intrinsics.checkNotNullParameter(order, "order");

        // Missing values are sent as empty strings
        String idCardType = order.get("IDCARD_TYPE");
        String idCardOther = order.get("IDCARD_OTHER");
        String idCardSerial = order.get("IDCARD_SERIAL");
        String idCardNumber = order.get("IDCARD_NUMBER");
        String idCardIssueDate = order.get("IDCARD_ISSUE_DATE");
        String idCardIssuer = order.get("IDCARD_ISSUER");
        String idCardCodeSubdivision = order.get("IDCARD_CODE_SUBDIVISION");
        String algorithm = order.get("ALGORITHM");

        // The request fields follow a fixed order: issuer id, then type, other, serial, number,
        // issue date, issuer, subdivision code and algorithm; for example, an order holding only
        // ALGORITHM yields the issuer id, seven empty strings and the algorithm value.
        EmployeeCertIssueSettingsRequest issuerVskId1 = new EmployeeCertIssueSettingsRequest(
                issuerVskId,
                idCardType == null ? "" : idCardType,
                idCardOther == null ? "" : idCardOther,
                idCardSerial == null ? "" : idCardSerial,
                idCardNumber == null ? "" : idCardNumber,
                idCardIssueDate == null ? "" : idCardIssueDate,
                idCardIssuer == null ? "" : idCardIssuer,
                idCardCodeSubdivision == null ? "" : idCardCodeSubdivision,
                algorithm == null ? "" : algorithm
        );


        // The built request goes to the employee repository's certificate settings provider and
        // yields the raw response.
        Single<CertIssueSettings> promise = employeeRepository.getCertSettingsProvider().call(issuerVskId1);

        // The adapter wraps the shared mapper instance so the raw CertIssueSettings can be
        // converted with Rx map.
        Function1<CertIssueSettings, EmployeeCertIssueSettings> mapper =
                new EmployeeCertSettingsAdapter(EmployeeCertSettingsMapper.INSTANCE);
        Single<EmployeeCertIssueSettings> observable = promise.map(mapper::invoke);

        return observable;
    }



    @Override
    public Single<Integer> signDocument(String docType,
                                                  String docId,
                                                  String signKeyId,
                                                  Long signKeyExternalId,
                                                  String signKeyPassword,
                                                  String signKeyStorageType,
                                                  String signKeyType) {

        // signKeyExternalId is the only argument left unchecked, so it may be null and is passed
        // on as given.
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");

        // delete prefix "doc/" from docType
        String docTypeWithoutPath = StringsKt.removePrefix(docType, "doc/");
        // removePrefix strips "doc/" only at the start and only once, so "doc/payment" becomes
        // "payment" while "payment" is unchanged; the key type string is converted to
        // ConnectionMode before signing.
        return signDocumentUseCase.invoke(
                new SignUseCase.SignParam(docTypeWithoutPath, docId, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType,
                        ConnectionMode.Companion.fromString(signKeyType), null, 128, null));
    }

    @Override
    public Completable deleteDocument(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Deletion takes the id together with the typed document type and completes without a
        // value.
        return docDeleteUseCase.invoke(new DocDeleteUseCase.Params(
                DocumentTypes.Companion.fromString(docType), docId));
    }

    @Override
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Builds the same right-check parameters as DocumentRightRepository.checkAccess, so both
        // answer alike for the same input.
        return checkDocumentRightUseCase.invoke(
                new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override
    public Single<List<ClientInfo.BankInfo>> getClientBanks() {
        Single<ClientInfo> observable = getClientInfoUseCase.observable();

        // Client info is loaded and reduced to its bank list by the shared CertTypeListMapper.
        return observable.map(CertTypeListMapper.INSTANCE::invoke);
    }


    @Override
    public Single<File> getPrintFile(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Unlike loadDocument, the print parameters take the id before the type, and the type is
        // passed as a raw string.
        return getFileForPrintOrderEs.invoke(new PrintDocumentFileUseCase.PrintParam(docId, docType));
    }

    @Override
    public boolean hasKey(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Answers synchronously from the fingerprint key interactor, without a stream.
        return fingerprintPasswordInteractor.hasKey(keyId);
    }

    @Override
    public Single<RefInfo> getCryptoTypeInfo() {
        // The crypto type reference is fetched by the CRYPTO_TYPE thesaurus name through the first
        // thesaurus provider.
        return thesaurusRepository.getProvider1().call(new ThesaurusRequest(ThesaurusType.CRYPTO_TYPE.getThesaurusName()));
    }

    @Override
    public Single<String> saveOrder(String orderId, String orderType, Map<String, String> orderContent) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        Intrinsics.checkNotNullParameter(orderContent, "orderContent");
        // The order type goes first and the order id in the seventh slot of the save parameters;
        // the emitted String is passed to the caller as the use case yields it.
        return docSaveUseCase.invoke(new SaveDocumentUseCase.SaveDocumentParam(orderType, orderContent,
                null, null, false,null, orderId, null, null, null, null,null,
        4012, null));

    }

}

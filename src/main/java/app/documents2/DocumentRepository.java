/*
 * Serves the DocumentService operations by forwarding each call to an injected use case, data
 * provider or settings source, and composing the resulting RxJava Singles with map and flatMap.
 * Signing, saving with a signature and the confirm check first collect a string map from
 * dfpCollectUseCase. Only after that do they issue their request, so the map goes into each such
 * request. Loading a document runs three chained stages: fetch details, merge client accounts,
 * then merge the CODE_PURPOSE thesaurus, and a failure at any stage fails the whole Single. Four
 * payment switches read from SystemProperties drive getPaymentAddServicesRight, isEnabled and
 * getDefaultValues alike, and every field is final and set once in the constructor.
 */
package app.documents2;

import api.payload.ConfirmSettingsRequest;
import api.payload.DocContentType;
import api.payload.EmptyRequestThree;
import api.payload.GetCompanyNameRequest;
import api.payload.GetIndicatorCheckRequest;
import api.payload.SbpB2bTransactionByIdRequest;
import api.payload.SbpB2cTransactionByIdRequest;
import api.payload.SbpOperationsRequest;
import api.payload.ThesaurusRequest;
import api.response.ClientConfirmSettings;
import api.response.SbpB2bTransactionsResponse;
import api.response.SbpB2cTransactionsResponse;
import api.response.StatementOperations;
import app.api2.ActivationService;
import app.api2.DocumentService;
import app.api.bindings.CreateContractorBinding;
import api.payload.DocumentIdRequest;
import app.base.BaseViewModel;
import app.component.ServiceGroup11;
import app.component.ServiceGroup33;
import app.component.ServiceGroup38;
import app.component.ServiceGroup6;
import app.datasource.DateTimeDataSources;
import app.docs.DocumentDetailsUseCase;
import app.docs.GetOperationDataUseCase;
import app.docs.OperationDocsUseCase;
import app.docsign2.SignUseCase;
import app.document.model.DocModel;
import app.document.model.OrderStatus;
import app.document.model.DocumentTypes;
import app.document.model.EditMode;
import app.documents.DocAction;
import app.documents.DocumentAccessUseCase;
import app.documents.DocumentRightCheckUseCase;
import app.documents.api.OperationRequestApi;
import app.docdelete.DocDeleteUseCase;
import app.documents6.ClientAccountsMapper;
import app.documents6.ClientInfoLoader;
import app.documents6.ConfirmDocumentChecker;
import app.documents6.DfpDataUseCase;
import app.documents6.IndicatorLicenseUseCase;
import app.documents6.OperationPdfLoader;
import app.documents6.PdfFileDownloadUseCase;
import app.documents6.PrintByOperationUseCase;
import app.documents6.PrintedFileLoader;
import app.documents6.SaveDocumentUseCase;
import app.mapper4.ReferenceMapper;
import app.mapper4.StatementMapper;
import app.mapper4.SummaryMapper;
import app.model.ClientInfo;
import app.model.IndicatorCheckModel;
import app.model.IndicatorRights;
import app.model.Operation;
import app.model.client.SystemProperties;
import app.model.enums.AccountType;
import app.model.enums.ConnectionMode;
import app.model.enums.ThesaurusType;
import app.session.SessionManager;
import app.signing.SignDocumentUseCase2;
import app.thesaurus.ThesaurusDispatcher;
import nj.TransferType;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import payment.routing.TransferTypeResolver;
import payment.services.rights.PaymentAddServicesRight;
import usecase.ParamResultObservableUseCase;

/**
 * Each public method here is an override; the small static helpers below only adapt Kotlin
 * Function1 objects to the Java lambdas that RxJava's map and flatMap take, by invoking the
 * function and casting its result.
 */
public final class DocumentRepository extends BaseViewModel implements DocumentService {

    private final SessionManager sessionManager;
    private final OperationRequestApi printSubInteractor;
    private final ClientInfoLoader getClientInfoUseCase;
    private final FingerprintKeyInteractor setFingerprintEsPasswordInteractor;
    private final DocDeleteUseCase docDeleteUseCase;
    private final DocumentDetailsUseCase loadDocUseCase;
    /**
     * Supplies the date-time value that saveDocument feeds into DocTextMapper.
     */
    private final DateTimeDataSources dateTimeRepository;
    /**
     * Used by getText for the company-name lookup and by checkIndicatorValue for the indicator
     * check, both keyed by inn.
     */
    private final ServiceGroup38 indicatorRepository;
    private final ReferenceMapper indicatorLicenseMapper;
    private final OperationPdfLoader getFileForPrintOperUseCase;
    private final PrintedFileLoader getFileForPrintPaymentUseCase;
    private final ServiceGroup33 confirmationRepository;
    private final ActivationService emailPermissionsInteractor;
    private final TransferTypeResolver baseWizardQualifier;
    /**
     * Source of every feature switch in this class; values are looked up on each call rather than
     * kept in fields, so a changed property shows up on the next call that reads it.
     */
    private final SystemProperties systemProperties;
    /**
     * Queried only by getDocument, for the CODE_PURPOSE thesaurus.
     */
    private final ServiceGroup11 thesaurusRepository;
    /**
     * Right check used only by isConfirmationRequired, with default parameters.
     */
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    /**
     * Save-and-sign use case called by createDocument after the string map is collected.
     */
    private final SignDocumentUseCase2 saveAndSignUseCase;
    /**
     * Sign use case called by signDocument after the string map is collected.
     */
    private final SignUseCase signDocumentUseCase;
    /**
     * Shared by the B2C and B2B transaction lookups, the two print downloads that start from those
     * lookups, and getOperationById.
     */
    private final ServiceGroup6 sbpRepository;
    /**
     * Runs the confirm check inside isDocumentSigned.
     */
    private final ConfirmDocumentChecker checkDocumentConfirmCaseUseCase;
    private final PrintByOperationUseCase getFileForPrintSbpB2BTransactionUseCase;
    private final PdfFileDownloadUseCase getFileForPrintSbpB2CTransactionUseCase;
    private final IndicatorLicenseUseCase getIndicatorRightCaseUseCase;
    private final GetOperationDataUseCase getOperationDataUseCase;
    /**
     * Used by getDocumentFields, whose Single it returns unmapped.
     */
    private final OperationDocsUseCase getOperationDocContentUseCase;
    private final SaveDocumentUseCase docSaveUseCase;
    /**
     * Supplies the string map that isDocumentSigned, signDocument and createDocument collect
     * before their main request.
     */
    private final DfpDataUseCase dfpCollectUseCase;
    /**
     * Right check used by checkDocumentRight; it is a different use case from the one behind
     * isConfirmationRequired.
     */
    private final DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase;
    private final CreateContractorBinding createContractorFromDocumentDs;
    /**
     * Each parameter is stored in the field of the same name without checks, so a null dependency
     * surfaces only when a method that uses it runs.
     */
    public DocumentRepository(
        SessionManager sessionManager,
        OperationRequestApi printSubInteractor,
        ClientInfoLoader getClientInfoUseCase,
        FingerprintKeyInteractor setFingerprintEsPasswordInteractor,
        DocDeleteUseCase docDeleteUseCase,
        DocumentDetailsUseCase loadDocUseCase,
        DateTimeDataSources dateTimeRepository,
        ServiceGroup38 indicatorRepository,
        ReferenceMapper indicatorLicenseMapper,
        OperationPdfLoader getFileForPrintOperUseCase,
        PrintedFileLoader getFileForPrintPaymentUseCase,
        ServiceGroup33 confirmationRepository,
        ActivationService emailPermissionsInteractor,
        TransferTypeResolver baseWizardQualifier,
        SystemProperties systemProperties,
        ServiceGroup11 thesaurusRepository,
        DocumentRightCheckUseCase checkDocumentRightUseCase,
        SignDocumentUseCase2 saveAndSignUseCase,
        SignUseCase signDocumentUseCase,
        ServiceGroup6 sbpRepository,
        ConfirmDocumentChecker checkDocumentConfirmCaseUseCase,
        PrintByOperationUseCase getFileForPrintSbpB2BTransactionUseCase,
        PdfFileDownloadUseCase getFileForPrintSbpB2CTransactionUseCase,
        IndicatorLicenseUseCase getIndicatorRightCaseUseCase,
        GetOperationDataUseCase getOperationDataUseCase,
        OperationDocsUseCase getOperationDocContentUseCase,
        SaveDocumentUseCase docSaveUseCase,
        DfpDataUseCase dfpCollectUseCase,
        DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase,
        CreateContractorBinding createContractorFromDocumentDs
    ) {
        super();
        this.sessionManager = sessionManager;
        this.printSubInteractor = printSubInteractor;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.docDeleteUseCase = docDeleteUseCase;
        this.loadDocUseCase = loadDocUseCase;
        this.dateTimeRepository = dateTimeRepository;
        this.indicatorRepository = indicatorRepository;
        this.indicatorLicenseMapper = indicatorLicenseMapper;
        this.getFileForPrintOperUseCase = getFileForPrintOperUseCase;
        this.getFileForPrintPaymentUseCase = getFileForPrintPaymentUseCase;
        this.confirmationRepository = confirmationRepository;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
        this.baseWizardQualifier = baseWizardQualifier;
        this.systemProperties = systemProperties;
        this.thesaurusRepository = thesaurusRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.saveAndSignUseCase = saveAndSignUseCase;
        this.signDocumentUseCase = signDocumentUseCase;
        this.sbpRepository = sbpRepository;
        this.checkDocumentConfirmCaseUseCase = checkDocumentConfirmCaseUseCase;
        this.getFileForPrintSbpB2BTransactionUseCase = getFileForPrintSbpB2BTransactionUseCase;
        this.getFileForPrintSbpB2CTransactionUseCase = getFileForPrintSbpB2CTransactionUseCase;
        this.getIndicatorRightCaseUseCase = getIndicatorRightCaseUseCase;
        this.getOperationDataUseCase = getOperationDataUseCase;
        this.getOperationDocContentUseCase = getOperationDocContentUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.dfpCollectUseCase = dfpCollectUseCase;
        this.checkDocumentRightWithAllowedAccountsUseCase = checkDocumentRightWithAllowedAccountsUseCase;
        this.createContractorFromDocumentDs = createContractorFromDocumentDs;
    }

    /**
     * Boolean.parseBoolean yields true only for "true" in any letter case; a missing property
     * (null), "1" or "yes" all give false, so a switch is off unless it is set.
     */
    private boolean isCounterPaymentEnabled() {
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"));
    }

    private boolean isUseCreditEnabled() {
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    /**
     * Parsed the same way as the counter-payment switch; the four DOCUMENTS.PAYMENT switches are
     * read together by getPaymentAddServicesRight, isEnabled and getDefaultValues.
     */
    private boolean isProlongedOperDayEnabled() {
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"));
    }

    private boolean isUrgentPaymentEnabled() {
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"));
    }

    /**
     * Checks both arguments for null before calling the mapper, then casts; a result of another
     * type fails with ClassCastException, which RxJava delivers as the Single's error.
     */
    private static Boolean mapBoolean(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (Boolean) mapper.invoke(value);
    }

    private static String mapRenderedText(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (String) mapper.invoke(value);
    }

    private static String mapClientName(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (String) mapper.invoke(value);
    }

    private static List mapAccountGroups(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (List) mapper.invoke(value);
    }

    private static List mapAccountTypes(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (List) mapper.invoke(value);
    }

    private static List mapClientAccounts(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (List) mapper.invoke(value);
    }

    /**
     * The flatMap adaptors return the next SingleSource, so RxJava subscribes to it and the outer
     * Single emits what that inner source emits.
     */
    private static SingleSource flatMapDocument(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (SingleSource) mapper.invoke(value);
    }

    private static SingleSource flatMapThesaurusDoc(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (SingleSource) mapper.invoke(value);
    }

    private static SingleSource flatMapPaymentFile(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (SingleSource) mapper.invoke(value);
    }

    private static SingleSource flatMapPrintFile(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (SingleSource) mapper.invoke(value);
    }

    private static IndicatorCheckModel mapIndicatorCheck(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (IndicatorCheckModel) mapper.invoke(value);
    }

    private static StatementOperations mapStatementOperations(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (StatementOperations) mapper.invoke(value);
    }

    private static Operation mapOperation(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (Operation) mapper.invoke(value);
    }

    private static Operation mapTransactionOperation(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (Operation) mapper.invoke(value);
    }

    /**
     * Runs the client-info use case without an explicit parameter and reduces the result to a list
     * of bank accounts through ClientAccountsMapper; getDocument calls this once for each document
     * it loads.
     */
    private Single<List<ClientInfo.BankInfo.BankAccountInfo>> loadClientAccounts() {
        Single single = ParamResultObservableUseCase.observable$default(getClientInfoUseCase, null, 1, null);
        Function1 mapper = ClientAccountsMapper.INSTANCE;
        Single mapped = single.map(value -> mapClientAccounts(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    private static SingleSource flatMapDfpContent(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (SingleSource) mapper.invoke(value);
    }

    private static String mapTemplateText(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (String) mapper.invoke(value);
    }

    private static SingleSource flatMapSignDfp(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (SingleSource) mapper.invoke(value);
    }

    private static SingleSource flatMapSaveDfp(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (SingleSource) mapper.invoke(value);
    }

    private static String mapSaveResult(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(value, "value");
        return (String) mapper.invoke(value);
    }

    @Override
    public Single<String> saveDocument(DocModel doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        Single single = (Single) dateTimeRepository.getDateTimeProvider().execute(new EmptyRequestThree());
        Function1 mapper = new DocTextMapper(doc, this);
        Single mapped = single.map(value -> mapRenderedText(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<Boolean> isDocumentSigned(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        // The string map is collected first, and the confirm checker runs only once it succeeds,
        // with docType, docId and that map; its Boolean becomes the result.
        Single single = ParamResultObservableUseCase.observable$default(dfpCollectUseCase, null, 1, null);
        final class ConfirmDocumentFlatMap extends Lambda<SingleSource<? extends Boolean>> implements Function1<Map<String, String>, SingleSource<? extends Boolean>> {
            ConfirmDocumentFlatMap() {
                // Lambda's constructor takes the function's arity; 1 matches the single argument
                // of invoke.
                super(1);
            }

            /**
             * docType and docId are captured from the enclosing call, so each returned Single
             * checks the document it was created for.
             */
            public final SingleSource<? extends Boolean> invoke(Map<String, String> dfpContent) {
                Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");
                return checkDocumentConfirmCaseUseCase.observable(
                    new ConfirmDocumentChecker.Param(docType, docId, dfpContent)
                );
            }
        }

        Function1 mapper = new ConfirmDocumentFlatMap();
        Single mapped = single.flatMap(value -> flatMapDfpContent(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "flatMap(...)");
        return mapped;
    }

    @Override
    public boolean isAvailable() {
        // Unlike the parseBoolean switches, this is an exact case-sensitive match: "true" gives
        // true, but "TRUE" or "True" give false, and a missing property gives false.
        return Intrinsics.areEqual(systemProperties.getProperty("DOCUMENTS.RECALL.APPLY2EXECUTED"), "true");
    }

    @Override
    public PaymentAddServicesRight getPaymentAddServicesRight() {
        // The four values must stay in this order: prolonged operation day, urgent, counter
        // payment, use credit. All four are booleans, so a swapped pair would still compile.
        return new PaymentAddServicesRight(
            isProlongedOperDayEnabled(),
            isUrgentPaymentEnabled(),
            isCounterPaymentEnabled(),
            isUseCreditEnabled()
        );
    }

    @Override
    public Single<List<TransferType>> getTransferTypesForDocument(DocModel docModel) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        return baseWizardQualifier.resolveTypesForDocument(docModel);
    }

    @Override
    public Single<File> downloadReceipt(String docType, String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The parameters object takes paymentId before docType, the reverse of this method's
        // signature; both are Strings, so a swap would compile and send the wrong values.
        return getFileForPrintPaymentUseCase.observable(new PrintedFileLoader.Params(paymentId, docType));
    }

    @Override
    public Single<Operation> getOperation(String accountId, String operationId, Date operationDate) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        // GetOperationDataUseCase.Params takes the date before the id, which is not the order of this
        // method's parameters. Keep this order when editing, because swapping the two arguments
        // would not type-check only if the types differ.
        return getOperationDataUseCase.observable(
            new GetOperationDataUseCase.Params(accountId, operationDate, operationId)
        );
    }

    @Override
    public Single<File> downloadAttachment(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The B2C transaction is looked up by id first, because the print request also needs its
        // Sbp operation id.
        Single single = (Single) sbpRepository.getB2cTransactionProvider().execute(new SbpB2cTransactionByIdRequest(id));
        final class PrintFileFlatMap extends Lambda<SingleSource<? extends File>> implements Function1<SbpB2cTransactionsResponse, SingleSource<? extends File>> {
            PrintFileFlatMap() {
                super(1);
            }

            @Override
            public final SingleSource<? extends File> invoke(SbpB2cTransactionsResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                String sbpOperId;
                // A null Sbp operation id is sent as an empty string, so the parameters never hold
                // null; the id passed in is reused as the first value.
                return getFileForPrintSbpB2CTransactionUseCase.observable(
                    new PdfFileDownloadUseCase.DownloadParams(
                        id,
                        (sbpOperId = it.getSbpOperId()) == null ? "" : sbpOperId
                    )
                );
            }
        }

        Function1 mapper = new PrintFileFlatMap();
        Single mapped = single.flatMap(value -> flatMapPrintFile(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "flatMap(...)");
        return mapped;
    }

    @Override
    public Single<String> getBicByAccount(String checkingAccount) {
        Intrinsics.checkNotNullParameter(checkingAccount, "checkingAccount");
        Single single = ParamResultObservableUseCase.observable$default(getClientInfoUseCase, null, 1, null);
        // Loads client info without an explicit parameter and lets ClientNameMapper, built with
        // checkingAccount, turn it into the returned string.
        Function1 mapper = new ClientNameMapper(checkingAccount);
        Single mapped = single.map(value -> mapClientName(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public boolean isDocumentAllowed(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Answers synchronously with whether the interactor reports a password for keyId.
        return setFingerprintEsPasswordInteractor.hasPassword(keyId);
    }

    @Override
    public Completable deleteDocument(String docType, String paymentId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        // The Completable completes when the use case completes and carries its error otherwise;
        // no value is emitted.
        return docDeleteUseCase.completable(new DocDeleteUseCase.Params(docType, paymentId));
    }

    @Override
    public Single<SbpB2cTransactionsResponse> getSbpB2cTransactions(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // This is the same provider call that downloadAttachment starts with, returned here
        // without mapping.
        return (Single) sbpRepository.getB2cTransactionProvider().execute(new SbpB2cTransactionByIdRequest(id));
    }

    @Override
    public boolean isEnabled() {
        // True when any of the four switches is on; for example, only URGENT_PAYMENT set to "true"
        // gives true. The || operator stops at the first true, so later properties are not read in
        // that case.
        return isProlongedOperDayEnabled() ||
            isUrgentPaymentEnabled() ||
            isCounterPaymentEnabled() ||
            isUseCreditEnabled();
    }

    @Override
    public Single<List<ClientInfo.BankInfo.BankAccountInfo>> getAccounts(boolean onlyOpen, List<? extends AccountType> accountTypeList) {
        Intrinsics.checkNotNullParameter(accountTypeList, "accountTypeList");
        // Unlike the other client-info calls, this one passes onlyOpen to the use case. The result
        // is grouped by AccountsListMapper and then passed to AccountTypeMapper built from
        // accountTypeList, in that order.
        Single single = getClientInfoUseCase.observable(onlyOpen);
        Function1 accountGroupsMapper = AccountsListMapper.INSTANCE;
        Single groups = single.map(value -> mapAccountGroups(accountGroupsMapper, value));
        Function1 accountTypesMapper = new AccountTypeMapper(accountTypeList);
        Single mapped = groups.map(value -> mapAccountTypes(accountTypesMapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public boolean isSigningEnabled() {
        return emailPermissionsInteractor.isActivated();
    }

    @Override
    public Single<IndicatorRights> getIndicatorRights() {
        // Runs the indicator-rights use case without an explicit parameter and returns its Single
        // unchanged.
        return ParamResultObservableUseCase.observable$default(getIndicatorRightCaseUseCase, null, 1, null);
    }

    @Override
    public Single<Integer> signDocument(
        String docType,
        long docId,
        String signKeyId,
        Long signKeyExternalId,
        String signKeyPassword,
        String signKeyStorageType,
        String signKeyType
    ) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // Signing needs the collected string map, so the map is fetched first and the sign call is
        // made inside flatMap; if collecting the map fails, no sign request is made.
        Single single = ParamResultObservableUseCase.observable$default(dfpCollectUseCase, null, 1, null);
        final class DfpCollectorSignFlatMap extends Lambda<SingleSource<? extends Integer>> implements Function1<Map<String, String>, SingleSource<? extends Integer>> {
            DfpCollectorSignFlatMap() {
                super(1);
            }

            public final SingleSource<? extends Integer> invoke(Map<String, String> dfpCollectorContent) {
                Intrinsics.checkNotNullParameter(dfpCollectorContent, "dfpCollectorContent");
                // docId is turned into text (42L becomes "42") and signKeyType is converted with
                // ConnectionMode.Companion.fromValue; signKeyExternalId may be null and is passed
                // as is.
                return signDocumentUseCase.observable(
                    new SignUseCase.SignParam(
                        docType,
                        String.valueOf(docId),
                        signKeyId,
                        signKeyExternalId,
                        signKeyPassword,
                        signKeyStorageType,
                        ConnectionMode.Companion.fromValue(signKeyType),
                        dfpCollectorContent
                    )
                );
            }
        }

        Function1 mapper = new DfpCollectorSignFlatMap();
        Single mapped = single.flatMap(value -> flatMapSignDfp(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "flatMap(...)");
        return mapped;
    }

    @Override
    public Single<String> sendDocument(DocModel doc, String templateName) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        Intrinsics.checkNotNullParameter(templateName, "templateName");
        Map<String, Object> rawContent;
        // The type string is converted with DocumentTypes.companion.fromType, and a document
        // without raw content sends an empty map instead of null; the content is marked
        // DocContentType.PATTERN and is sent with templateName.
        Single single = docSaveUseCase.observable(
            new SaveDocumentUseCase.SaveDocumentParam(
                DocumentTypes.companion.fromType(doc.getType()),
                (rawContent = doc.getRawContent()) == null ? MapsKt.emptyMap() : rawContent,
                DocContentType.PATTERN,
                null,
                Boolean.TRUE,
                templateName,
                null, null, null, null, null, null, 4040, null
            )
        );
        // TemplateTextMapper reduces the save result to the returned string.
        Function1 mapper = TemplateTextMapper.INSTANCE;
        Single mapped = single.map(value -> mapTemplateText(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<String> getText(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        // Looks up by inn through the indicator provider and returns the provider's Single, cast
        // but not mapped.
        return (Single) indicatorRepository.getCompanyNameProvider().execute(new GetCompanyNameRequest(inn));
    }

    @Override
    public Single<IndicatorCheckModel> checkIndicatorValue(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        Single single = (Single) indicatorRepository.getIndicatorCheckProvider().execute(new GetIndicatorCheckRequest(inn));
        // IndicatorCheckMapper wraps SummaryMapper.instance and converts the raw check response
        // into the IndicatorCheckModel this method emits.
        Function1 mapper = new IndicatorCheckMapper(SummaryMapper.instance);
        Single mapped = single.map(value -> mapIndicatorCheck(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<Pair<HashMap<String, String>, List<TransferType>>> getDocumentFields(
        String accountId,
        String operDate,
        String operHash
    ) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operDate, "operDate");
        Intrinsics.checkNotNullParameter(operHash, "operHash");
        // accountId, operDate and operHash go to the use case in that order, and its Single is
        // returned without mapping, so the use case alone determines the pair.
        Single single = getOperationDocContentUseCase.observable(
            new OperationDocsUseCase.Params(accountId, operDate, operHash, null, 8, null)
        );
        return single;
    }

    @Override
    public Single<ClientConfirmSettings> getConfirmSettings() {
        // Fetches the confirm settings from the confirmation provider with a no-argument request
        // and returns them unmapped.
        return (Single) confirmationRepository.getProvider9().execute(new ConfirmSettingsRequest());
    }

    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocAction docRightType, String cashRequestType, boolean isSelfTransfer) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // The fourth value is fixed at false, and cashRequestType is not null-checked, so callers
        // may pass null for it.
        return checkDocumentRightWithAllowedAccountsUseCase.observable(
            new DocumentAccessUseCase.Params(docType, docRightType, cashRequestType, false, isSelfTransfer, 8, null)
        );
    }

    @Override
    public Single<Operation> getOperationById(String operationId) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        // Only operationId is set in the request. The result passes through three maps in order:
        // raw response to StatementOperations, then to an Operation using StatementMapper, then
        // through OperationTransactionMapper. Each map takes the previous stage's output.
        Single single = (Single) sbpRepository.getOperationsProvider().execute(
            new SbpOperationsRequest(null, null, null, operationId, 7, null)
        );
        Function1 statementMapper = StatementOperationsMapper.INSTANCE;
        Single mapped = single.map(value -> mapStatementOperations(statementMapper, value));
        Function1 operationMapper = new OperationStatementMapper(StatementMapper.INSTANCE);
        Single operations = mapped.map(value -> mapOperation(operationMapper, value));
        Function1 transactionMapper = OperationTransactionMapper.INSTANCE;
        Single result = operations.map(value -> mapTransactionOperation(transactionMapper, value));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public Single<File> downloadStatementReceipt(String operationId, String accountId, Date operationDate) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        // The parameters go in as operationId, accountId, operationDate, which differs from the
        // order getOperation uses.
        return getFileForPrintOperUseCase.observable(
            new OperationPdfLoader.Param(operationId, accountId, operationDate)
        );
    }

    @Override
    public Single<String> createDocument(
        String docType,
        Map<String, ? extends Object> docContent,
        String docId,
        String signKeyId,
        Long signKeyExternalId,
        String signKeyPassword,
        String signKeyStorageType,
        String signKeyType
    ) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // As in signDocument, the string map is collected first; here it is passed with docContent
        // to a save-and-sign call, whose Pair of OrderStatus and string SignContentMapper then
        // reduces to the returned string.
        Single single = ParamResultObservableUseCase.observable$default(dfpCollectUseCase, null, 1, null);
        final class DfpSaveFlatMap extends Lambda<SingleSource<? extends Pair<OrderStatus, String>>> implements Function1<Map<String, String>, SingleSource<? extends Pair<OrderStatus, String>>> {
            DfpSaveFlatMap() {
                super(1);
            }

            public final SingleSource<? extends Pair<OrderStatus, String>> invoke(Map<String, String> dfpContent) {
                Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");
                // docId is already a string here, unlike signDocument, where a long is converted;
                // signKeyType goes through ConnectionMode.Companion.fromValue in both methods.
                return (SingleSource) saveAndSignUseCase.observable(
                    new SignDocumentUseCase2.SignDocumentParam(
                        docType,
                        docId,
                        docContent,
                        dfpContent,
                        null,
                        null,
                        signKeyId,
                        signKeyExternalId,
                        signKeyPassword,
                        signKeyStorageType,
                        ConnectionMode.Companion.fromValue(signKeyType),
                        null,
                        false,
                        null,
                        null,
                        30768,
                        null
                    )
                );
            }
        }

        Function1 mapper = new DfpSaveFlatMap();
        Single mapped = single.flatMap(value -> flatMapSaveDfp(mapper, value));
        Function1 resultMapper = SignContentMapper.INSTANCE;
        Single result = mapped.map(value -> mapSaveResult(resultMapper, value));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public Single<SbpB2bTransactionsResponse> getSbpB2bTransactions(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return (Single) sbpRepository.getB2bTransactionProvider().execute(new SbpB2bTransactionByIdRequest(id));
    }

    @Override
    public Single<Boolean> isConfirmationRequired() {
        // Runs the right check with the parameters from Params.Companion.createDefault and
        // combines its Boolean with the company confirmation mode.
        Single single = checkDocumentRightUseCase.observable(DocumentRightCheckUseCase.Params.Companion.createDefault());
        final class ConfirmationModeCheck extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
            ConfirmationModeCheck() {
                super(1);
            }

            @Override
            public final Boolean invoke(Boolean hasBasePermission) {
                Intrinsics.checkNotNullParameter(hasBasePermission, "hasBasePermission");
                // Confirmation is never required when the company mode is "never"
                boolean isNever = Intrinsics.areEqual(
                    systemProperties.getProperty("MOBILE_BANKING.COMPANY.CONFIRMATION_MODE"),
                    "never"
                );
                // A permission of true with any mode other than "never", or with no mode set,
                // gives true; a permission of true with mode "never" gives false, and a permission
                // of false gives false whatever the mode. The match is case-sensitive, so "NEVER"
                // does not count, and the property is read when the check emits, not when this
                // method is called.
                return hasBasePermission && !isNever;
            }
        }

        Function1 mapper = new ConfirmationModeCheck();
        Single mapped = single.map(value -> mapBoolean(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<Boolean> canEditRejected() {
        // Single.just takes a value that is already computed, so the property is read when this
        // method is called, not on subscription; picking up a later change needs a new call.
        Single single = Single.just(Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.REJECTED.CAN_EDIT")));
        Intrinsics.checkNotNullExpressionValue(single, "just(...)");
        return single;
    }

    @Override
    public HashMap<String, String> getDefaultValues(EditMode documentChangeAction) {
        Intrinsics.checkNotNullParameter(documentChangeAction, "documentChangeAction");
        // Builds a fresh mutable map on each call, empty in EDIT mode or when no switch is on; in
        // any other mode with only USE_CREDIT on, it holds four entries: USE_CREDIT "0" and the
        // three credit fields blank.
        HashMap<String, String> map = new HashMap<>();
        // Reset the enabled payment option fields unless the document is being edited
        if (documentChangeAction != EditMode.EDIT) {
            if (isProlongedOperDayEnabled()) {
                map.put("IS_PROLONGED_OPER_DAY", "0");
            }
            if (isUrgentPaymentEnabled()) {
                map.put("IS_URGENT_PAYMENT", "0");
            }
            if (isCounterPaymentEnabled()) {
                map.put("COUNTER_PAYMENT", "0");
            }
            if (isUseCreditEnabled()) {
                // The credit contract number, date and line id are cleared together with the flag,
                // so no credit details remain once use of credit is reset.
                map.put("USE_CREDIT", "0");
                map.put("CREDIT_CONTRACT_NUMBER", "");
                map.put("CREDIT_CONTRACT_DATE", "");
                map.put("CREDIT_LINE_ID", "");
            }
        }
        return map;
    }

    @Override
    public Single<File> downloadPrintForm(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // B2B counterpart of downloadAttachment: the transaction is fetched by id first, so that
        // its Sbp operation id, or an empty string when that is null, can go into the print
        // request along with the same id.
        Single single = (Single) sbpRepository.getB2bTransactionProvider().execute(new SbpB2bTransactionByIdRequest(id));
        final class PaymentFileFlatMap extends Lambda<SingleSource<? extends File>> implements Function1<SbpB2bTransactionsResponse, SingleSource<? extends File>> {
            PaymentFileFlatMap() {
                super(1);
            }

            @Override
            public final SingleSource<? extends File> invoke(SbpB2bTransactionsResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                String sbpOperId;
                return getFileForPrintSbpB2BTransactionUseCase.observable(
                    new PrintByOperationUseCase.OperationParams(
                        id,
                        (sbpOperId = it.getSbpOperId()) == null ? "" : sbpOperId
                    )
                );
            }
        }

        Function1 mapper = new PaymentFileFlatMap();
        Single mapped = single.flatMap(value -> flatMapPaymentFile(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "flatMap(...)");
        return mapped;
    }

    @Override
    public Single<DocModel> getDocument(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        // The document loaded here is the first of three stages that run in sequence: client
        // accounts are merged into it next, then the CODE_PURPOSE thesaurus, and each stage
        // receives the DocModel the previous one produced.
        Single single = loadDocUseCase.observable(
            new DocumentDetailsUseCase.DocumentDetailsParam(docType, docId)
        );
        final class DocumentFlatMap extends Lambda<SingleSource<? extends DocModel>> implements Function1<DocModel, SingleSource<? extends DocModel>> {
            DocumentFlatMap() {
                super(1);
            }

            private static DocModel mapDocument(Function1 mapper, Object value) {
                Intrinsics.checkNotNullParameter(mapper, "mapper");
                Intrinsics.checkNotNullParameter(value, "value");
                return (DocModel) mapper.invoke(value);
            }

            @Override
            public final SingleSource<? extends DocModel> invoke(DocModel doc) {
                Intrinsics.checkNotNullParameter(doc, "doc");
                // Client accounts are loaded again for each loaded document, and
                // DocumentContentMapper combines them with doc.
                Single clientAccounts = loadClientAccounts();
                Function1 mapper = new DocumentContentMapper(doc);
                return clientAccounts.map(value -> mapDocument(mapper, value));
            }
        }

        Function1 docMapper = new DocumentFlatMap();
        Single single2 = single.flatMap(value -> flatMapDocument(docMapper, value));
        final class ThesaurusDocumentFlatMap extends Lambda<SingleSource<? extends DocModel>> implements Function1<DocModel, SingleSource<? extends DocModel>> {
            ThesaurusDocumentFlatMap() {
                super(1);
            }

            private static List mapThesaurusList(Function1 mapper, Object value) {
                Intrinsics.checkNotNullParameter(mapper, "mapper");
                Intrinsics.checkNotNullParameter(value, "value");
                return (List) mapper.invoke(value);
            }

            private static DocModel mapDocumentWithThesaurus(Function1 mapper, Object value) {
                Intrinsics.checkNotNullParameter(mapper, "mapper");
                Intrinsics.checkNotNullParameter(value, "value");
                return (DocModel) mapper.invoke(value);
            }

            @Override
            public final SingleSource<? extends DocModel> invoke(DocModel doc) {
                Intrinsics.checkNotNullParameter(doc, "doc");
                ThesaurusType thesaurusType;
                // The thesaurus type is assigned inside the request expression, so the same
                // CODE_PURPOSE value names the request and is handed to ThesaurusDispatcher below.
                Single thesaurusSingle = (Single) thesaurusRepository.getProvider1().execute(
                    new ThesaurusRequest((thesaurusType = ThesaurusType.CODE_PURPOSE).getThesaurusName())
                );
                Function1 listMapper = new ThesaurusListMapper(new ThesaurusDispatcher(thesaurusType));
                Single listSingle = thesaurusSingle.map(value -> mapThesaurusList(listMapper, value));
                Function1 docMapper = new ThesaurusDocumentMapper(doc);
                // ThesaurusDocumentMapper combines the thesaurus list with the document from the
                // accounts stage to produce the final DocModel.
                return listSingle.map(value -> mapDocumentWithThesaurus(docMapper, value));
            }
        }

        Function1 thesaurusMapper = new ThesaurusDocumentFlatMap();
        Single mapped = single2.flatMap(value -> flatMapThesaurusDoc(thesaurusMapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "flatMap(...)");
        return mapped;
    }

    /**
     * The bank saves the document's recipient as a new contractor; only the document id is sent.
     */
    @Override
    public Completable createContractorFromDocument(long docId) {
        // docId goes into DocumentIdRequest as is, and the binding's Completable is returned
        // unchanged, so its completion or error reaches the caller directly.
        return createContractorFromDocumentDs.execute(new DocumentIdRequest(docId));
    }
}

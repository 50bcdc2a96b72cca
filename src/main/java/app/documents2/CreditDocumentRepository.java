package app.documents2;

import app.component.ServiceGroup11;
import app.component.ServiceGroup27;
import app.docs.DocMetaUseCase;
import app.docs.DocumentDetailsUseCase;
import app.docs.recall.CreateDocumentUseCase;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.ClientInfoLoader;
import app.documents6.CreditRepaymentDocBuilder;
import app.documents6.SaveDocumentUseCase;
import app.api2.CryptoStore;
import app.api2.ReconciliationService;
import app.document.model.DocModel;
import app.document.model.DocValidateModel;
import app.document.model.OrderStatus;
import app.mapper4.CreditResponseMapper;
import app.mapper4.RussianSwiftMapper;
import app.model.ClientInfo;
import app.model.CreditModel;
import app.model.RepaymentRequest;
import app.model.client.SystemProperties;
import app.model.enums.ConnectionMode;
import app.model.enums.ThesaurusType;
import app.model.enums.UserRole;
import app.signing.SignDocumentUseCase2;
import api.payload.CreditInfoRequest;
import api.payload.GetThesaurusRequest;
import product.items.GalraVexParams;
import usecase.ParamResultObservableUseCase;
import app.fields.FieldConfig;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import app.thesaurus.RussianSwiftModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.session.SessionManager;
import ws.F_2;
import ws.z_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Реализация фасадов для работы с документом по погашению кредита
 *
 * @param creditRepository          репозиторий для работы с данными кредита
 * @param getClientInfoUseCase      юзкейс для получения информации о клиенте
 * @param docSaveUseCase            юзкейс для сохранения документа в бэке
 * @param saveAndSignUseCase        юзкейс для сохранения и подписания документа
 * @param docMetaUseCase            юзкейс для получения описания полей документа
 * @param validateDocUseCase        юзкейс для валидации документа
 * @param checkDocumentRightUseCase юзкейс для проверки наличия доступа к документу
 * @param loadDocUseCase            юзкейс для получения данных документа
 * @param sessionManager            сессионный менеджер для доступа к информации о клиенте
 * @param systemProperties          системные настройки
 */
public final class CreditDocumentRepository implements ReconciliationService {

    /**
     * All collaborators are final and set once in the constructor. The repository holds no mutable
     * state.
     */
    private final ServiceGroup27 creditRepository;
    @NonNull
    private final CreateDocumentUseCase getValidateDocUseCase;
    @NonNull
    private final SignDocumentUseCase2 saveAndSignUseCase;
    private final ClientInfoLoader clientInfoUseCase;
    private final CryptoStore fingerprintEsPasswordInteractor;
    private final SessionManager sessionManager;
    private final DocMetaUseCase docMetaUseCase;
    private final DocumentDetailsUseCase loadDocUseCase;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final SaveDocumentUseCase docSaveUseCase;
    private final CreditRepaymentDocBuilder createCreditRepaymentContentUseCase;
    private final SystemProperties systemProperties;
    private final ServiceGroup11 thesaurusRepo;

    public CreditDocumentRepository(
            @NonNull ServiceGroup27 creditRepository,
            @NonNull CreateDocumentUseCase validateDocUseCase,
            @NonNull SignDocumentUseCase2 saveAndSignUseCase,
            ClientInfoLoader getClientInfoUseCase,
            @NonNull SystemProperties systemProperties,
            @NonNull DocumentDetailsUseCase loadDocUseCase,
            @NonNull SessionManager sessionManager,
            @NonNull CryptoStore setFingerprintEsPasswordInteractor,
            @NonNull DocumentRightCheckUseCase checkDocumentRightUseCase,
            @NonNull DocMetaUseCase docMetaUseCase,
            @NonNull SaveDocumentUseCase docSaveUseCase,
            @NonNull CreditRepaymentDocBuilder createCreditRepaymentContentUseCase,
            @NonNull ServiceGroup11 thesaurusRepo) {
        Intrinsics.f(creditRepository, "creditRepository");
        Intrinsics.f(validateDocUseCase, "validateDocUseCase");
        Intrinsics.f(saveAndSignUseCase, "saveAndSignUseCase");
        Intrinsics.f(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.f(systemProperties, "systemProperties");
        Intrinsics.f(loadDocUseCase, "loadDocUseCase");
        Intrinsics.f(sessionManager, "sessionManager");
        Intrinsics.f(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.f(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.f(docMetaUseCase, "docMetaUseCase");
        Intrinsics.f(docSaveUseCase, "docSaveUseCase");
        Intrinsics.f(createCreditRepaymentContentUseCase, "createCreditRepaymentContentUseCase");
        Intrinsics.f(thesaurusRepo, "thesaurusRepo");
        this.creditRepository = creditRepository;
        this.getValidateDocUseCase = validateDocUseCase;
        this.saveAndSignUseCase = saveAndSignUseCase;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.systemProperties = systemProperties;
        this.loadDocUseCase = loadDocUseCase;
        this.sessionManager = sessionManager;
        this.fingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.docMetaUseCase = docMetaUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.createCreditRepaymentContentUseCase = createCreditRepaymentContentUseCase;
        this.thesaurusRepo = thesaurusRepo;
    }

    /**
     * The apply helpers below call an untyped Function1 and cast its result to the expected type.
     * If a function returns something else, a ClassCastException is thrown inside the stream step.
     */
    private static F_2 applyFlatMapValidation(Function1 function, Object value) {
        return (F_2) function.invoke(value);
    }

    private static ClientInfo.BankInfo applyFindAccount(Function1 function, Object value) {
        return (ClientInfo.BankInfo) function.invoke(value);
    }

    private static RussianSwiftModel applyMapThesaurus(Function1 function, Object value) {
        return (RussianSwiftModel) function.invoke(value);
    }

    private static Result applyMapResult(Function1 function, Object value) {
        return (Result) function.invoke(value);
    }

    /**
     * Turns a stream error into a failed Result via ResultKt.createFailure, so the caller receives
     * the error as a value.
     */
    private static Result toFailureResult(Throwable it) {
        Intrinsics.f(it, "it");
        return Result.a(Result.b(ResultKt.createFailure(it)));
    }

    private static CreditModel applyMapCreditInfo(Function1 function, Object value) {
        return (CreditModel) function.invoke(value);
    }

    /**
     * creditId may be null. A new empty HashMap is made on every call, so no map is shared between
     * documents. The flag is always Boolean.FALSE and the text argument is always empty.
     */
    @Override
    @NonNull
    public z_2<String> createDocument(@NonNull String docType, @Nullable String creditId, @NonNull Map<String, ?> content) {
        Intrinsics.f(docType, "docType");
        Intrinsics.f(content, "content");
        return docSaveUseCase.observable(new SaveDocumentUseCase.SaveDocumentParam(
                docType,
                content,
                null,
                null,
                Boolean.FALSE,
                "",
                creditId,
                null,
                null,
                new HashMap(),
                null,
                null,
                3468,
                null
        ));
    }

    /**
     * Two steps in order: the repayment content is built first from the model, the credit and
     * fractionalLength, and validation starts only after that content is emitted. A failure in the
     * build step means validation never runs.
     */
    @Override
    @NonNull
    public z_2<Pair<DocValidateModel, Map<String, Object>>> createCreditRepayment(@NonNull RepaymentRequest creditRepaymentModel,
                                                                                 @NonNull GalraVexParams credit,
                                                                                 int fractionalLength) {
        Intrinsics.f(creditRepaymentModel, "creditRepaymentModel");
        Intrinsics.f(credit, "credit");
        final z_2 creditRepaymentDataSingle = createCreditRepaymentContentUseCase.observable(
                new CreditRepaymentDocBuilder.Param(
                        creditRepaymentModel,
                        credit,
                        fractionalLength
                )
        );
        final Function1<Map<String, String>, F_2<? extends Pair<DocValidateModel, Map<String, Object>>>> function =
                new Function1<Map<String, String>, F_2<? extends Pair<DocValidateModel, Map<String, Object>>>>() {
                    @Override
                    public final F_2<? extends Pair<DocValidateModel, Map<String, Object>>> invoke(@NotNull Map<String, String> content) {
                        Intrinsics.f(content, "content");
                        // Validation always uses the fixed document type
                        // "credit_advanced_repayment", whatever the credit is.
                        return getValidateDocUseCase.observable(new CreateDocumentUseCase.CreateDocumentParam("credit_advanced_repayment", content, true, null, 8, null));
                    }
                };
        z_2 result = creditRepaymentDataSingle.s(o1 -> applyFlatMapValidation(function, o1));
        Intrinsics.e(result, "flatMap(...)");
        return result;
    }

    @NonNull
    @Override
    public z_2<Boolean> hasDocumentRight(String docType, @NonNull DocAction docRightType) {
        Intrinsics.f(docType, "docType");
        Intrinsics.f(docRightType, "docRightType");
        return checkDocumentRightUseCase.observable(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    /**
     * A synchronous lookup in the key store, with no stream involved.
     */
    @Override
    public boolean hasFingerprintEsPassword(@NonNull String keyId) {
        Intrinsics.f(keyId, "keyId");
        return fingerprintEsPasswordInteractor.hasKey(keyId);
    }

    @NonNull
    @Override
    public z_2<ClientInfo> getClientInfo() {
        return ParamResultObservableUseCase.observable$default(clientInfoUseCase, null, 1, null);
    }

    @NonNull
    @Override
    public z_2<Boolean> hasAllDocumentRights() {
        return checkDocumentRightUseCase.observable(DocumentRightCheckUseCase.Params.Companion.forAllRights());
    }

    @NonNull
    @Override
    public z_2<Map<String, FieldConfig>> getDocumentMeta(@NonNull String docType) {
        Intrinsics.f(docType, "docType");
        // Metadata for the document type, passed through the F step with ct.K_2.g() before being
        // returned.
        z_2 single = docMetaUseCase.observable(new DocMetaUseCase.Params(docType)).F(ct.K_2.g());
        Intrinsics.e(single, "onErrorReturnItem(...)");
        return single;
    }

    @NonNull
    @Override
    public z_2<Result<RussianSwiftModel>> getRussianSwiftThesaurus(@NonNull String bic) {
        Intrinsics.f(bic, "bic");
        // The request names the RUSSIAN_SWIFT thesaurus and uses the BIC as the lookup value.
        z_2 thesaurusRussianSwiftMapper = (z_2) thesaurusRepo.thesaurusExecutor().execute(new GetThesaurusRequest(
                ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(),
                bic
        ));
        ThesaurusRussianSwiftMapper thesaurusMapper = new ThesaurusRussianSwiftMapper(RussianSwiftMapper.INSTANCE);
        z_2 observable = thesaurusRussianSwiftMapper.B(o1 -> applyMapThesaurus(thesaurusMapper, o1));
        SuccessResultWrapper function = SuccessResultWrapper.INSTANCE;
        // A successful response is mapped to the model and wrapped as a successful Result. Errors
        // are handed to toFailureResult, so callers get both outcomes as a Result.
        return observable.B(o1 -> applyMapResult(function, o1)).E(e1 -> toFailureResult((Throwable) e1));
    }

    @NonNull
    @Override
    public z_2<DocModel> getDocumentContent(@NonNull String docId, @NonNull String docType) {
        Intrinsics.f(docId, "docId");
        Intrinsics.f(docType, "docType");
        return loadDocUseCase.observable(new DocumentDetailsUseCase.DocumentDetailsParam(docType, docId));
    }

    /**
     * docId and signProfileId may be null. The key type text is converted to a ConnectionMode
     * before the sign-and-save request is built.
     */
    @NonNull
    @Override
    public z_2<Pair<OrderStatus, String>> signAndSaveDocument(@Nullable String docId, @NotNull String docType, @NotNull Map<String, ? extends Object> docContent, @NotNull String signKeyId, @Nullable Long signProfileId, @NotNull String signKeyPassword, @NotNull String signKeyStorageType, @NotNull String signKeyType) {
        Intrinsics.f(docType, "docType");
        Intrinsics.f(docContent, "docContent");
        Intrinsics.f(signKeyId, "signKeyId");
        Intrinsics.f(signKeyPassword, "signKeyPassword");
        Intrinsics.f(signKeyStorageType, "signKeyStorageType");
        Intrinsics.f(signKeyType, "signKeyType");
        SignDocumentUseCase2 signDocumentUseCase2 = saveAndSignUseCase;
        ConnectionMode connectionMode = ConnectionMode.Companion.fromValue(signKeyType);
        return signDocumentUseCase2.observable(new SignDocumentUseCase2.SignDocumentParam(docType, docId, docContent, null, null, null, signKeyId, signProfileId, signKeyPassword, signKeyStorageType, connectionMode, null, false, null, null, 30776, null));
    }

    @NonNull
    @Override
    public z_2<ClientInfo.BankInfo> findClientAccount(@NonNull final String account) {
        Intrinsics.f(account, "account");
        // Client info is reloaded on every call and then searched for the bank that holds the
        // account. When no bank has it, the lookup returns null, and that null is what the mapping
        // step receives.
        z_2 clientInfoSingle = ParamResultObservableUseCase.observable$default(clientInfoUseCase, null, 1, null);
        CreditAccountLookup accountLookup = new CreditAccountLookup(account);
        z_2 result = clientInfoSingle.B(o1 -> applyFindAccount(accountLookup, o1));
        Intrinsics.e(result, "map(...)");
        return result;
    }

    @NonNull
    @Override
    public z_2<CreditModel> getCreditInfo(long contractId) {
        // Fetches the credit by contract id and maps the response with CreditResponseMapper.
        z_2 creditInfoMapper = (z_2) creditRepository.creditInfoExecutor().execute(new CreditInfoRequest(contractId));
        CreditInfoMapper creditMapper = new CreditInfoMapper(CreditResponseMapper.INSTANCE);
        return creditInfoMapper.B(o1 -> applyMapCreditInfo(creditMapper, o1));
    }

    @Override
    public boolean isAnalyticsEnabled() {
        // Disabled unless the property is "true", in any letter case. A missing property counts as
        // disabled.
        return Boolean.parseBoolean(systemProperties.getProperty("MOBILE_BANKING.COMPANY.ANALYTICS.ENABLE"));
    }

    @Override
    public boolean isBossUser() {
        // Reads the current session on every call, so a role change is seen without recreating
        // this object.
        return sessionManager.getSession().getUser().getRole() == UserRole.BOSS;
    }

    @Override
    public boolean isExtAccountRepaymentEnabled() {
        // Same rule as the other flags: only "true", in any letter case, enables it.
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.CREDIT_ADVANCED_REPAYMENT.EXT_ACCOUNT.ENABLE"));
    }

}

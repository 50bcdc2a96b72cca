/*
 * Implements the credit-repayment service by handing each operation to an injected use case or
 * repository and adapting its RxJava Single result. The repayment flow runs validateRepayment
 * first, which builds document content and validates it as a credit_advanced_repayment document.
 * prepareDocument saves a draft, and sendRepayment saves and signs the document with the chosen
 * key. Lookup methods fetch client info, the client's bank for an account, credit details by
 * contract, and RUSSIAN_SWIFT thesaurus data by BIC, mapping raw responses through the function
 * objects in this package. Feature flags come from system properties and from the session user's
 * role, and every field is assigned once in the constructor.
 */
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
import config.FieldConfig;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import app.model.thesaurus.RussianSwiftModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.session.SessionManager;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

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
     * Supplies the credit info executor used by getCredit.
     */
    private final ServiceGroup27 creditRepository;
    /**
     * Used only in validateRepayment, where it validates the built repayment content.
     */
    @NonNull
    private final CreateDocumentUseCase getValidateDocUseCase;
    /**
     * Saves and signs the document in sendRepayment.
     */
    @NonNull
    private final SignDocumentUseCase2 saveAndSignUseCase;
    private final ClientInfoLoader clientInfoUseCase;
    /**
     * Answers isDocumentAllowed by asking whether a key with the given id is stored.
     */
    private final CryptoStore fingerprintEsPasswordInteractor;
    private final SessionManager sessionManager;
    private final DocMetaUseCase docMetaUseCase;
    private final DocumentDetailsUseCase loadDocUseCase;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final SaveDocumentUseCase docSaveUseCase;
    private final CreditRepaymentDocBuilder createCreditRepaymentContentUseCase;
    private final SystemProperties systemProperties;
    /**
     * Supplies the thesaurus executor used by findPaymentInfo.
     */
    private final ServiceGroup11 thesaurusRepo;

    /**
     * Every dependency is null-checked up front, getClientInfoUseCase included, so a missing one
     * fails here with its parameter name rather than later inside a stream.
     */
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
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        Intrinsics.checkNotNullParameter(validateDocUseCase, "validateDocUseCase");
        Intrinsics.checkNotNullParameter(saveAndSignUseCase, "saveAndSignUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(docMetaUseCase, "docMetaUseCase");
        Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
        Intrinsics.checkNotNullParameter(createCreditRepaymentContentUseCase, "createCreditRepaymentContentUseCase");
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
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
     * These adapters cast the untyped result of a Function1, so the lambdas below can pass
     * function objects to RxJava operators.
     */
    private static SingleSource applyFlatMapValidation(Function1 function, Object value) {
        return (SingleSource) function.invoke(value);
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
     * Turns any error in the thesaurus stream into a failed Result, so findPaymentInfo's Single
     * emits a value instead of terminating with that error.
     */
    private static Result toFailureResult(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Results.box(ResultKt.createFailure(it));
    }

    private static CreditModel applyMapCreditInfo(Function1 function, Object value) {
        return (CreditModel) function.invoke(value);
    }

    @Override
    @NonNull
    public Single<String> prepareDocument(@NonNull String docType, @Nullable String creditId, @NonNull Map<String, ?> content) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        // Saves the content as a docType document linked to creditId, which may be null, with an
        // empty extra map and the flag set to false; other slots stay null, and the Single emits
        // the save use case's string result.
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

    @Override
    @NonNull
    public Single<Pair<DocValidateModel, Map<String, Object>>> validateRepayment(@NonNull RepaymentRequest creditRepaymentModel,
                                                                                 @NonNull GalraVexParams credit,
                                                                                 int fractionalLength) {
        Intrinsics.checkNotNullParameter(creditRepaymentModel, "creditRepaymentModel");
        Intrinsics.checkNotNullParameter(credit, "credit");
        // Step one builds the repayment document content from the request, the credit parameters
        // and fractionalLength.
        final Single creditRepaymentDataSingle = createCreditRepaymentContentUseCase.observable(
                new CreditRepaymentDocBuilder.Param(
                        creditRepaymentModel,
                        credit,
                        fractionalLength
                )
        );
        // Step two sends each built content map for validation as a credit_advanced_repayment
        // document and emits whatever validation pair the use case returns.
        final Function1<Map<String, String>, SingleSource<? extends Pair<DocValidateModel, Map<String, Object>>>> function =
                new Function1<Map<String, String>, SingleSource<? extends Pair<DocValidateModel, Map<String, Object>>>>() {
                    @Override
                    public final SingleSource<? extends Pair<DocValidateModel, Map<String, Object>>> invoke(@NotNull Map<String, String> content) {
                        Intrinsics.checkNotNullParameter(content, "content");
                        return (Single) getValidateDocUseCase.observable(new CreateDocumentUseCase.CreateDocumentParam("credit_advanced_repayment", content, true, null, 8, null));
                    }
                };
        // flatMap chains the two steps, so validation starts only after content building succeeds;
        // an error in either step ends the result with that error.
        Single result = creditRepaymentDataSingle.flatMap(o1 -> applyFlatMapValidation(function, o1));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    @NonNull
    @Override
    public Single<Boolean> hasDocumentRight(String docType, @NonNull DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Checks a single right for a single document type; the remaining parameter slots stay
        // null.
        return checkDocumentRightUseCase.observable(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isDocumentAllowed(@NonNull String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // True only when a key stored under keyId exists.
        return fingerprintEsPasswordInteractor.hasKey(keyId);
    }

    @NonNull
    @Override
    public Single<ClientInfo> getClientInfo() {
        return ParamResultObservableUseCase.observable$default(clientInfoUseCase, null, 1, null);
    }

    @NonNull
    @Override
    public Single<Boolean> checkRepaymentAvailable() {
        // Uses the forAllRights parameter set instead of a specific document type and action.
        return checkDocumentRightUseCase.observable(DocumentRightCheckUseCase.Params.Companion.forAllRights());
    }

    @NonNull
    @Override
    public Single<Map<String, FieldConfig>> getFieldConfigs(@NonNull String docType) {
        // Callers cannot tell a failed metadata load from a type with no configured fields,
        // because both give an empty map.
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Metadata for the document type, passed through the onErrorReturnItem step with MapsKt.emptyMap() before being
        // returned.
        Single single = docMetaUseCase.observable(new DocMetaUseCase.Params(docType)).onErrorReturnItem(MapsKt.emptyMap());
        Intrinsics.checkNotNullExpressionValue(single, "onErrorReturnItem(...)");
        return single;
    }

    @NonNull
    @Override
    public Single<Result<RussianSwiftModel>> findPaymentInfo(@NonNull String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        // Queries the RUSSIAN_SWIFT thesaurus, using the BIC as the lookup value.
        Single thesaurusRussianSwiftMapper = (Single) thesaurusRepo.thesaurusExecutor().execute(new GetThesaurusRequest(
                ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(),
                bic
        ));
        ThesaurusRussianSwiftMapper thesaurusMapper = new ThesaurusRussianSwiftMapper(RussianSwiftMapper.INSTANCE);
        // Each topic response is mapped to a RussianSwiftModel and then wrapped as a successful
        // Result. Any request or mapping error becomes a failed Result through onErrorReturn, so
        // the returned Single does not error.
        Single observable = thesaurusRussianSwiftMapper.map(o1 -> applyMapThesaurus(thesaurusMapper, o1));
        SuccessResultWrapper function = SuccessResultWrapper.INSTANCE;
        return observable.map(o1 -> applyMapResult(function, o1)).onErrorReturn(e1 -> toFailureResult((Throwable) e1));
    }

    @NonNull
    @Override
    public Single<DocModel> getDocument(@NonNull String docId, @NonNull String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // DocumentDetailsParam takes the type before the id, the reverse of this method's
        // parameter order.
        return loadDocUseCase.observable(new DocumentDetailsUseCase.DocumentDetailsParam(docType, docId));
    }

    @NonNull
    @Override
    public Single<Pair<OrderStatus, String>> sendRepayment(@Nullable String docId, @NotNull String docType, @NotNull Map<String, ? extends Object> docContent, @NotNull String signKeyId, @Nullable Long signProfileId, @NotNull String signKeyPassword, @NotNull String signKeyStorageType, @NotNull String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        SignDocumentUseCase2 signDocumentUseCase2 = saveAndSignUseCase;
        // The key type string is turned into a ConnectionMode by fromValue before signing.
        ConnectionMode connectionMode = ConnectionMode.Companion.fromValue(signKeyType);
        // docId may be null. Key id, profile id, password and storage type go straight into the
        // sign parameters, and the other slots stay null or false.
        return (Single) signDocumentUseCase2.observable(new SignDocumentUseCase2.SignDocumentParam(docType, docId, docContent, null, null, null, signKeyId, signProfileId, signKeyPassword, signKeyStorageType, connectionMode, null, false, null, null, 30776, null));
    }

    @NonNull
    @Override
    public Single<ClientInfo.BankInfo> getBank(@NonNull final String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Client info is loaded again on every call and mapped through CreditAccountLookup to find
        // the bank that holds account.
        Single clientInfoSingle = ParamResultObservableUseCase.observable$default(clientInfoUseCase, null, 1, null);
        CreditAccountLookup accountLookup = new CreditAccountLookup(account);
        Single result = clientInfoSingle.map(o1 -> applyFindAccount(accountLookup, o1));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @NonNull
    @Override
    public Single<CreditModel> getCredit(long contractId) {
        // Fetches credit data by contract id; CreditInfoMapper, bound to
        // CreditResponseMapper.INSTANCE, converts each response to a CreditModel.
        Single creditInfoMapper = (Single) creditRepository.creditInfoExecutor().execute(new CreditInfoRequest(contractId));
        CreditInfoMapper creditMapper = new CreditInfoMapper(CreditResponseMapper.INSTANCE);
        return creditInfoMapper.map(o1 -> applyMapCreditInfo(creditMapper, o1));
    }

    @Override
    public boolean isEarlyRepaymentEnabled() {
        // Boolean.parseBoolean gives true only for the text true in any letter case, so a missing
        // (null) property or any other value gives false.
        return Boolean.parseBoolean(systemProperties.getProperty("MOBILE_BANKING.COMPANY.ANALYTICS.ENABLE"));
    }

    @Override
    public boolean isPartialRepaymentEnabled() {
        // This flag depends on the session user's role rather than on a property, and only BOSS
        // yields true.
        return sessionManager.getSession().getUser().getRole() == UserRole.BOSS;
    }

    @Override
    public boolean isFullRepaymentEnabled() {
        // Parsed the same way as above, from a separate property.
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.CREDIT_ADVANCED_REPAYMENT.EXT_ACCOUNT.ENABLE"));
    }

}

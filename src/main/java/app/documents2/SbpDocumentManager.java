/*
 * Serves SettingsService calls for SBP documents by passing each one to a repository or use case
 * and handing back the resulting Single or Completable without subscribing to it. Contractor
 * records live in the SBP_B2B_CONTRACTORS_REF thesaurus keyed by a QR id: getPreference builds and
 * stores one from QR code data, isSettingSet checks for one, and clearSetting deletes one.
 * renderSettings, updateSettings and checkSetting each collect dfp data first and feed it into the
 * save, sign or confirm step, which runs only once that collection succeeds. The private static
 * helpers adapt Function1 objects to the Rx lambdas, and the access methods hand use cases to the
 * local function classes.
 */
package app.documents2;

import app.base.BaseViewModel;

import usecase.ParamResultObservableUseCase;

import app.docdelete.DocDeleteUseCase;

import app.document.model.DocModel;
import app.document.model.DocValidateModel;
import app.document.model.DocumentTypes;

import config.FieldConfig;

import app.api2.CryptoStore;
import app.api2.SettingsService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.docs.DocNewFieldsUseCase;
import app.docs.DocumentDetailsUseCase;

import app.mapper4.CounterpartyMapper;

import app.model.ClientInfo;

import app.model.client.SystemProperties;

import app.component.ServiceGroup32;
import app.component.ServiceGroup6;
import repository.ThesaurusRepository;

import api.payload.DocMetaRequest;
import api.payload.GetThesaurusRequest;
import request.QrCodeRequest;
import api.payload.RefFilterRequest;
import api.payload.ThesaurusFilterRequest;
import api.payload.TopicContentRequest;

import response.TopicContentResponse;

import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;

import app.docsign2.SignUseCase;

import app.model.enums.ConnectionMode;
import app.model.enums.ThesaurusType;

import app.documents6.ClientInfoLoader;
import app.documents6.ConfirmDocumentChecker;
import app.documents6.DfpDataUseCase;
import app.documents6.SaveDocumentUseCase;

import app.docs.recall.CreateDocumentUseCase;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Keeps no mutable state of its own; every field is final and is set once in the constructor.
 */
public final class SbpDocumentManager extends BaseViewModel implements SettingsService {
    /**
     * Used only by fetchOperations, which validates document content through it.
     */
    private final CreateDocumentUseCase validateDocUseCase;
    private final DocumentDetailsUseCase loadDocUseCase;
    private final ServiceGroup6 sbpRepository;
    private final ThesaurusRepository thesaurusRepository;
    private final SystemProperties systemProperties;
    /**
     * Read only by isAllowed, which asks it whether a key with a given id is stored.
     */
    private final CryptoStore setFingerprintEsPasswordInteractor;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final ClientInfoLoader getClientInfoUseCase;
    private final DocNewFieldsUseCase getNewDocContentUseCase;
    private final ServiceGroup32 docRepository;
    private final SaveDocumentUseCase saveUseCase;
    private final SignUseCase signDocumentUseCase;
    private final DocDeleteUseCase deleteDocumentUseCase;
    private final ConfirmDocumentChecker checkDocumentConfirmCaseUseCase;
    private final DfpDataUseCase dfpCollectUseCase;

    /**
     * Rejects a null for any of the fifteen dependencies before storing them, so a wiring error
     * fails at construction rather than at the first call that needs the missing dependency.
     */
    public SbpDocumentManager(ThesaurusRepository thesaurusRepository, ServiceGroup6 sbpRepository, SystemProperties systemProperties,
                              CreateDocumentUseCase validateDocUseCase, DocumentDetailsUseCase loadDocUseCase,
                              CryptoStore setFingerprintEsPasswordInteractor,
                              DocumentRightCheckUseCase checkDocumentRightUseCase, ClientInfoLoader getClientInfoUseCase,
                              DocNewFieldsUseCase getNewDocContentUseCase,
                              ServiceGroup32 docRepository, SaveDocumentUseCase saveUseCase, SignUseCase signDocumentUseCase,
                              DocDeleteUseCase deleteDocumentUseCase, ConfirmDocumentChecker checkDocumentConfirmCaseUseCase, DfpDataUseCase dfpCollectUseCase) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(sbpRepository, "sbpRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(validateDocUseCase, "validateDocUseCase");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(getNewDocContentUseCase, "getNewDocContentUseCase");
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        Intrinsics.checkNotNullParameter(saveUseCase, "saveUseCase");
        Intrinsics.checkNotNullParameter(signDocumentUseCase, "signDocumentUseCase");
        Intrinsics.checkNotNullParameter(deleteDocumentUseCase, "deleteDocumentUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentConfirmCaseUseCase, "checkDocumentConfirmCaseUseCase");
        Intrinsics.checkNotNullParameter(dfpCollectUseCase, "dfpCollectUseCase");
        this.thesaurusRepository = thesaurusRepository;
        this.sbpRepository = sbpRepository;
        this.systemProperties = systemProperties;
        this.validateDocUseCase = validateDocUseCase;
        this.loadDocUseCase = loadDocUseCase;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.getNewDocContentUseCase = getNewDocContentUseCase;
        this.docRepository = docRepository;
        this.saveUseCase = saveUseCase;
        this.signDocumentUseCase = signDocumentUseCase;
        this.deleteDocumentUseCase = deleteDocumentUseCase;
        this.checkDocumentConfirmCaseUseCase = checkDocumentConfirmCaseUseCase;
        this.dfpCollectUseCase = dfpCollectUseCase;
    }

    /**
     * Adapts the non-empty check for record.map in isSettingSet. It runs the Function1 and casts
     * the result to Boolean, and a null function or value throws before anything runs.
     */
    private static final Boolean isSettingSetMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) function.invoke(value);
    }

    /**
     * Serves as the onErrorReturn handler in isSettingSet, so any failure of the lookup, whatever
     * its cause, reads as false instead of an error.
     */
    private static final Boolean isSettingSetFallback(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.FALSE;
    }

    /**
     * Runs the confirm function for the flatMap in checkSetting and casts its result to the
     * SingleSource the chain subscribes to next.
     */
    private static final SingleSource checkSettingFlatMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * Converts the filter response into provider models for isSettingEnabled by calling the mapper
     * and casting the result to List.
     */
    private static final List isSettingEnabledListMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) function.invoke(value);
    }

    /**
     * Applies the non-empty check to the provider list in isSettingEnabled.
     */
    private static final Boolean isSettingEnabledMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) function.invoke(value);
    }

    /**
     * Maps document metadata to the Triple emitted by getRates.
     */
    private static final Triple getRatesMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Triple) function.invoke(value);
    }

    /**
     * Applies DocumentContentMerger to the new document content in loadPreferences.
     */
    private static final Map loadPreferencesMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Map) function.invoke(value);
    }

    /**
     * Runs the save function for the flatMap in renderSettings.
     */
    private static final SingleSource renderSettingsFlatMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * Casts the QrCodeToMapMapper output to HashMap for getPreference.
     */
    private static final HashMap getPreferenceMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (HashMap) function.invoke(value);
    }

    /**
     * Runs the contractor save for the flatMap in getPreference.
     */
    private static final SingleSource getPreferenceFlatMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * Side-effect adapter for doOnSuccess in getPreference. Unlike the other helpers it does not
     * null-check value, and it discards the function's return value.
     */
    private static final void getPreferenceOnSuccess(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Runs the sign function for the flatMap in updateSettings.
     */
    private static final SingleSource updateSettingsFlatMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * These four access methods expose private use cases to the local function classes declared
     * inside this class's methods.
     */
    public static final ConfirmDocumentChecker accessCheckDocumentConfirmCaseUseCase(SbpDocumentManager manager) {
        return manager.checkDocumentConfirmCaseUseCase;
    }

    public static final SaveDocumentUseCase accessSaveUseCase(SbpDocumentManager manager) {
        return manager.saveUseCase;
    }

    public static final SignUseCase accessSignDocumentUseCase(SbpDocumentManager manager) {
        return manager.signDocumentUseCase;
    }

    public static final ThesaurusRepository accessThesaurusRepository(SbpDocumentManager manager) {
        return manager.thesaurusRepository;
    }

    /**
     * Returns the one-time transfer limit system property as a raw string, with no parsing and no
     * default applied here.
     */
    @Override
    public String getSettingsValue() {
        return this.systemProperties.getProperty("SBP.OPERATION.ONETIME_TRANSFER_LIMIT");
    }

    /**
     * Deletes the document identified by docType and docId through the delete use case and returns
     * that use case's Completable as is.
     */
    @Override
    public Completable saveSetting(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        return this.deleteDocumentUseCase.execute(new DocDeleteUseCase.Params(docType, docId));
    }

    /**
     * Fetches the blank content for docType and overlays fields on it. For example, a template
     * {a=1, b=2} with fields {b=9} gives {a=1, b=9}. fields is not null-checked, because
     * DocumentContentMerger accepts null and then returns the template copy unchanged.
     */
    @Override
    public Single<Map<String, String>> loadPreferences(String docType, Map<String, String> fields) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Single newContent = this.getNewDocContentUseCase.execute(new DocNewFieldsUseCase.Params(docType, null, null, 6, null));
        Function1 merger = new DocumentContentMerger(fields);
        Single merged = newContent.map(doc -> loadPreferencesMapper(merger, doc));
        Intrinsics.checkNotNullExpressionValue(merged, "map(...)");
        return merged;
    }

    /**
     * Looks up QR code data by qrId, flattens it with QrCodeToMapMapper, and saves that map under
     * qrId as a record of the contractors thesaurus, emitting the save response. The steps run in
     * order: a failed lookup skips the save, and a failed save skips the cache clear.
     */
    @Override
    public Single<TopicContentResponse> getPreference(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Single qrCodeData = (Single) this.sbpRepository.getQrCodeData().call(new QrCodeRequest(qrId));
        Function1 toMap = QrCodeToMapMapper.INSTANCE;
        Single fields = qrCodeData.map(data -> getPreferenceMapper(toMap, data));
        // Captures qrId so the saved record is keyed by it; the thesaurus name always comes from
        // the enum, never from the caller.
        final class SaveContractorFunction extends Lambda<SingleSource<? extends TopicContentResponse>> implements Function1<HashMap<String, String>, SingleSource<? extends TopicContentResponse>> {
            SaveContractorFunction() {
                super(1);
            }

            @Override
            public final SingleSource<? extends TopicContentResponse> invoke(HashMap<String, String> content) {
                Intrinsics.checkNotNullParameter(content, "content");
                return (SingleSource) SbpDocumentManager.accessThesaurusRepository(SbpDocumentManager.this).saveRecord()
                        .call(new TopicContentRequest(ThesaurusType.SBP_B2B_CONTRACTORS_REF.getThesaurusName(), content, qrId));
            }
        }
        Function1 saveContractor = new SaveContractorFunction();
        Single saved = fields.flatMap(map -> getPreferenceFlatMapper(saveContractor, map));
        // Drops the cached filter results once the contractor is saved
        final class ClearCacheFunction extends Lambda implements Function1 {
            ClearCacheFunction() {
                super(1);
            }

            /**
             * The response is ignored; only success matters. filterRecords is the same call object
             * that isSettingEnabled queries, so clearing it here affects that method's later
             * requests.
             */
            public final void onSaved(TopicContentResponse response) {
                SbpDocumentManager.accessThesaurusRepository(SbpDocumentManager.this).filterRecords().clear();
            }

            @Override
            public Object invoke(Object value) {
                onSaved((TopicContentResponse) value);
                return Unit.INSTANCE;
            }
        }
        Function1 clearCache = new ClearCacheFunction();
        // doOnSuccess keeps the save response as the emitted value while running the clear as a
        // side effect.
        Single result = saved.doOnSuccess(response -> getPreferenceOnSuccess(clearCache, response));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    /**
     * Reports whether inn matches an HCS_PROVIDER record, but only when the
     * DOCUMENTS.PAYMENT.CHECK_HCS.MODE property is "error" or "warning". Any other value,
     * including null, gives false without a request.
     */
    @Override
    public Single<Boolean> isSettingEnabled(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        String property = this.systemProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        if (!CollectionsKt.listOf(new String[]{"error", "warning"}).contains(property)) {
            Single just = Single.just(Boolean.FALSE);
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            return just;
        }
        // Builds the filter expression by placing inn between quotes; for example, inn 7701 gives
        // [inn]=='7701'.
        ThesaurusFilterRequest thesaurusFilterRequest = new ThesaurusFilterRequest(ThesaurusType.HCS_PROVIDER.getThesaurusName(), new RefFilterRequest(null, "[inn]=='" + inn + "'", 0, 1, null, 17, null));
        Single records = (Single) this.thesaurusRepository.filterRecords().call(thesaurusFilterRequest);
        Function1 mapper = new ThesaurusRecordMapper(CounterpartyMapper.INSTANCE);
        // ThesaurusRecordMapper wraps CounterpartyMapper.INSTANCE so the response becomes provider
        // models; the result is true for one or more of them.
        Single providers = records.map(response -> isSettingEnabledListMapper(mapper, response));
        Function1 check = NonEmptyListCheck.INSTANCE;
        // subscribeOn moves the request and mapping onto the io scheduler. Unlike isSettingSet
        // there is no onErrorReturn, so a failed filter request reaches the subscriber as an
        // error.
        Single found = providers.map(list -> isSettingEnabledMapper(check, list)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(found, "subscribeOn(...)");
        return found;
    }

    /**
     * Asks the rights use case whether docRightType is permitted for documents of docType.
     */
    @Override
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    /**
     * Synchronous: returns true when the crypto store holds a key with id keyId.
     */
    @Override
    public boolean isAllowed(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return this.setFingerprintEsPasswordInteractor.hasKey(keyId);
    }

    /**
     * Runs the client info use case without explicit parameters.
     */
    @Override
    public Single<ClientInfo> getProfile() {
        return ParamResultObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null);
    }

    /**
     * Requests metadata for the type actions of docType, then DocumentMetaMapper turns it into the
     * Triple of field configs, a flag and a string that the signature declares.
     */
    @Override
    public Single<Triple<Map<String, FieldConfig>, Boolean, String>> getRates(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Single meta = (Single) this.docRepository.getDocMeta().call(new DocMetaRequest(DocumentTypes.companion.getTypeActions(docType)));
        Function1 mapper = DocumentMetaMapper.INSTANCE;
        Single mapped = meta.map(docMeta -> getRatesMapper(mapper, docMeta));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Returns true when the contractors thesaurus holds a record for qrId with at least one item.
     * Any error becomes false, so callers cannot tell an absent record from a failed request.
     */
    @Override
    public Single<Boolean> isSettingSet(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Single record = (Single) this.thesaurusRepository.findRecord().call(new GetThesaurusRequest(ThesaurusType.SBP_B2B_CONTRACTORS_REF.getThesaurusName(), qrId));
        Function1 check = NonEmptyDraftCheck.INSTANCE;
        Single found = record.map(response -> isSettingSetMapper(check, response)).onErrorReturn(error -> isSettingSetFallback((Throwable) error));
        Intrinsics.checkNotNullExpressionValue(found, "onErrorReturn(...)");
        return found;
    }

    /**
     * Collects dfp data, then saves a document of docType with content and that data, emitting
     * whatever String the save use case returns. A failed collection skips the flatMap, so nothing
     * is saved.
     */
    @Override
    public Single<String> renderSettings(String docType, Map<String, String> content) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Single dfp = ParamResultObservableUseCase.execute$default(this.dfpCollectUseCase, null, 1, null);
        final class SaveWithDfpFunction extends Lambda implements Function1 {
            SaveWithDfpFunction() {
                super(1);
            }

            public final SingleSource<? extends String> invoke(Map<String, String> dfpContent) {
                Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");
                return SbpDocumentManager.accessSaveUseCase(SbpDocumentManager.this)
                        .execute(new SaveDocumentUseCase.SaveDocumentParam(docType, content, null, null, null, null, null, null, null, dfpContent, null, null, 3580,
                        null));
            }

            @Override
            public Object invoke(Object value) {
                return invoke((Map) value);
            }
        }
        Function1 save = new SaveWithDfpFunction();
        Single saved = dfp.flatMap(dfpContent -> renderSettingsFlatMapper(save, dfpContent));
        Intrinsics.checkNotNullExpressionValue(saved, "flatMap(...)");
        return saved;
    }

    /**
     * Collects dfp data, then signs document docId with the given key settings. signKeyNumber is
     * the only argument not null-checked and is passed through as is.
     */
    @Override
    public Single<Integer> updateSettings(String docType, String docId, String signKeyId, Long signKeyNumber, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        Single dfp = ParamResultObservableUseCase.execute$default(this.dfpCollectUseCase, null, 1, null);
        final class SignWithDfpFunction extends Lambda implements Function1 {
            SignWithDfpFunction() {
                super(1);
            }

            public final SingleSource<? extends Integer> invoke(Map<String, String> dfpContent) {
                Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");
                // The raw signKeyType string is converted with ConnectionMode.Companion.fromValue
                // before it reaches the sign use case.
                return SbpDocumentManager.accessSignDocumentUseCase(SbpDocumentManager.this).execute(new SignUseCase.SignParam(docType, docId, signKeyId, signKeyNumber,
                        signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), dfpContent));
            }

            @Override
            public Object invoke(Object value) {
                return invoke((Map) value);
            }
        }
        Function1 sign = new SignWithDfpFunction();
        Single signed = dfp.flatMap(dfpContent -> updateSettingsFlatMapper(sign, dfpContent));
        Intrinsics.checkNotNullExpressionValue(signed, "flatMap(...)");
        return signed;
    }

    /**
     * Loads document docId of docType; the use-case parameter takes the type before the id, the
     * reverse of this method's argument order.
     */
    @Override
    public Single<DocModel> getDetails(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        return this.loadDocUseCase.execute(new DocumentDetailsUseCase.DocumentDetailsParam(docType, docId));
    }

    /**
     * Validates content for docType through the create-document use case, passing ignoreWarnings
     * through, and casts its Single to the pair type this interface declares.
     */
    @Override
    public Single<Pair<DocValidateModel, Map<String, Object>>> fetchOperations(String docType, Map<String, ? extends Object> content, boolean ignoreWarnings) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        return (Single<Pair<DocValidateModel, Map<String, Object>>>) (Single) this.validateDocUseCase.execute(new CreateDocumentUseCase.CreateDocumentParam(docType, content, ignoreWarnings, null, 8, null));
    }

    /**
     * Deletes the contractor record keyed by qrId, reversing getPreference; unlike a save, it does
     * not clear filterRecords.
     */
    @Override
    public Completable clearSetting(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        return this.thesaurusRepository.deleteRecord().call(new GetThesaurusRequest(ThesaurusType.SBP_B2B_CONTRACTORS_REF.getThesaurusName(), qrId));
    }

    /**
     * Collects dfp data, then runs the confirm check for document docId and emits its Boolean; a
     * failed collection skips the check and reaches the subscriber as an error.
     */
    @Override
    public Single<Boolean> checkSetting(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Single dfp = ParamResultObservableUseCase.execute$default(this.dfpCollectUseCase, null, 1, null);
        final class ConfirmWithDfpFunction extends Lambda implements Function1 {
            ConfirmWithDfpFunction() {
                super(1);
            }

            public final SingleSource<? extends Boolean> invoke(Map<String, String> dfpContent) {
                Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");
                return SbpDocumentManager.accessCheckDocumentConfirmCaseUseCase(SbpDocumentManager.this).execute(new ConfirmDocumentChecker.Param(docType, docId, dfpContent));
            }

            @Override
            public Object invoke(Object value) {
                return invoke((Map) value);
            }
        }
        Function1 confirm = new ConfirmWithDfpFunction();
        Single checked = dfp.flatMap(dfpContent -> checkSettingFlatMapper(confirm, dfpContent));
        Intrinsics.checkNotNullExpressionValue(checked, "flatMap(...)");
        return checked;
    }
}

package app.documents2;

import base.BaseViewModel;

import usecase.ParamResultObservableUseCase;

import deletion.DocDeleteUseCase;

import app.document.model.DocModel;
import app.document.model.DocValidateModel;
import app.document.model.DocumentTypes;

import fields.FieldConfig;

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

import model.ClientInfo;

import app.model.client.SystemProperties;

import app.component.ServiceGroup32;
import app.component.ServiceGroup6;
import repository.ThesaurusRepository;

import request.DocMetaRequest;
import api.payload.GetThesaurusRequest;
import request.QrCodeRequest;
import api.payload.RefFilterRequest;
import request.ThesaurusFilterRequest;
import api.payload.TopicContentRequest;

import response.TopicContentResponse;

import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;

import app.docsign2.SignUseCase;

import types.SignKeyType;
import app.model.enums.ThesaurusType;

import app.documents6.ClientInfoLoader;
import app.documents6.ConfirmDocumentChecker;
import app.documents6.DfpDataUseCase;
import app.documents6.SaveDocumentUseCase;

import app.docs.recall.CreateDocumentUseCase;

public final class SbpDocumentManager extends BaseViewModel implements SettingsService {
    private final CreateDocumentUseCase validateDocUseCase;
    private final DocumentDetailsUseCase loadDocUseCase;
    private final ServiceGroup6 sbpRepository;
    private final ThesaurusRepository thesaurusRepository;
    private final SystemProperties systemProperties;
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

    public SbpDocumentManager(ThesaurusRepository thesaurusRepository, ServiceGroup6 sbpRepository, SystemProperties systemProperties,
                              CreateDocumentUseCase validateDocUseCase, DocumentDetailsUseCase loadDocUseCase,
                              CryptoStore setFingerprintEsPasswordInteractor,
                              DocumentRightCheckUseCase checkDocumentRightUseCase, ClientInfoLoader getClientInfoUseCase,
                              DocNewFieldsUseCase getNewDocContentUseCase,
                              ServiceGroup32 docRepository, SaveDocumentUseCase saveUseCase, SignUseCase signDocumentUseCase,
                              DocDeleteUseCase deleteDocumentUseCase, ConfirmDocumentChecker checkDocumentConfirmCaseUseCase, DfpDataUseCase dfpCollectUseCase) {
        Intrinsics.f(thesaurusRepository, "thesaurusRepository");
        Intrinsics.f(sbpRepository, "sbpRepository");
        Intrinsics.f(systemProperties, "systemProperties");
        Intrinsics.f(validateDocUseCase, "validateDocUseCase");
        Intrinsics.f(loadDocUseCase, "loadDocUseCase");
        Intrinsics.f(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.f(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.f(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.f(getNewDocContentUseCase, "getNewDocContentUseCase");
        Intrinsics.f(docRepository, "docRepository");
        Intrinsics.f(saveUseCase, "saveUseCase");
        Intrinsics.f(signDocumentUseCase, "signDocumentUseCase");
        Intrinsics.f(deleteDocumentUseCase, "deleteDocumentUseCase");
        Intrinsics.f(checkDocumentConfirmCaseUseCase, "checkDocumentConfirmCaseUseCase");
        Intrinsics.f(dfpCollectUseCase, "dfpCollectUseCase");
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

    private static final Boolean isSettingSetMapper(Function1 function, Object value) {
        Intrinsics.f(function, "$tmp0");
        Intrinsics.f(value, "p0");
        return (Boolean) function.invoke(value);
    }

    private static final Boolean isSettingSetFallback(Throwable it) {
        Intrinsics.f(it, "it");
        return Boolean.FALSE;
    }

    private static final ws.F_2 checkSettingFlatMapper(Function1 function, Object value) {
        Intrinsics.f(function, "$tmp0");
        Intrinsics.f(value, "p0");
        return (ws.F_2) function.invoke(value);
    }

    private static final List isSettingEnabledListMapper(Function1 function, Object value) {
        Intrinsics.f(function, "$tmp0");
        Intrinsics.f(value, "p0");
        return (List) function.invoke(value);
    }

    private static final Boolean isSettingEnabledMapper(Function1 function, Object value) {
        Intrinsics.f(function, "$tmp0");
        Intrinsics.f(value, "p0");
        return (Boolean) function.invoke(value);
    }

    private static final Triple getRatesMapper(Function1 function, Object value) {
        Intrinsics.f(function, "$tmp0");
        Intrinsics.f(value, "p0");
        return (Triple) function.invoke(value);
    }

    private static final Map loadPreferencesMapper(Function1 function, Object value) {
        Intrinsics.f(function, "$tmp0");
        Intrinsics.f(value, "p0");
        return (Map) function.invoke(value);
    }

    private static final ws.F_2 renderSettingsFlatMapper(Function1 function, Object value) {
        Intrinsics.f(function, "$tmp0");
        Intrinsics.f(value, "p0");
        return (ws.F_2) function.invoke(value);
    }

    private static final HashMap getPreferenceMapper(Function1 function, Object value) {
        Intrinsics.f(function, "$tmp0");
        Intrinsics.f(value, "p0");
        return (HashMap) function.invoke(value);
    }

    private static final ws.F_2 getPreferenceFlatMapper(Function1 function, Object value) {
        Intrinsics.f(function, "$tmp0");
        Intrinsics.f(value, "p0");
        return (ws.F_2) function.invoke(value);
    }

    private static final void getPreferenceOnSuccess(Function1 function, Object value) {
        Intrinsics.f(function, "$tmp0");
        function.invoke(value);
    }

    private static final ws.F_2 updateSettingsFlatMapper(Function1 function, Object value) {
        Intrinsics.f(function, "$tmp0");
        Intrinsics.f(value, "p0");
        return (ws.F_2) function.invoke(value);
    }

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

    @Override
    public String getSettingsValue() {
        return this.systemProperties.getProperty("SBP.OPERATION.ONETIME_TRANSFER_LIMIT");
    }

    @Override
    public ws.b_2 saveSetting(String docType, String docId) {
        Intrinsics.f(docType, "docType");
        Intrinsics.f(docId, "docId");
        return this.deleteDocumentUseCase.execute(new DocDeleteUseCase.Params(docType, docId));
    }

    @Override
    public ws.z_2<Map<String, String>> loadPreferences(String docType, Map<String, String> fields) {
        Intrinsics.f(docType, "docType");
        ws.z_2 newContent = this.getNewDocContentUseCase.execute(new DocNewFieldsUseCase.Params(docType, null, null, 6, null));
        Function1 merger = new DocumentContentMerger(fields);
        ws.z_2 merged = newContent.B(doc -> loadPreferencesMapper(merger, doc));
        Intrinsics.e(merged, "map(...)");
        return merged;
    }

    @Override
    public ws.z_2<TopicContentResponse> getPreference(String qrId) {
        Intrinsics.f(qrId, "qrId");
        ws.z_2 qrCodeData = (ws.z_2) this.sbpRepository.getQrCodeData().call(new QrCodeRequest(qrId));
        Function1 toMap = QrCodeToMapMapper.INSTANCE;
        ws.z_2 fields = qrCodeData.B(data -> getPreferenceMapper(toMap, data));
        final class SaveContractorFunction extends Lambda<ws.F_2<? extends TopicContentResponse>> implements Function1<HashMap<String, String>, ws.F_2<? extends TopicContentResponse>> {
            SaveContractorFunction() {
                super(1);
            }

            @Override
            public final ws.F_2<? extends TopicContentResponse> invoke(HashMap<String, String> content) {
                Intrinsics.f(content, "content");
                return (ws.F_2) SbpDocumentManager.accessThesaurusRepository(SbpDocumentManager.this).saveRecord()
                        .call(new TopicContentRequest(ThesaurusType.SBP_B2B_CONTRACTORS_REF.getThesaurusName(), content, qrId));
            }
        }
        Function1 saveContractor = new SaveContractorFunction();
        ws.z_2 saved = fields.s(map -> getPreferenceFlatMapper(saveContractor, map));
        // Drops the cached filter results once the contractor is saved
        final class ClearCacheFunction extends Lambda implements Function1 {
            ClearCacheFunction() {
                super(1);
            }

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
        ws.z_2 result = saved.p(response -> getPreferenceOnSuccess(clearCache, response));
        Intrinsics.e(result, "doOnSuccess(...)");
        return result;
    }

    @Override
    public ws.z_2<Boolean> isSettingEnabled(String inn) {
        Intrinsics.f(inn, "inn");
        String property = this.systemProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        if (!ct.r_2.n(new String[]{"error", "warning"}).contains(property)) {
            ws.z_2 just = ws.z_2.z(Boolean.FALSE);
            Intrinsics.e(just, "just(...)");
            return just;
        }
        ThesaurusFilterRequest thesaurusFilterRequest = new ThesaurusFilterRequest(ThesaurusType.HCS_PROVIDER.getThesaurusName(), new RefFilterRequest(null, "[inn]=='" + inn + "'", 0, 1, null, 17, null));
        ws.z_2 records = (ws.z_2) this.thesaurusRepository.filterRecords().call(thesaurusFilterRequest);
        Function1 mapper = new ThesaurusRecordMapper(CounterpartyMapper.INSTANCE);
        ws.z_2 providers = records.B(response -> isSettingEnabledListMapper(mapper, response));
        Function1 check = NonEmptyListCheck.INSTANCE;
        ws.z_2 found = providers.B(list -> isSettingEnabledMapper(check, list)).M(Xs.a_2.b());
        Intrinsics.e(found, "subscribeOn(...)");
        return found;
    }

    @Override
    public ws.z_2<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.f(docType, "docType");
        Intrinsics.f(docRightType, "docRightType");
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isAllowed(String keyId) {
        Intrinsics.f(keyId, "keyId");
        return this.setFingerprintEsPasswordInteractor.hasKey(keyId);
    }

    @Override
    public ws.z_2<ClientInfo> getProfile() {
        return ParamResultObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null);
    }

    @Override
    public ws.z_2<Triple<Map<String, FieldConfig>, Boolean, String>> getRates(String docType) {
        Intrinsics.f(docType, "docType");
        ws.z_2 meta = (ws.z_2) this.docRepository.getDocMeta().call(new DocMetaRequest(DocumentTypes.companion.getTypeActions(docType)));
        Function1 mapper = DocumentMetaMapper.INSTANCE;
        ws.z_2 mapped = meta.B(docMeta -> getRatesMapper(mapper, docMeta));
        Intrinsics.e(mapped, "map(...)");
        return mapped;
    }

    @Override
    public ws.z_2<Boolean> isSettingSet(String qrId) {
        Intrinsics.f(qrId, "qrId");
        ws.z_2 record = (ws.z_2) this.thesaurusRepository.findRecord().call(new GetThesaurusRequest(ThesaurusType.SBP_B2B_CONTRACTORS_REF.getThesaurusName(), qrId));
        Function1 check = NonEmptyDraftCheck.INSTANCE;
        ws.z_2 found = record.B(response -> isSettingSetMapper(check, response)).E(error -> isSettingSetFallback((Throwable) error));
        Intrinsics.e(found, "onErrorReturn(...)");
        return found;
    }

    @Override
    public ws.z_2<String> renderSettings(String docType, Map<String, String> content) {
        Intrinsics.f(docType, "docType");
        Intrinsics.f(content, "content");
        ws.z_2 dfp = ParamResultObservableUseCase.execute$default(this.dfpCollectUseCase, null, 1, null);
        final class SaveWithDfpFunction extends Lambda implements Function1 {
            SaveWithDfpFunction() {
                super(1);
            }

            public final ws.F_2<? extends String> invoke(Map<String, String> dfpContent) {
                Intrinsics.f(dfpContent, "dfpContent");
                return SbpDocumentManager.accessSaveUseCase(SbpDocumentManager.this)
                        .execute(new SaveDocumentUseCase.Params(docType, content, null, null, null, null, null, null, null, dfpContent, null, null, 3580,
                        null));
            }

            @Override
            public Object invoke(Object value) {
                return invoke((Map) value);
            }
        }
        Function1 save = new SaveWithDfpFunction();
        ws.z_2 saved = dfp.s(dfpContent -> renderSettingsFlatMapper(save, dfpContent));
        Intrinsics.e(saved, "flatMap(...)");
        return saved;
    }

    @Override
    public ws.z_2<Integer> updateSettings(String docType, String docId, String signKeyId, Long signKeyNumber, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.f(docType, "docType");
        Intrinsics.f(docId, "docId");
        Intrinsics.f(signKeyId, "signKeyId");
        Intrinsics.f(signKeyPassword, "signKeyPassword");
        Intrinsics.f(signKeyStorageType, "signKeyStorageType");
        Intrinsics.f(signKeyType, "signKeyType");
        ws.z_2 dfp = ParamResultObservableUseCase.execute$default(this.dfpCollectUseCase, null, 1, null);
        final class SignWithDfpFunction extends Lambda implements Function1 {
            SignWithDfpFunction() {
                super(1);
            }

            public final ws.F_2<? extends Integer> invoke(Map<String, String> dfpContent) {
                Intrinsics.f(dfpContent, "dfpContent");
                return SbpDocumentManager.accessSignDocumentUseCase(SbpDocumentManager.this).execute(new SignUseCase.Params(docType, docId, signKeyId, signKeyNumber,
                        signKeyPassword, signKeyStorageType, SignKeyType.Companion.fromValue(signKeyType), dfpContent));
            }

            @Override
            public Object invoke(Object value) {
                return invoke((Map) value);
            }
        }
        Function1 sign = new SignWithDfpFunction();
        ws.z_2 signed = dfp.s(dfpContent -> updateSettingsFlatMapper(sign, dfpContent));
        Intrinsics.e(signed, "flatMap(...)");
        return signed;
    }

    @Override
    public ws.z_2<DocModel> getDetails(String docId, String docType) {
        Intrinsics.f(docId, "docId");
        Intrinsics.f(docType, "docType");
        return this.loadDocUseCase.execute(new DocumentDetailsUseCase.DocumentDetailsParam(docType, docId));
    }

    @Override
    public ws.z_2<Pair<DocValidateModel, Map<String, Object>>> fetchOperations(String docType, Map<String, ? extends Object> content, boolean ignoreWarnings) {
        Intrinsics.f(docType, "docType");
        Intrinsics.f(content, "content");
        return (ws.z_2<Pair<DocValidateModel, Map<String, Object>>>) (ws.z_2) this.validateDocUseCase.execute(new CreateDocumentUseCase.CreateDocumentParam(docType, content, ignoreWarnings, null, 8, null));
    }

    @Override
    public ws.b_2 clearSetting(String qrId) {
        Intrinsics.f(qrId, "qrId");
        return this.thesaurusRepository.deleteRecord().call(new GetThesaurusRequest(ThesaurusType.SBP_B2B_CONTRACTORS_REF.getThesaurusName(), qrId));
    }

    @Override
    public ws.z_2<Boolean> checkSetting(String docType, String docId) {
        Intrinsics.f(docType, "docType");
        Intrinsics.f(docId, "docId");
        ws.z_2 dfp = ParamResultObservableUseCase.execute$default(this.dfpCollectUseCase, null, 1, null);
        final class ConfirmWithDfpFunction extends Lambda implements Function1 {
            ConfirmWithDfpFunction() {
                super(1);
            }

            public final ws.F_2<? extends Boolean> invoke(Map<String, String> dfpContent) {
                Intrinsics.f(dfpContent, "dfpContent");
                return SbpDocumentManager.accessCheckDocumentConfirmCaseUseCase(SbpDocumentManager.this).execute(new ConfirmDocumentChecker.Params(docType, docId, dfpContent));
            }

            @Override
            public Object invoke(Object value) {
                return invoke((Map) value);
            }
        }
        Function1 confirm = new ConfirmWithDfpFunction();
        ws.z_2 checked = dfp.s(dfpContent -> checkSettingFlatMapper(confirm, dfpContent));
        Intrinsics.e(checked, "flatMap(...)");
        return checked;
    }
}

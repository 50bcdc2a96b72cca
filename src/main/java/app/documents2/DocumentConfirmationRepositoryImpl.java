/*
 * Drives SMS confirmation of one or more documents. searchAccountsBy creates a confirmation
 * session for the document ids and type, then stores the returned session id in
 * ConfirmationSessionIdStorage. listAccountMatches reads that id back, so a session must be
 * created before confirming. Confirmation first collects a DFP data map, then sends it with the
 * OTP code and session id, using a single-document or a group use case depending on how many ids
 * are given. countAccounts loads environment info and yields its SMS request interval.
 */
package app.documents2;

import api.payload.DocumentSessionRequest;
import api.payload.EmptyRequest;
import app.api2.AccountSearchApi;
import app.base.BaseViewModel;
import app.component.ConfirmationRepository;
import app.component.UnAuthLiteRepository;
import confirm.ConfirmType;
import app.documents6.ConfirmDocumentUseCase;
import app.documents6.DfpDataUseCase;
import app.documents6.DocumentConfirmationUseCase;
import app.model.ConfirmResultModel;
import app.storage.prefs.ConfirmationSessionIdStorage;
import usecase.ParamResultObservableUseCase;
import app.util.StringExtKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class DocumentConfirmationRepositoryImpl extends BaseViewModel implements AccountSearchApi {
    private final ConfirmationRepository confirmationRepository;
    private final ConfirmDocumentUseCase confirmDocumentUseCase;
    private final UnAuthLiteRepository unAuthLiteRepository;
    private final ConfirmationSessionIdStorage confirmationSessionIdStorage;
    /**
     * Group use case, used whenever the id list does not hold exactly one id.
     */
    private final DocumentConfirmationUseCase groupConfirmDocumentUseCase;
    /**
     * Produces the DFP map that both confirmation paths attach to their request.
     */
    private final DfpDataUseCase dfpCollectUseCase;
    
    public DocumentConfirmationRepositoryImpl(ConfirmationRepository confirmationRepository,
            ConfirmDocumentUseCase confirmDocumentUseCase, UnAuthLiteRepository unAuthLiteRepository,
            ConfirmationSessionIdStorage confirmationSessionIdStorage,
            DocumentConfirmationUseCase groupConfirmDocumentUseCase, DfpDataUseCase dfpCollectUseCase) {
        super();
        this.confirmationRepository = confirmationRepository;
        this.confirmDocumentUseCase = confirmDocumentUseCase;
        this.unAuthLiteRepository = unAuthLiteRepository;
        this.confirmationSessionIdStorage = confirmationSessionIdStorage;
        this.groupConfirmDocumentUseCase = groupConfirmDocumentUseCase;
        this.dfpCollectUseCase = dfpCollectUseCase;
    }

    /**
     * The callback's result is cast, so it must return a SingleSource instance.
     */
    private static final SingleSource flatMapGroupConfirmation(Function1 confirmation, Object value) {
        return (SingleSource) confirmation.invoke(value);
    }

    /**
     * Same cast for the single-document path; a wrong type throws ClassCastException inside
     * flatMap, which RxJava delivers as an error signal.
     */
    private static final SingleSource flatMapSingleConfirmation(Function1 confirmation, Object value) {
        return (SingleSource) confirmation.invoke(value);
    }

    /**
     * Casts the mapper output to EnvironmentInfoModel for the first map step of countAccounts.
     */
    private static final app.model.EnvironmentInfoModel mapEnvironmentInfo(Function1 mapper, Object value) {
        return (app.model.EnvironmentInfoModel) mapper.invoke(value);
    }

    /**
     * Second map step of countAccounts; RxJava map rejects a null result, so a missing interval
     * surfaces as an error rather than a null Long.
     */
    private static final Long mapSmsRequestInterval(Function1 extractor, Object value) {
        return (Long) extractor.invoke(value);
    }

    private static final void saveSessionIdOnSuccess(Function1 saver, Object value) {
        saver.invoke(value);
    }
    
    @Override
    public Single<java.lang.String> searchAccountsBy(java.util.List<java.lang.String> docIds, java.lang.String docType) {
        // The session request takes the document type first, then the id list.
        Single single = (Single) confirmationRepository.sessionCreator().execute(new DocumentSessionRequest(docType, docIds));
        final class SessionIdSaver extends Lambda implements Function1 {
            SessionIdSaver() {
                super(1);
            }

            /**
             * Overwrites any earlier session id, so later confirmations use the most recent
             * session.
             */
            public final void save(String sessionId) {
                ConfirmationSessionIdStorage storage = confirmationSessionIdStorage;
                storage.setSessionId(sessionId);
            }

            @Override
            public Object invoke(Object o) {
                save((String) o);
                return Unit.INSTANCE;
            }
        }
        Function1 saver = new SessionIdSaver();
        // The id is saved only on success; on failure the storage keeps its old value and the
        // error passes through.
        Single result = single.doOnSuccess(o -> saveSessionIdOnSuccess(saver, o));
        return result;
    }
    
    @Override
    public Single<java.util.List<app.model.ConfirmResultModel>> listAccountMatches(java.lang.String otpCode,
            java.util.List<java.lang.String> docIds, java.lang.String docType) {
        // singleOrNull is non-null only for a list of exactly one element, so ["d1"] takes the
        // single-document path while [] or ["d1","d2"] take the group path.
        return CollectionsKt.singleOrNull(docIds) != null
                ? sendSmsConfirmationForDoc(otpCode, CollectionsKt.single(docIds), docType)
                : sendSmsConfirmationForDocs(otpCode, docIds, docType);
    }
    
    private final Single<java.util.List<app.model.ConfirmResultModel>> sendSmsConfirmationForDocs(java.lang.String otpCode, java.util.List<java.lang.String> docIds, java.lang.String docType) {
        // Collects DFP data using the use case's default parameter.
        Single dfpData = ParamResultObservableUseCase.execute$default(dfpCollectUseCase, null, 1, null);
        final class GroupConfirmationRequest extends Lambda implements Function1 {
            GroupConfirmationRequest() {
                super(1);
            }

            public final SingleSource<? extends List<ConfirmResultModel>> invoke(Map<String, String> dfpContent) {
                // The session id is read when the DFP map arrives, not when this method is called,
                // so a session saved in between is still picked up.
                return (SingleSource) groupConfirmDocumentUseCase.execute(new DocumentConfirmationUseCase.DocumentConfirmParams(docType, docIds,
                        ConfirmType.SMS, otpCode, StringExtKt.getEmpty(StringCompanionObject.INSTANCE),
                        confirmationSessionIdStorage.getSessionId(), dfpContent));
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Map) o);
            }
        }
        Function1 confirmation = new GroupConfirmationRequest();
        // flatMap waits for the DFP map; if collecting it fails, no confirmation request is sent
        // and that error is emitted.
        Single result = dfpData.flatMap(o -> flatMapGroupConfirmation(confirmation, o));
        return result;
    }
    
    private final Single<java.util.List<app.model.ConfirmResultModel>> sendSmsConfirmationForDoc(java.lang.String otpCode, java.lang.String docId, java.lang.String docType) {
        Single dfpData = ParamResultObservableUseCase.execute$default(dfpCollectUseCase, null, 1, null);
        final class SingleConfirmationRequest extends Lambda implements Function1 {
            SingleConfirmationRequest() {
                super(1);
            }

            private static final List toList(Function1 mapper, Object value) {
                return (List) mapper.invoke(value);
            }

            public final SingleSource<? extends List<ConfirmResultModel>> invoke(Map<String, String> dfpContent) {
                // Same request shape as the group path, but with one document id instead of a
                // list.
                Single confirmed = confirmDocumentUseCase.execute(new ConfirmDocumentUseCase.ConfirmParam(docType, docId,
                        ConfirmType.SMS, otpCode, StringExtKt.getEmpty(StringCompanionObject.INSTANCE),
                        confirmationSessionIdStorage.getSessionId(), dfpContent));
                // Mapping the single result to a List lets both paths return the same Single of a
                // ConfirmResultModel list.
                Function1 mapper = SingletonListMapper.INSTANCE;
                return confirmed.map(o -> toList(mapper, o));
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Map) o);
            }
        }
        Function1 confirmation = new SingleConfirmationRequest();
        Single result = dfpData.flatMap(o -> flatMapSingleConfirmation(confirmation, o));
        return result;
    }
    
    @Override
    public Single<java.lang.Long> countAccounts() {
        // Environment info is loaded with an empty request, then mapped in two steps: first to
        // EnvironmentInfoModel, then to its SMS request interval.
        Single single = (Single) unAuthLiteRepository.environmentInfoLoader().execute(new EmptyRequest());
        Function1 mapper = new EnvironmentInfoMapper(app.mapper4.EnvironmentInfoMapper.INSTANCE);
        Single models = single.map(o -> mapEnvironmentInfo(mapper, o));
        Function1 extractor = TimestampExtractor.INSTANCE;
        Single result = models.map(o -> mapSmsRequestInterval(extractor, o));
        return result;
    }
}

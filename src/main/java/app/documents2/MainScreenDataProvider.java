/*
 * Implements ProfileService by turning repository requests and use-case calls into RxJava Singles
 * and Completables, usually mapping raw API responses to model types through mapper singletons.
 * Every field is final and set once in the constructor. The per-call side effects are clearing the
 * client caches, saving a chat visitor session, and starting or cancelling the inactivity timer.
 * notificationsTypeUseCase feeds both getNotificationsType and checkNotificationsPermission.
 * mellelorSessionManager is written by saveVisitorData and read by checkNotificationsPermission,
 * so a saved session can change the later permission answer.
 */
package app.documents2;

import api.payload.ChatMellelorVisitorRequest;
import api.payload.ClientsListRequest;
import api.payload.EnvironmentInfoRequest;
import api.payload.ProductListRequest;

import api.response.ChatVisitor;
import api.response.environment.EnvironmentInfoResponse;
import api.response.NotConfirmedKey;

import app.api.bindings.ContractorDataSource;

import app.api2.ProfileService;

import app.base.BaseViewModel;

import app.component.ServiceGroup13;
import app.component.ServiceGroup20;
import app.component.ServiceGroup21;
import app.component.ServiceGroup22;

import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;

import app.documents6.ClientInfoLoader;
import app.documents6.DocumentRightChecker;
import app.documents6.EnvironmentInfoUseCase;

import app.docs.LetterDocIdsUseCase;

import app.mapper4.ContractMapper;
import app.mapper4.EnvironmentInfoMapper;
import app.mapper4.ItemListMapper;
import app.mapper4.ResultMapper;

import app.model.ChatMellelorVisitorModel;
import app.model.ClientInfo;
import app.model.CloudKeyInfoModel;
import app.model.EnvironmentInfoModel;
import app.model.ShortClientInfo;
import app.model.client.SystemProperties;
import app.model.enums.TaxRegime;

import notifications.NotificationsPermissionState;

import app.push.UnreadCountLoader;

import app.security3.ConsentState;

import app.resources.InactivityTimer;

import app.rx.ObservableUtils;

import session.WebimSessionManager;

import com.google.gson.Gson;

import data.notification2.SenderRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import push.notification.TokenFetcher;

import usecase.ParamResultObservableUseCase;

public final class MainScreenDataProvider extends BaseViewModel implements ProfileService {
    private final ServiceGroup21 clientRepository;
    private final ServiceGroup13 unauthLiteRepository;
    private final ClientInfoLoader getClientInfoUseCase;
    private final AccountAccessChecker clientInfoInteractor;
    private final ContractorDataSource contractorDataSource;
    private final ServiceGroup22 cloudKeysRepository;
    private final ServiceGroup20 chatMellelorRepository;
    private final WebimSessionManager mellelorSessionManager;
    private final InactivityTimer sessionInactivityTimer;
    private final SystemProperties systemProperties;
    private final SenderRepository senderInformationRepository;
    private final TokenFetcher firebaseTokenProvider;
    private final ConsentState notificationsPermissionStorage;
    private final EnvironmentInfoUseCase notificationsTypeUseCase;
    private final LetterDocIdsUseCase getUnreadImportantLetters;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final UnreadCountLoader getUnreadStdNotificationsCountUseCase;
    private final DocumentRightChecker checkLoadSbpQrCodesRightUseCase;

    public MainScreenDataProvider(
            ServiceGroup21 clientRepository,
            ServiceGroup13 unauthLiteRepository,
            ClientInfoLoader getClientInfoUseCase,
            AccountAccessChecker clientInfoInteractor,
            ContractorDataSource contractorDs,
            ServiceGroup22 cloudKeysRepository,
            ServiceGroup20 chatMellelorRepository,
            WebimSessionManager mellelorSessionManager,
            InactivityTimer sessionInactivityTimer,
            SystemProperties systemProperties,
            SenderRepository senderInformationRepository,
            TokenFetcher firebaseTokenProvider,
            ConsentState notificationsPermissionStorage,
            EnvironmentInfoUseCase notificationsTypeUseCase,
            LetterDocIdsUseCase getUnreadImportantLetters,
            DocumentRightCheckUseCase checkDocumentRightUseCase,
            UnreadCountLoader getUnreadStdNotificationsCountUseCase,
            DocumentRightChecker checkLoadSbpQrCodesRightUseCase
    ) {
        Intrinsics.checkNotNullParameter(clientRepository, "clientRepository");
        Intrinsics.checkNotNullParameter(unauthLiteRepository, "unauthLiteRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(clientInfoInteractor, "clientInfoInteractor");
        Intrinsics.checkNotNullParameter(contractorDs, "contractorDs");
        Intrinsics.checkNotNullParameter(cloudKeysRepository, "cloudKeysRepository");
        Intrinsics.checkNotNullParameter(chatMellelorRepository, "chatMellelorRepository");
        Intrinsics.checkNotNullParameter(mellelorSessionManager, "mellelorSessionManager");
        Intrinsics.checkNotNullParameter(sessionInactivityTimer, "sessionInactivityTimer");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(senderInformationRepository, "senderInformationRepository");
        Intrinsics.checkNotNullParameter(firebaseTokenProvider, "firebaseTokenProvider");
        Intrinsics.checkNotNullParameter(notificationsPermissionStorage, "notificationsPermissionStorage");
        Intrinsics.checkNotNullParameter(notificationsTypeUseCase, "notificationsTypeUseCase");
        Intrinsics.checkNotNullParameter(getUnreadImportantLetters, "getUnreadImportantLetters");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getUnreadStdNotificationsCountUseCase, "getUnreadStdNotificationsCountUseCase");
        Intrinsics.checkNotNullParameter(checkLoadSbpQrCodesRightUseCase, "checkLoadSbpQrCodesRightUseCase");
        this.clientRepository = clientRepository;
        this.unauthLiteRepository = unauthLiteRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.clientInfoInteractor = clientInfoInteractor;
        this.contractorDataSource = contractorDs;
        this.cloudKeysRepository = cloudKeysRepository;
        this.chatMellelorRepository = chatMellelorRepository;
        this.mellelorSessionManager = mellelorSessionManager;
        this.sessionInactivityTimer = sessionInactivityTimer;
        this.systemProperties = systemProperties;
        this.senderInformationRepository = senderInformationRepository;
        this.firebaseTokenProvider = firebaseTokenProvider;
        this.notificationsPermissionStorage = notificationsPermissionStorage;
        this.notificationsTypeUseCase = notificationsTypeUseCase;
        this.getUnreadImportantLetters = getUnreadImportantLetters;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getUnreadStdNotificationsCountUseCase = getUnreadStdNotificationsCountUseCase;
        this.checkLoadSbpQrCodesRightUseCase = checkLoadSbpQrCodesRightUseCase;
    }

    @Override
    public Single<TaxRegime> getNotificationsType() {
        // Returns the TaxRegime from the use case, whose isEnabled flag is the same one
        // checkNotificationsPermission reads when deciding whether to ask.
        return ParamResultObservableUseCase.observable(notificationsTypeUseCase, null, 1, null);
    }

    @Override
    public Completable saveVisitorData() {
        // The repository's execute result is untyped here, so the raw casts and the cast inside
        // the lambdas below restore the expected types.
        Single visitorSingle = (Single) chatMellelorRepository.getProvider1().execute(new ChatMellelorVisitorRequest());
        Single visitorModelSingle = visitorSingle.map(o -> ContractMapper.INSTANCE.map((ChatVisitor) o));
        Single visitorPairSingle = visitorModelSingle.map(o -> {
            Intrinsics.checkNotNullParameter(o, "p0");
            ChatMellelorVisitorModel visitorData = (ChatMellelorVisitorModel) o;
            Intrinsics.checkNotNullParameter(visitorData, "visitorData");
            // blockingGet suspends the thread running this map until the token Single emits; an
            // error from the token source is thrown out of map and fails the chain. The token is
            // paired with the mapped visitor model.
            return (Pair) TuplesKt.to(visitorData, firebaseTokenProvider.getToken().blockingGet());
        });
        Intrinsics.checkNotNullExpressionValue(visitorPairSingle, "map(...)");
        // Both the visitor request and the token lookup sit upstream of this wrapper, so any error
        // handling it applies covers both.
        Single savedSingle = ObservableUtils.suppressErrors(visitorPairSingle);
        Completable result = savedSingle.doOnSuccess(o -> {
            Pair<ChatMellelorVisitorModel, String> pair = (Pair<ChatMellelorVisitorModel, String>) o;
            ChatMellelorVisitorModel visitorData = pair.getFirst();
            String sessionId = pair.getSecond();
            WebimSessionManager sessionManager = mellelorSessionManager;
            // A new Gson instance serializes the visitor model to JSON each time. The second pair
            // value, named sessionId here, is the token string from firebaseTokenProvider.
            String json = new Gson().toJson(visitorData);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            // A null token makes checkNotNull throw inside doOnSuccess, so the returned
            // Completable fails and saveSession is not called.
            Intrinsics.checkNotNull(sessionId);
            sessionManager.saveSession(json, sessionId);
        }).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(result, "ignoreElement(...)");
        return result;
    }

    @Override
    public Single<Boolean> checkNotificationsPermission(NotificationsPermissionState permissionState) {
        Intrinsics.checkNotNullParameter(permissionState, "permissionState");
        // fromCallable defers this block until subscription, so the stored flags are read only
        // when flatMap actually picks this branch, not when the method is called.
        Single allowed = Single.fromCallable(() -> {
            Intrinsics.checkNotNullParameter(permissionState, "$permissionState");
            // Granted and Denied both leave shouldAsk false. Requested consults the stored flags.
            // Any other subtype throws NoWhenBranchMatchedException, which fails the Single.
            boolean isGranted = permissionState instanceof NotificationsPermissionState.Granted;
            boolean shouldAsk = false;
            if (!isGranted && !(permissionState instanceof NotificationsPermissionState.Denied)) {
                if (!(permissionState instanceof NotificationsPermissionState.Requested)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Worked case: Requested with isAllowed true, permissionRefused true and both
                // other flags false makes the ternary 1, so the answer is true. With isAllowed
                // false and permissionRefused true the ternary is 0, so the answer is false.
                boolean permissionRefused = notificationsPermissionStorage.getPermissionRefused();
                boolean doNotRemindAgain = notificationsPermissionStorage.getDoNotRemindAgain();
                boolean permissionRefusedOverride = notificationsPermissionStorage.isPermissionRefusedOverride();
                // True only if not refused (or allowed now) and neither stored flag blocks asking
                if ((permissionRefused && !((NotificationsPermissionState.Requested) permissionState).isAllowed() ? 0 : 1) != 0 && !doNotRemindAgain && !permissionRefusedOverride) {
                    shouldAsk = true;
                }
            }
            return Boolean.valueOf(shouldAsk);
        });
        Intrinsics.checkNotNullExpressionValue(allowed, "fromCallable(...)");
        // The notification type is fetched again on every call rather than reusing a cached value.
        Single typeSingle = ParamResultObservableUseCase.observable(notificationsTypeUseCase, null, 1, null);
        Single result = typeSingle.flatMap(o -> {
            Intrinsics.checkNotNullParameter(o, "p0");
            TaxRegime type = (TaxRegime) o;
            Intrinsics.checkNotNullParameter(type, "type");
            Single single;
            // Short-circuits to false only when the type is disabled and no chat session is
            // active. For example, with isEnabled false and an active session, the stored-flag
            // check in allowed still decides the answer.
            if (!type.isEnabled() && !mellelorSessionManager.isSessionActive()) {
                single = Single.just(Boolean.FALSE);
                Intrinsics.checkNotNull(single);
            } else {
                single = allowed;
            }
            return single;
        });
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    @Override
    public Single<List<ShortClientInfo>> getClientsList() {
        // Runs when the method is called, not on subscription, so provider3 is cleared even if the
        // returned Single is never subscribed.
        clientRepository.getProvider3().clear();
        Single clientsSingle = (Single) clientRepository.getProvider1().execute(new ClientsListRequest());
        Single clientsMappedSingle = clientsSingle.map(o -> {
            Intrinsics.checkNotNullParameter(o, "p0");
            List p0 = (List) o;
            Intrinsics.checkNotNullParameter(p0, "p0");
            return (List) ItemListMapper.instance.map(p0);
        });
        // contractorDataSource is cleared only after the request succeeds and the list is mapped;
        // on error it is kept. The mapped list passes through unchanged.
        Single result = clientsMappedSingle.doOnSuccess(o -> {
            List<ShortClientInfo> it = (List<ShortClientInfo>) o;
            contractorDataSource.clear();
        });
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    @Override
    public Single<List<CloudKeyInfoModel>> getProductList() {
        // Goes through provider3 of the cloud key repository, while the other requests here use
        // provider1. ResultMapper turns the NotConfirmedKey list into CloudKeyInfoModel items.
        Single productSingle = (Single) cloudKeysRepository.getProvider3().execute(new ProductListRequest());
        Single result = productSingle.map(o -> {
            Intrinsics.checkNotNullParameter(o, "p0");
            List<NotConfirmedKey> p0 = (List<NotConfirmedKey>) o;
            Intrinsics.checkNotNullParameter(p0, "p0");
            return (List) ResultMapper.instance.map(p0);
        });
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public Single<Boolean> canLoadSbpQrCodes() {
        // Delegates to the dedicated QR-code right checker rather than to the generic
        // document-right use case below.
        return ParamResultObservableUseCase.observable(checkLoadSbpQrCodesRightUseCase, null, 1, null);
    }

    @Override
    public Single<Integer> getUnreadStdNotificationsCount() {
        return ParamResultObservableUseCase.observable(getUnreadStdNotificationsCountUseCase, null, 1, null);
    }

    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Builds the same params as DocumentsInteractor.checkAccess, so both answer identically
        // for the same type and action.
        return checkDocumentRightUseCase.observable(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override
    public Single<ClientInfo> observeSessionState() {
        // Passes false as the loader's only argument, and the ClientInfo comes straight from that
        // use case.
        return getClientInfoUseCase.observable(false);
    }

    @Override
    public void cancelSessionTimer() {
        // Cancels the timer started by startInactivityTimer, which uses the same InactivityTimer
        // instance.
        sessionInactivityTimer.cancel();
    }

    @Override
    public Single<EnvironmentInfoModel> getEnvironmentInfo() {
        // Uses the unauthLiteRepository, and EnvironmentInfoMapper converts the raw response into
        // EnvironmentInfoModel.
        Single environmentSingle = (Single) unauthLiteRepository.getProvider1().execute(new EnvironmentInfoRequest());
        Single result = environmentSingle.map(o -> {
            Intrinsics.checkNotNullParameter(o, "p0");
            EnvironmentInfoResponse p0 = (EnvironmentInfoResponse) o;
            Intrinsics.checkNotNullParameter(p0, "p0");
            return EnvironmentInfoMapper.instance.map(p0);
        });
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public void startInactivityTimer() {
        // toLongOrNull yields null for a missing or non-numeric value, which falls back to 60. For
        // example, "300" starts the timer with 300, "abc" with 60, and "-5" passes through as -5
        // because no range check is made.
        Long timeout = StringsKt.toLongOrNull(systemProperties.getProperty("MOBILE_BANKING.WORK_SESSION.INACTIVITY_TIMEOUT"));
        long timeoutValue = timeout != null ? timeout.longValue() : 60L;
        sessionInactivityTimer.startTimer(timeoutValue);
    }

    @Override
    public Single<List<String>> getUnreadImportantLettersList() {
        // Emits the ids of unread important letters as strings, exactly as the use case returns
        // them.
        return ParamResultObservableUseCase.observable(getUnreadImportantLetters, null, 1, null);
    }
}

package app.documents2;

import Ws.Singles;
import Xs.Schedulers;
import api.payload.ClientsByTokenRequest;
import api.payload.EnvironmentInfoRequest;
import api.response.MobileClient;
import api.response.auth.OrganizationTokenResponse;
import api.response.environment.EnvironmentInfoResponse;
import app.api2.FileTransferApi;
import app.auth.BaseFieldController;
import app.clients.ClientItem;
import app.component.ServiceGroup13;
import app.credentials.CredentialVault;
import app.datasource.TokenDependencies;
import app.device.DeviceInfoCollector;
import app.docs.LetterDocIdsUseCase;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.DfpDataUseCase;
import app.errors.PlainException;
import app.files.FileDownloader;
import app.mapper4.EnvironmentMapper;
import app.mapper4.ItemListMapper;
import app.mapper4.SessionTimeoutMapper;
import app.model.DeviceCredentials;
import app.model.EnvironmentInfoModel;
import app.model.OrganizationTokenModel;
import app.model.ShortClientInfo;
import app.session.SessionManager;
import bt.Pair;
import bt.Result;
import bt.ResultKt;
import bt.Unit;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;
import nt.CloseableKt;
import pt.Function1;
import qt.DefaultConstructorMarker;
import qt.Intrinsics;
import qt.Lambda;
import usecase.ParamResultObservableUseCase;
import ws.Completable;
import ws.Single;
import ws.SingleSource;
import zt.StringsKt;

/**
 * Runs the sign-in-side flows: listing clients for an account access token, downloading the user
 * manual named in the environment info, and getting an organization token, which is then stored
 * together with the device credentials.
 */
public final class OrganizationTokenInteractor implements FileTransferApi {
    private final ServiceGroup13 unAuthLiteRepository;
    private final TokenDependencies authRepository;
    private final DeviceInfoCollector deviceInfoCollector;
    private final SessionManager sessionManager;
    private final CredentialVault credentialsStorage;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final LetterDocIdsUseCase getUnreadImportantLetters;
    private final DfpDataUseCase dfpContentUseCase;
    private final String cacheDir;
    public OrganizationTokenInteractor(ServiceGroup13 unAuthLiteRepository, TokenDependencies authRepository, DeviceInfoCollector deviceInfoCollector, SessionManager sessionManager, CredentialVault credentialsStorage, final DocumentRightCheckUseCase checkDocumentRightUseCase, final LetterDocIdsUseCase getUnreadImportantLetters, DfpDataUseCase dfpContentUseCase, String cacheDir) {
        Intrinsics.f(unAuthLiteRepository, "unAuthLiteRepository");
        Intrinsics.f(authRepository, "authRepository");
        Intrinsics.f(deviceInfoCollector, "deviceInfoCollector");
        Intrinsics.f(sessionManager, "sessionManager");
        Intrinsics.f(credentialsStorage, "credentialsStorage");
        Intrinsics.f(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.f(getUnreadImportantLetters, "getUnreadImportantLetters");
        Intrinsics.f(dfpContentUseCase, "dfpContentUseCase");
        Intrinsics.f(cacheDir, "cacheDir");
        this.unAuthLiteRepository = unAuthLiteRepository;
        this.authRepository = authRepository;
        this.deviceInfoCollector = deviceInfoCollector;
        this.sessionManager = sessionManager;
        this.credentialsStorage = credentialsStorage;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getUnreadImportantLetters = getUnreadImportantLetters;
        this.dfpContentUseCase = dfpContentUseCase;
        this.cacheDir = cacheDir;
    }

    @Override
    public Single<List<ClientItem>> listTransfers(String accountAccessToken) {
        Intrinsics.f(accountAccessToken, "accountAccessToken");

        Single<List<MobileClient>> providers = (Single<List<MobileClient>>) unAuthLiteRepository.getProvider3().execute(new ClientsByTokenRequest(accountAccessToken));
        DocumentMapperAdapter localMapper = new DocumentMapperAdapter(ItemListMapper.INSTANCE);
        Single<List<ShortClientInfo>> clients = providers.B(localMapper::mapToModels);
        Intrinsics.e(clients, "map(...)");

        Single<EnvironmentInfoResponse> environmentInfoResponse = (Single<EnvironmentInfoResponse>) unAuthLiteRepository.getProvider1().execute(new EnvironmentInfoRequest());

        // Errors of the environment request are ignored here
        class ClientsLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
            ClientsLogger() {
                super(1);
            }

            @Override
            public Unit i(Throwable p0) {
                return Unit.a;
            }
        }

        ClientsLogger logErrors = new ClientsLogger();
        environmentInfoResponse = environmentInfoResponse.m(error -> logErrors.i(error));
        Intrinsics.e(environmentInfoResponse, "doOnError(...)");

        Singles singles = Singles.INSTANCE;
        // Each source is moved to Schedulers.b() on its own before the two are combined.
        Single<List<ShortClientInfo>> clientsIo = clients.M(Schedulers.b());
        Intrinsics.e(clientsIo, "subscribeOn(...)");
        Single<EnvironmentInfoResponse> environmentInfoIo = environmentInfoResponse.M(Schedulers.b());
        Intrinsics.e(environmentInfoIo, "subscribeOn(...)");

        // DocumentZipper casts its first argument to the client list and its second to
        // EnvironmentInfoResponse. Swapping these two sources would throw ClassCastException.
        Single<List<ClientItem>> zipped = Single.V(clientsIo, environmentInfoIo, new DocumentZipper<>());

        Intrinsics.b(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");

        return zipped;
    }

    /**
     * Turns the manual URL into a download. When StringsKt.u matches the URL, the Single still
     * succeeds, but its value is a failed Result holding PlainException, so callers must check the
     * Result and not just the error path.
     */
    class ManualDownloader extends Lambda<SingleSource<? extends Result<? extends File>>> implements Function1<String, SingleSource<? extends Result<? extends File>>> {
        protected ManualDownloader() {
            super(1);
        }

        @Override
        public SingleSource<? extends Result<File>> i(String manualUrl) {
            Intrinsics.f(manualUrl, "manualUrl");

            Single source;
            if (StringsKt.u(manualUrl)) {
                Result.Companion companion = Result.b;
                source = Single.z(Result.a(Result.b(ResultKt.a(new PlainException("Системное свойство не установлено")))));
            } else {
                // "/" and the fixed PDF name are passed to StringsKt.G0 together with the URL to
                // get the name of the cached file.
                final String fileName = StringsKt.G0(manualUrl, "/", "Banking_SingIn_User_Guide.pdf");
                final OrganizationTokenInteractor owner = OrganizationTokenInteractor.this;
                // The download is wrapped in a callable, so the connection opens only on
                // subscription, not when i runs.
                source = Single.x(() -> downloadManual(manualUrl, owner, fileName));
            }
            return source;
        }

        /**
         * Writes the response body into cacheDir under fileName. An IOException from opening the
         * connection, or from writing, becomes an error of the Single, not a failed Result.
         */
        protected final Result<File> downloadManual(String manualUrl, OrganizationTokenInteractor owner, String fileName) throws IOException {
            Intrinsics.f(manualUrl, "$manualUrl");
            Intrinsics.f(owner, "this$0");
            Intrinsics.f(fileName, "$fileName");

            InputStream inputStream = new URL(manualUrl).openConnection().getInputStream();
            Result<File> result;
            // The stream is passed to CloseableKt on both paths; on failure the original error is
            // rethrown afterwards.
            try {
                Result.Companion companion = Result.b;
                result = Result.a(Result.b(FileDownloader.writeToFile$default(FileDownloader.INSTANCE, OrganizationTokenInteractor.getCacheDir(owner), inputStream, fileName, false, 8, null)));
            } catch (Throwable error) {
                CloseableKt.a(inputStream, error);
                throw error;
            }
            CloseableKt.a(inputStream, null);
            return result;
        }
    }

    /**
     * Each call sends a new environment request, maps it to a model, picks its manual URL and
     * hands that URL to ManualDownloader.
     */
    @Override
    public Single<Result<File>> loadTransferFile() {
        Single<EnvironmentInfoResponse> response = (Single<EnvironmentInfoResponse>) unAuthLiteRepository.getProvider1().execute(new EnvironmentInfoRequest());

        EnvironmentInfoMapper environmentMapper = new EnvironmentInfoMapper(EnvironmentMapper.INSTANCE);
        Single<EnvironmentInfoModel> info = response.B(environmentMapper::i);
        Function1<EnvironmentInfoModel, String> urlSelector = NameSelector.INSTANCE;
        Single<String> manualUrl = info.B(urlSelector::i);
        ManualDownloader downloader = new ManualDownloader();
        Single<Result<File>> file = manualUrl.s(downloader::i);
        Intrinsics.e(file, "flatMap(...)");

        return file;
    }

    @Override
    public Completable startTransfer(long timestamp, String internalId, String password) {
        Intrinsics.f(internalId, "internalId");
        Intrinsics.f(password, "password");

        Singles singles = Singles.INSTANCE;
        // Device info is collected at subscription time, not when startTransfer is called.
        Single<BaseFieldController> deviceInfo = Single.x(() -> deviceInfoCollector.collect());
        Intrinsics.e(deviceInfo, "fromCallable(...)");
        Single<Map<String, String>> dfpContent = (Single<Map<String, String>>) ParamResultObservableUseCase.invoke$default(dfpContentUseCase, null, 1, null);

        Single<BaseFieldController> ios = deviceInfo.M(Schedulers.b());
        Intrinsics.e(ios, "subscribeOn(...)");
        Single<Map<String, String>> ones = dfpContent.M(Schedulers.b());
        Intrinsics.e(ones, "subscribeOn(...)");

        // The token request needs both the device fields and the DFP content, so both are gathered
        // before OrganizationRequestSender runs.
        Single<Pair<BaseFieldController, Map<String, String>>> deviceData = singles.a(ios, ones);

        OrganizationRequestSender requestSender = new OrganizationRequestSender(internalId, password, timestamp, this);
        Single<OrganizationTokenResponse> response = deviceData.s(requestSender::sendRequest);
        OrganizationTokenMapper mapper = new OrganizationTokenMapper(SessionTimeoutMapper.INSTANCE);
        Single<OrganizationTokenModel> token = response.B(mapper::i);
        final TokenSaverAdapter sessionSaver = new TokenSaverAdapter(sessionManager);
        // The session manager stores the token before the credentials are saved. If the request or
        // the mapping fails, neither store happens.
        Single<OrganizationTokenModel> saved = token.p(token2 -> sessionSaver.i(token2));

        class CredentialsSaver extends Lambda<Unit> implements Function1<OrganizationTokenModel, Unit> {
            CredentialsSaver() {
                super(1);
            }

            @Override
            public Unit i(OrganizationTokenModel p0) {
                OrganizationTokenInteractor owner = OrganizationTokenInteractor.this;
                DeviceCredentials credentials = new DeviceCredentials(internalId, password);
                // The mapped token must be non-null here, because its access token is read when
                // storing credentials.
                Intrinsics.c(p0);
                OrganizationTokenInteractor.saveOrganizationToken(owner, credentials, p0);
                return Unit.a;
            }
        }

        CredentialsSaver credentialsSaver = new CredentialsSaver();
        // The Completable ends only after both saves have run; the token value itself is dropped.
        Completable result = saved.p(token3 -> credentialsSaver.i(token3)).y();
        Intrinsics.e(result, "ignoreElement(...)");

        return result;
    }

    /**
     * Static accessors give the helper classes in this package access to private fields.
     */
    public static final TokenDependencies getAuthRepository(OrganizationTokenInteractor owner) {
        return owner.authRepository;
    }

    public static final String getCacheDir(OrganizationTokenInteractor owner) {
        return owner.cacheDir;
    }

    public static final void saveOrganizationToken(OrganizationTokenInteractor owner, DeviceCredentials credentials, OrganizationTokenModel token) {
        owner.storeCredentials(credentials, token);
    }

    private final void storeCredentials(DeviceCredentials credentials, OrganizationTokenModel token) {
        CredentialVault credentialVault = credentialsStorage;
        // The access token is converted to a char array and saved with the internal id and
        // password as one entry.
        char[] sessionToken = token.getAccessToken().toCharArray();
        Intrinsics.e(sessionToken, "toCharArray(...)");
        credentialVault.saveCredentials(sessionToken, credentials);
    }

    public static final Companion Companion = new Companion(null);

    public static final int MAX_CACHE_ENTRIES = 8;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

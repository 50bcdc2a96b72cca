/*
 * Covers three flows. listTransfers finds the clients bound to an account access token and
 * enriches them with environment info. loadTransferFile downloads the manual named in the
 * environment info into cacheDir. startTransfer gathers device data, requests an organization
 * token through TokenDependencies, then saves the token to SessionManager and the token with the
 * credentials to CredentialVault. The first two flows read environment info from the first
 * provider of ServiceGroup13. Package helper classes do the mapping steps, and static accessors
 * let them reach private fields.
 */
package app.documents2;

import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;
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
import files.FileDownloader;
import app.mapper4.ItemListMapper;
import app.mapper4.SessionTimeoutMapper;
import app.model.DeviceCredentials;
import app.model.EnvironmentInfoModel;
import app.model.OrganizationTokenModel;
import app.model.ShortClientInfo;
import app.session.SessionManager;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import kotlin.text.StringsKt;

public final class OrganizationTokenInteractor implements FileTransferApi {
    private final ServiceGroup13 unAuthLiteRepository;
    private final TokenDependencies authRepository;
    private final DeviceInfoCollector deviceInfoCollector;
    private final SessionManager sessionManager;
    private final CredentialVault credentialsStorage;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final LetterDocIdsUseCase getUnreadImportantLetters;
    private final DfpDataUseCase dfpContentUseCase;
    /**
     * Directory that receives the downloaded manual. ManualDownloader reads it through
     * getCacheDir.
     */
    private final String cacheDir;
    public OrganizationTokenInteractor(ServiceGroup13 unAuthLiteRepository, TokenDependencies authRepository, DeviceInfoCollector deviceInfoCollector, SessionManager sessionManager, CredentialVault credentialsStorage, final DocumentRightCheckUseCase checkDocumentRightUseCase, final LetterDocIdsUseCase getUnreadImportantLetters, DfpDataUseCase dfpContentUseCase, String cacheDir) {
        Intrinsics.checkNotNullParameter(unAuthLiteRepository, "unAuthLiteRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(deviceInfoCollector, "deviceInfoCollector");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(credentialsStorage, "credentialsStorage");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getUnreadImportantLetters, "getUnreadImportantLetters");
        Intrinsics.checkNotNullParameter(dfpContentUseCase, "dfpContentUseCase");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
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
        Intrinsics.checkNotNullParameter(accountAccessToken, "accountAccessToken");

        // Clients are looked up by the given access token, and the response is mapped to
        // ShortClientInfo before the zip.
        Single<List<MobileClient>> providers = unAuthLiteRepository.getProvider3().execute(new ClientsByTokenRequest(accountAccessToken));
        DocumentMapperAdapter localMapper = new DocumentMapperAdapter(ItemListMapper.instance);
        Single<List<ShortClientInfo>> clients = providers.map(localMapper::mapToModels);
        Intrinsics.checkNotNullExpressionValue(clients, "map(...)");

        // Environment info is fetched alongside, for the warning time that DocumentZipper hands to
        // LetterItemMapper.
        Single<EnvironmentInfoResponse> environmentInfoResponse = unAuthLiteRepository.getProvider1().execute(new EnvironmentInfoRequest());

        // Errors of the environment request are ignored here
        class ClientsLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
            ClientsLogger() {
                super(1);
            }

            @Override
            public Unit invoke(Throwable p0) {
                return Unit.INSTANCE;
            }
        }

        ClientsLogger logErrors = new ClientsLogger();
        // doOnError only observes. ClientsLogger returns Unit, the error still fails this Single,
        // and zip then fails listTransfers as a whole.
        environmentInfoResponse = environmentInfoResponse.doOnError(error -> logErrors.invoke(error));
        Intrinsics.checkNotNullExpressionValue(environmentInfoResponse, "doOnError(...)");

        Singles singles = Singles.INSTANCE;
        // Each source is moved to Schedulers.io() on its own before the two are combined.
        Single<List<ShortClientInfo>> clientsIo = clients.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(clientsIo, "subscribeOn(...)");
        Single<EnvironmentInfoResponse> environmentInfoIo = environmentInfoResponse.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(environmentInfoIo, "subscribeOn(...)");

        // zip waits for both values. If either source fails, the other is disposed and the error
        // is passed on. The client list must come first because DocumentZipper casts by position.
        Single<List<ClientItem>> zipped = Single.zip(clientsIo, environmentInfoIo, new DocumentZipper<>());

        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");

        return zipped;
    }

    /**
     * Turns the manual URL into a download. When StringsKt.isBlank matches the URL, the Single still
     * succeeds, but its value is a failed Result holding PlainException, so callers must check the
     * Result and not just the error path.
     */
    class ManualDownloader extends Lambda<SingleSource<? extends Result<? extends File>>> implements Function1<String, SingleSource<? extends Result<? extends File>>> {
        protected ManualDownloader() {
            super(1);
        }

        /**
         * isBlank also matches empty and whitespace-only strings, so "  " takes the failure
         * branch.
         */
        @Override
        public SingleSource<? extends Result<File>> invoke(String manualUrl) {
            Intrinsics.checkNotNullParameter(manualUrl, "manualUrl");

            Single source;
            if (StringsKt.isBlank(manualUrl)) {
                Result.Companion companion = Result.Companion;
                // This branch opens no connection: the failed Result is ready at once.
                source = Single.just(Results.box(ResultKt.createFailure(new PlainException("Системное свойство не установлено"))));
            } else {
                // "/" and the fixed PDF name are passed to StringsKt.substringAfterLast together with the URL to
                // get the name of the cached file.
                final String fileName = StringsKt.substringAfterLast(manualUrl, "/", "Banking_SingIn_User_Guide.pdf");
                final OrganizationTokenInteractor owner = OrganizationTokenInteractor.this;
                // fromCallable defers the download to subscription. An IOException thrown there
                // fails the Single itself instead of yielding a failed Result, unlike the blank
                // case.
                source = Single.fromCallable(() -> downloadManual(manualUrl, owner, fileName));
            }
            return source;
        }

        /**
         * Opens the URL, streams it with FileDownloader into a file called fileName under the
         * owner's cache directory, and wraps the returned File in a successful Result.
         */
        protected final Result<File> downloadManual(String manualUrl, OrganizationTokenInteractor owner, String fileName) throws IOException {
            Intrinsics.checkNotNullParameter(manualUrl, "$manualUrl");
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(fileName, "$fileName");

            // The stream is opened before the try, so a failure while connecting propagates with
            // nothing to close.
            InputStream inputStream = new URL(manualUrl).openConnection().getInputStream();
            Result<File> result;
            try {
                Result.Companion companion = Result.Companion;
                result = Results.box(FileDownloader.writeToFile$default(FileDownloader.INSTANCE, OrganizationTokenInteractor.getCacheDir(owner), inputStream, fileName, false, 8, null));
            } catch (Throwable error) {
                // closeFinally closes the stream and attaches any failure from close to the
                // original error as suppressed, before the original is rethrown.
                CloseableKt.closeFinally(inputStream, error);
                throw error;
            }
            // On success the stream is closed with no cause. A failure in close is therefore
            // thrown itself, and the Result is lost.
            CloseableKt.closeFinally(inputStream, null);
            return result;
        }
    }

    /**
     * Fetches environment info, maps it to the model, picks the manual URL with NameSelector, then
     * flatMaps into ManualDownloader. A failed fetch or mapping fails the Single, while a blank
     * URL gives a successful Single with a failed Result.
     */
    @Override
    public Single<Result<File>> loadTransferFile() {
        Single<EnvironmentInfoResponse> response = unAuthLiteRepository.getProvider1().execute(new EnvironmentInfoRequest());

        EnvironmentInfoMapper environmentMapper = new EnvironmentInfoMapper(app.mapper4.EnvironmentInfoMapper.INSTANCE);
        Single<EnvironmentInfoModel> info = response.map(environmentMapper::invoke);
        Function1<EnvironmentInfoModel, String> urlSelector = NameSelector.INSTANCE;
        Single<String> manualUrl = info.map(urlSelector::invoke);
        ManualDownloader downloader = new ManualDownloader();
        // flatMap is needed because the downloader returns a SingleSource, either immediate or
        // deferred depending on the URL.
        Single<Result<File>> file = manualUrl.flatMap(downloader::invoke);
        Intrinsics.checkNotNullExpressionValue(file, "flatMap(...)");

        return file;
    }

    /**
     * Obtains and stores an organization token. Device fields and the dfpContentUseCase result are
     * produced on io threads and zipped into a Pair. OrganizationRequestSender turns the Pair into
     * the token request. The response is mapped with SessionTimeoutMapper, saved to
     * SessionManager, and then stored with the credentials. The caller sees only completion or an
     * error.
     */
    @Override
    public Completable startTransfer(long timestamp, String internalId, String password) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");

        Singles singles = Singles.INSTANCE;
        // fromCallable defers collecting device info until subscription, so the collection runs on
        // the io thread chosen below.
        Single<BaseFieldController> deviceInfo = Single.fromCallable(() -> deviceInfoCollector.collect());
        Intrinsics.checkNotNullExpressionValue(deviceInfo, "fromCallable(...)");
        // The use case is invoked with its default parameter, and the result is cast to the map of
        // extra values the request carries.
        Single<Map<String, String>> dfpContent = (Single<Map<String, String>>) ParamResultObservableUseCase.invoke$default(dfpContentUseCase, null, 1, null);

        Single<BaseFieldController> ios = deviceInfo.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(ios, "subscribeOn(...)");
        Single<Map<String, String>> ones = dfpContent.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(ones, "subscribeOn(...)");

        Single<Pair<BaseFieldController, Map<String, String>>> deviceData = singles.zip(ios, ones);

        OrganizationRequestSender requestSender = new OrganizationRequestSender(internalId, password, timestamp, this);
        Single<OrganizationTokenResponse> response = deviceData.flatMap(requestSender::sendRequest);
        OrganizationTokenMapper mapper = new OrganizationTokenMapper(SessionTimeoutMapper.INSTANCE);
        Single<OrganizationTokenModel> token = response.map(mapper::invoke);
        // doOnSuccess callbacks run in the order they are chained, so the session save comes
        // before the credentials save. If the session save throws, the credentials are not stored
        // and the Completable fails.
        final TokenSaverAdapter sessionSaver = new TokenSaverAdapter(sessionManager);
        Single<OrganizationTokenModel> saved = token.doOnSuccess(token2 -> sessionSaver.invoke(token2));

        class CredentialsSaver extends Lambda<Unit> implements Function1<OrganizationTokenModel, Unit> {
            CredentialsSaver() {
                super(1);
            }

            @Override
            public Unit invoke(OrganizationTokenModel p0) {
                OrganizationTokenInteractor owner = OrganizationTokenInteractor.this;
                // Runs only after a token response was mapped and the session save succeeded, so a
                // failed login stores no credentials.
                DeviceCredentials credentials = new DeviceCredentials(internalId, password);
                Intrinsics.checkNotNull(p0);
                OrganizationTokenInteractor.saveOrganizationToken(owner, credentials, p0);
                return Unit.INSTANCE;
            }
        }

        CredentialsSaver credentialsSaver = new CredentialsSaver();
        // ignoreElement drops the token value, so callers learn only that every step finished or
        // which error stopped it.
        Completable result = saved.doOnSuccess(token3 -> credentialsSaver.invoke(token3)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(result, "ignoreElement(...)");

        return result;
    }

    /**
     * These static accessors give the package's helper classes access to private fields and to
     * storeCredentials.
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
        // CredentialVault takes the access token as a char array together with the credentials. A
        // null token would throw NullPointerException at toCharArray.
        char[] sessionToken = token.getAccessToken().toCharArray();
        Intrinsics.checkNotNullExpressionValue(sessionToken, "toCharArray(...)");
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

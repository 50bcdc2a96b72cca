package app.login2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.api2.OfferProvider;
import app.auth.otp.OtpPresenter;
import app.auth.otp.OtpView;
import app.component.AuthRepositoryImpl;
import app.component.LocaleRepositoryImpl;
import app.component.ServiceGroup21;
import app.component.UnauthLiteRepositoryImpl;
import app.datasource.AppLocaleDependenciesFactory;
import app.device.DeviceInfoCollector;
import app.documents2.AuthInteractorImpl;
import app.documents2.AuthManager;
import app.documents2.EnvironmentInteractor;
import app.documents2.LocaleInteractor;
import app.documents6.ClientInfoLoader;
import app.graph.Constants;
import app.graph.DataModule;
import app.graph.ServerUrlLabel;
import app.interceptor.AuthResolver;
import app.interceptor.LocalStore;
import app.model.client.DocFlagChecker;
import app.model.client.SystemProperties;
import app.network.AuthorizedApiFactory;
import app.network.LanguageApiFactory;
import app.network.PublicApiFactory;
import app.remote.BearerAuthFetcher;
import app.remote.LocaleLanguageProvider;
import app.remote.LocaleRepository;
import app.remote.UserRepository;
import app.resources.ResourceProvider;
import app.security3.ServerConfig;
import app.session.SessionManager;
import app.storage.prefs.InternalIdStorage;

import api.AuthenticatorInterceptor;
import api.BankApi;
import api.EnvironmentApi;

import auth.params.OtpParam;

import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;

import pinset.PinSetScreenParam;

import preferences.SharedPreferencesProvider;

/**
 * The sign-in tests' common part: the bank stand-in on a free port and its outbox, the sign-in
 * path as the application component builds it, and screens that record the calls their
 * presenters make (the method name, then the arguments).
 */
public final class SignInFixture {
    /**
     * The presenters hold their screens weakly (as an activity is held by the system); these hold
     * the recording screens for the tests' time.
     */
    private static final List<Object> SCREENS = new CopyOnWriteArrayList<>();

    private SignInFixture() {
    }

    public static AuthRepositoryImpl authRepository(Application app, SharedPreferencesProvider preferences) {
        LanguageApiFactory apiFactory = new LanguageApiFactory(new ServerUrlLabel(new ServerConfig(preferences)),
                new LocalStore(localeRepository(app).getProvider1()));
        // The OAuth client id and secret as the application component passes them: the hidden table's
        // entries (empty in this build).
        return new AuthRepositoryImpl(apiFactory.createAuthApi(), Constants.first, Constants.second);
    }

    public static AuthManager authManager(AuthRepositoryImpl repository, SessionManager session) {
        SystemProperties properties = new SystemProperties();
        return new AuthManager(new ClientInfoLoader(unused(ServiceGroup21.class)), repository, session, properties,
                new DocFlagChecker(properties));
    }

    public static LoginPresenter loginPresenter(Application app, SharedPreferencesProvider preferences, List<Object[]> calls) {
        SessionManager session = new SessionManager();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginPresenter presenter = new LoginPresenter(environmentInteractor(preferences), new ArrayList<>(),
                authManager(authRepository(app, preferences), session), unused(OfferProvider.class), session,
                new RxPermissions(activity), app.getCacheDir().getPath(),
                new LocaleInteractor(localeRepository(app), app, new ArrayList<>()), null);
        presenter.attachView(screen(LoginView.class, calls));
        return presenter;
    }

    /**
     * The login screen's interactor: the server's environment (demo flag, entry address, auth
     * type) read before sign-in, as the application component builds it.
     */
    public static EnvironmentInteractor environmentInteractor(SharedPreferencesProvider preferences) {
        ServerConfig config = new ServerConfig(preferences);
        PublicApiFactory apiFactory = new PublicApiFactory(new ServerUrlLabel(config));
        EnvironmentApi environmentApi = apiFactory.createEnvironmentApi();
        return new EnvironmentInteractor(unused(ServiceGroup21.class), new UnauthLiteRepositoryImpl(environmentApi,
                new UserRepository(environmentApi), new BearerAuthFetcher(apiFactory.createMobileClientsApi())), config);
    }

    /**
     * Signs in with login and password and the code from the outbox, as the login and OTP
     * screens do, and returns what the PIN setting gets: the user and the device credentials.
     */
    public static PinSetScreenParam bindDevice(Application app, SharedPreferencesProvider preferences, String origin) throws Exception {
        List<Object[]> loginCalls = new CopyOnWriteArrayList<>();
        LoginPresenter login = loginPresenter(app, preferences, loginCalls);
        login.loginWithEmail("ivanov", "Passw0rd!");
        OtpParam param = (OtpParam) awaitCall(loginCalls, "showLoginSuccess")[2];
        AuthRepositoryImpl repository = authRepository(app, preferences);
        OtpPresenter otp = new OtpPresenter(authManager(repository, new SessionManager()), new ResourceProvider(app),
                new AuthInteractorImpl(repository, new DeviceInfoCollector(app), new InternalIdStorage(preferences)), param, null);
        List<Object[]> calls = new CopyOnWriteArrayList<>();
        otp.attachView(screen(OtpView.class, calls));
        otp.submitOtp(lastCode(origin));
        PinSetScreenParam bound = (PinSetScreenParam) awaitCall(calls, "showBindSuccess")[1];
        otp.detachView();
        login.detachView();
        return bound;
    }

    /**
     * The last code the stand-in sent by SMS.
     */
    public static String lastCode(String origin) throws Exception {
        Matcher matcher = Pattern.compile("устройства: (\\d+)").matcher(outbox(origin));
        String code = null;
        while (matcher.find()) {
            code = matcher.group(1);
        }
        assertTrue("no code in the outbox", code != null);
        return code;
    }

    /**
     * The bank API as the signed-in app holds it: a device bound with login and password, its
     * account token from the token endpoint, sent by the app's own access token interceptor.
     */
    public static BankApi bankApi(Application app, SharedPreferencesProvider preferences, String origin) throws Exception {
        return bankApi(app, preferences, origin, null);
    }

    /**
     * As bankApi, signed in to the organisation organizationId (its token is an organisation's
     * one, as the app holds after choosing the client); null for the account token.
     */
    public static BankApi bankApi(Application app, SharedPreferencesProvider preferences, String origin, String organizationId)
            throws Exception {
        PinSetScreenParam bound = bindDevice(app, preferences, origin);
        String form = "grant_type=password&internalId=" + form(bound.getInternalId()) + "&password=" + form(bound.getPassword())
                + "&client_id=" + form(Constants.first) + "&client_secret=" + form(Constants.second)
                + (organizationId == null ? "" : "&organization_id=" + form(organizationId));
        HttpURLConnection connection = (HttpURLConnection) new URL(origin + "/auth-client-corporate/token").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        Matcher matcher = Pattern.compile("\"access_token\"\\s*:\\s*\"([^\"]+)\"").matcher(body);
        assertTrue("no token: " + body, matcher.find());
        String token = matcher.group(1);
        return new AuthorizedApiFactory(new ServerUrlLabel(new ServerConfig(preferences)), new AuthResolver(() -> token),
                new AuthenticatorInterceptor(() -> token, () -> null, unused(DataModule.class)),
                new LocalStore(localeRepository(app).getProvider1())).createBankApi();
    }

    private static String form(String value) throws Exception {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    private static LocaleRepositoryImpl localeRepository(Application app) {
        return new LocaleRepositoryImpl(AppLocaleDependenciesFactory.newInstance(new LocaleLanguageProvider(),
                new LocaleRepository(app)));
    }

    /**
     * A screen of the given view type that records every call; its lifecycle is a fresh one.
     */
    public static <V> V screen(Class<V> type, List<Object[]> calls) {
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        V view = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getLifecycle")) {
                return lifecycle[0];
            }
            Object[] call = new Object[(args == null ? 0 : args.length) + 1];
            call[0] = method.getName();
            if (args != null) {
                System.arraycopy(args, 0, call, 1, args.length);
            }
            calls.add(call);
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }));
        lifecycle[0] = LifecycleRegistry.createUnsafe((LifecycleOwner) view);
        SCREENS.add(view);
        return view;
    }

    public static <T> T unused(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            throw new AssertionError("not on the sign-in path: " + method.getName());
        }));
    }

    public static Object[] awaitCall(List<Object[]> calls, String name) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object[] call : calls) {
                if (call[0].equals(name)) {
                    return call;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + name + " call; calls: " + calls.size());
    }

    public static String outbox(String origin) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(origin + "/_stub/outbox?kind=sms").openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static Process startStandIn(String... options) throws Exception {
        return startStandIn(Files.createTempDirectory("bank-state").toFile(), options);
    }

    /** The stand-in on that state, with its further options (its own seed, the bank's login type). */
    public static Process startStandIn(File state, String... options) throws Exception {
        java.util.List<String> command = new java.util.ArrayList<>(java.util.List.of("python3", "stubs/bank-server/server.py",
                "--port", "0", "--state", state.getPath()));
        command.addAll(java.util.List.of(options));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        assertTrue(process.isAlive());
        return process;
    }

    /** The stand-in's stored answer to that query (its state's first row, first column). */
    public static String stored(File state, String query) throws Exception {
        Process sqlite = new ProcessBuilder("python3", "-c", "import sqlite3,sys; r = sqlite3.connect(sys.argv[1]).execute(sys.argv[2]).fetchone();"
                + " print(r[0] if r else '')", new File(state, "bank.sqlite").getPath(), query).start();
        String answer = new String(sqlite.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        sqlite.waitFor();
        return answer;
    }

    public static String readOrigin(Process server) throws Exception {
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        String line = out.readLine();
        assertTrue("stand-in did not start: " + line, line != null && line.startsWith("listening on "));
        Thread drain = new Thread(() -> out.lines().forEach(l -> { }));
        drain.setDaemon(true);
        drain.start();
        return line.substring("listening on ".length()).trim();
    }
}

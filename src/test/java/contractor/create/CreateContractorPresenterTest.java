/*
 * Runs CreateContractorPresenter over real HTTP: SignInFixture starts a server process,
 * ServerConfig is pointed at its origin, BankApi is built from the same preferences and origin
 * with "1001", and the repository, indicator and license layers are assembled by hand. The screen
 * is a recording proxy, so each step triggers a presenter action, then waits for a named view call
 * and reads its arguments.
 */
package contractor.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.component.ContractorsRepositoryImpl;
import app.component.IndicatorRepositoryImpl;
import app.datasource.ContractorDataSources;
import app.documents2.ContractorIndicatorGateway;
import app.documents6.IndicatorLicenseUseCase;
import app.login2.SignInFixture;
import app.model.client.SystemProperties;
import app.remote.ApiBuildRepository;
import app.remote.ApiCountForwarder;
import app.remote.ApiMapRepository;
import app.remote.ApiTokenRepository;
import app.remote.CachedUserListRepository;
import app.remote.CompletableSetter;
import app.remote.LongIdFetcher;
import app.remote.PostApiSource;
import app.remote.RecordRemovalGateway;
import app.remote.ScheduleRequestHandler;
import app.remote.StatusHandler;
import app.remote.TextHandler;
import app.remote.UserFetcher;
import app.security3.ServerConfig;

import api.BankApi;
import api.payload.ContractorNameRequest;
import api.payload.DocumentIdRequest;

import contractor.create.CreateContractorView.ContractorViewModel;

import io.reactivex.rxjava3.core.Single;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import preferences.SharedPreferencesProvider;

import registration.DeleteDs;

/**
 * The new-contractor job against the bank stand-in, its presenter built as the application
 * component's contractorAddComponent block builds it: saving a contractor with an INN and a
 * name shows the id the bank gave it; saving the same INN again shows the bank's refusal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateContractorPresenterTest {

    @Test
    public void savesANewContractorAndShowsTheRefusalOfItsInnAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesProvider preferences = new SharedPreferencesProvider(app);
        // The server runs as a separate process; the finally block stops it and waits for it even
        // when an assertion fails.
        Process server = SignInFixture.startStandIn();
        try {
            String origin = SignInFixture.readOrigin(server);
            // The origin is stored in the preferences before bankApi is handed those same
            // preferences.
            new ServerConfig(preferences).setCurrentUrl(origin);
            BankApi api = SignInFixture.bankApi(app, preferences, origin, "1001");
            // cast(Object.class) widens the indicators Single to the Object type the lambda has to
            // return.
            IndicatorRepositoryImpl indicators = new IndicatorRepositoryImpl(new ApiCountForwarder(api), new TextHandler(api),
                    new StatusHandler(api),
                    request -> api.getContractorIndicators(request.getQuery(), request.getSearchByInnPrefix()).cast(Object.class));
            // The same indicators instance is given both to the license use case and to the
            // gateway directly.
            CreateContractorPresenter presenter = new CreateContractorPresenter(new ContractorIndicatorGateway(
                    contractorsRepository(api), new IndicatorLicenseUseCase(indicators, new SystemProperties()), indicators));
            // A CopyOnWriteArrayList, because presenter calls may be recorded on another thread
            // while awaitCall scans the list.
            List<Object[]> calls = new CopyOnWriteArrayList<>();
            // The form the presenter reads holds the number later checked in the refusal and a
            // name; its last two fields are empty.
            presenter.attachView(screen(calls, new ContractorViewModel("7707000008", "ООО \"Вектор\"", "", "")));

            presenter.onSaveClicked();
            // awaitCall returns the recorded call; element 1 is read as the call's argument, here
            // the id the server gave the new contractor.
            Object[] saved = SignInFixture.awaitCall(calls, "showContractorId");
            assertTrue("id " + saved[1], (Long) saved[1] > 0);

            // Cleared so the next await cannot match a call recorded by the first save.
            calls.clear();
            // The same form is saved again, so the server meets the same number a second time.
            presenter.onSaveClicked();
            Object[] refused = SignInFixture.awaitCall(calls, "showError");
            String message = ((Throwable) refused[1]).getMessage();
            // The refusal has to name the number and say that it "exists already".
            assertTrue(message, message.contains("7707000008") && message.contains("exists already"));
            presenter.detachView();
        } finally {
            server.destroy();
            // destroy only signals the process; waitFor makes sure it has ended before the test
            // returns.
            server.waitFor();
        }
    }

    /** The recording screen, whose form holds the given contractor. */
    private static CreateContractorView screen(List<Object[]> calls, ContractorViewModel form) {
        // The recorder logs every call it gets into calls, which awaitCall then searches.
        CreateContractorView recorder = SignInFixture.screen(CreateContractorView.class, calls);
        // The outer proxy answers getContractorData with the fixed form and forwards every other
        // method to the recorder, so the presenter reads the form while all its other view calls
        // are recorded.
        return (CreateContractorView) Proxy.newProxyInstance(CreateContractorView.class.getClassLoader(),
                new Class<?>[]{CreateContractorView.class}, (proxy, method, args) ->
                        method.getName().equals("getContractorData") ? form : method.invoke(recorder, args));
    }

    /** The contractors as the application component's contractorsRepository() builds them. */
    private static ContractorsRepositoryImpl contractorsRepository(BankApi api) {
        // ContractorDataSources takes fourteen sources by position, so their order here is what
        // routes each request. An anonymous DeleteDs with no overrides fills its slot, and the
        // last source casts its request to DocumentIdRequest, so any other request type throws
        // ClassCastException there.
        ContractorDataSources dataSources = new ContractorDataSources(new CachedUserListRepository(api),
                new UserFetcher(api)::fetchUser,
                new ScheduleRequestHandler(api)::execute,
                new DeleteDs() {
                },
                new CompletableSetter(api)::execute,
                new ApiMapRepository(api)::fetch,
                new PostApiSource(api)::postRequest,
                request -> api.setContractorName(request.getContractorId(), new ContractorNameRequest(request.getName())),
                request -> api.addContractorComment(request.getContractorId(), request.getComment()),
                new ApiTokenRepository(api)::fetch,
                new ApiBuildRepository(api)::fetch,
                new RecordRemovalGateway(api)::execute,
                new LongIdFetcher(api),
                request -> api.createContractorFromDocument(((DocumentIdRequest) request).getDocId()));
        // The save path goes through api::createContractor; the requisites source always returns
        // an error Single, so any call to it shows up as that error.
        return new ContractorsRepositoryImpl(dataSources,
                request -> api.removeContractor(request.getContractorId()),
                request -> Single.error(new IllegalStateException("no requisites on this path")),
                api::createContractor,
                request -> api.getContractor(request.getId()).cast(Object.class),
                request -> api.createContractorContact(request.getContractorId(), request.getBody()));
    }
}

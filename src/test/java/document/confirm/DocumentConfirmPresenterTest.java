/*
 * Checks which screen DocumentConfirmPresenter shows on attach for each registration state of the
 * confirming device. Cards, registration, environment and view are all reflective proxies. The
 * registration answer is read from a one-slot array, so one set of proxies serves four fresh
 * presenters in turn. The view records every non-default call with its arguments, and each run's
 * record is joined into one string. Because prepareConfirmation never completes, only the screens
 * chosen before it appear. Rx work is moved onto the test thread, so attachView does all of its
 * work before returning.
 */
package document.confirm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.lifecycle.LifecycleRegistry;
import api.response.environment.EnvironmentInfoResponse;
import app.api.bindings.PeriodInteractor;
import app.api2.CardService;
import app.api2.RegistrationService;
import app.component.UnAuthLiteRepository;
import app.device.ActiveDevice;
import app.model.TokenListsModel.TokenInfoModel;
import app.resources.ResourceProvider;
import com.google.gson.Gson;
import confirm.ConfirmType;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentConfirmPresenterTest {
    /**
     * All three scheduler hooks point at the trampoline, so main-thread and IO work run in order
     * on the calling thread.
     */
    @Before
    public void runOnTheTestThread() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Both plugin sets are process-wide, so they are reset after each test.
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    /** A stand-in that answers the named calls and runs the interface's own default methods. */
    private static <T> T proxy(Class<T> type, InvocationHandler answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            // A non-default method answered with null still returns null to its caller.
            Object answer = answers.invoke(p, method, args);
            return answer == null && method.isDefault() ? InvocationHandler.invokeDefault(p, method, args) : answer;
        }));
    }

    @Test
    public void showsTheScreenOfWhereTheAppIsActiveAndNotSupportedOnFailure() {
        // A one-slot array lets the registration lambda see the status that each loop pass sets;
        // null makes the check fail.
        ActiveDevice.Status[] status = {ActiveDevice.Status.CURRENT};
        CardService cards = proxy(CardService.class, (p, method, args) -> {
            switch (method.getName()) {
                case "getActiveToken":
                    return Single.just(Optional.of(new TokenInfoModel(ConfirmType.VSK, true, "hash", "+7 900", false, true)));
                case "getIdentifier":
                    return Single.just("Confirm app");
                case "getPhoneNumber":
                    return Single.just("device");
                case "prepareConfirmation":
                    // A confirmation preparation that never ends keeps any later screen from
                    // showing.
                    return Single.never();
                default:
                    return null;
            }
        });
        // With no status the registration check fails with an error, which the last expected
        // record shows as a waiting state followed by an error.
        RegistrationService vsk = proxy(RegistrationService.class, (p, method, args) ->
                method.getName().equals("getRegistrationState")
                        ? (status[0] == null ? Single.error(new IllegalStateException("down")) : Single.just(new ActiveDevice(status[0])))
                        : null);
        EnvironmentInfoResponse environment = new Gson().fromJson("{\"onlineLanletiaApplicationAndroidLink\":\"https://app.link\"}",
                EnvironmentInfoResponse.class);
        // Every call on the loader returns the parsed environment, whatever the method's name.
        PeriodInteractor loader = proxy(PeriodInteractor.class, (p, method, args) -> Single.just(environment));
        UnAuthLiteRepository repository = proxy(UnAuthLiteRepository.class, (p, method, args) ->
                method.getName().equals("environmentInfoLoader") ? loader : null);
        List<String> calls = new ArrayList<>();
        // The registry needs the view to exist first, and the view needs the registry to answer
        // getLifecycle, so the slot is filled after the proxy is built.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        DocumentConfirmView view = proxy(DocumentConfirmView.class, (p, method, args) -> {
            if (method.getName().equals("getLifecycle")) {
                return lifecycle[0];
            }
            // Default methods are left out of the record and then run their own bodies through the
            // helper.
            if (!method.isDefault()) {
                calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            }
            return null;
        });
        // createUnsafe builds a registry without main-thread checks.
        lifecycle[0] = LifecycleRegistry.createUnsafe(view);
        ResourceProvider resources = new ResourceProvider(RuntimeEnvironment.getApplication());

        List<String> shown = new ArrayList<>();
        for (ActiveDevice.Status each : new ActiveDevice.Status[]{ActiveDevice.Status.CURRENT, ActiveDevice.Status.ANOTHER,
                ActiveDevice.Status.NOTHING, null}) {
            status[0] = each;
            // Calls are cleared for each status, so each string holds only what one presenter
            // showed.
            calls.clear();
            // A fresh presenter for each status keeps one run from affecting the next.
            new DocumentConfirmPresenter(repository, cards, vsk, new ArrayList<>(Collections.singletonList("1")), "payment",
                    resources, true).attachView(view);
            shown.add(String.join(" ", calls));
        }
        assertEquals("showCheckConfirmState[Confirm app, +7 900, false]", shown.get(0));
        assertEquals("showRetrySend[Confirm app, +7 900, false]", shown.get(1));
        // No device: where to get the app, from the environment's link.
        assertEquals("showAppConfirmation[Confirm app, +7 900, https://app.link]", shown.get(2));
        // The error's arguments are cut off, since only the fact that an error is shown is
        // checked.
        assertEquals("showWaitingState[Confirm app] showError", shown.get(3).replaceAll("showError\\[.*", "showError"));
    }
}

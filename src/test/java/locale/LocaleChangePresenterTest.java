/*
 * Checks that LocaleChangePresenter shows the stored language on attach and acts only on a
 * language the service reports as valid. A reflective AttachmentService2 returns RU as the stored
 * language, reports RU as invalid and every other language as valid, and records "applied" when
 * clearAttachment is called. The view records each call except getLifecycle into the same list, so
 * the order of service and view calls is checked together.
 */
package locale;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LifecycleRegistry;
import app.api2.AttachmentService2;
import app.locale.Language;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LocaleChangePresenterTest {
    @Before
    public void runOnTheTestThread() {
        // Main-thread and IO work run on the test thread, so each presenter call finishes before
        // the next line.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Both plugin sets are process-wide, so they are reset after the test.
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void appliesOnlyAnotherLanguage() {
        List<String> calls = new ArrayList<>();
        // The stored language is RU: choosing it again changes nothing, EN is saved and applied.
        AttachmentService2 locales = (AttachmentService2) Proxy.newProxyInstance(AttachmentService2.class.getClassLoader(),
                new Class<?>[]{AttachmentService2.class}, (p, method, args) -> {
                    switch (method.getName()) {
                        case "getAttachment":
                            return Single.just(Language.RU);
                        case "isAttachmentValid":
                            // RU is the stored language, so it is the one answered false.
                            return args[0] == Language.RU ? Single.just(Boolean.FALSE) : Single.just(Boolean.TRUE);
                        case "clearAttachment":
                            calls.add("applied");
                            return Completable.complete();
                        default:
                            return null;
                    }
                });
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LocaleChangeView view = (LocaleChangeView) Proxy.newProxyInstance(LocaleChangeView.class.getClassLoader(),
                new Class<?>[]{LocaleChangeView.class}, (p, method, args) -> {
                    if (method.getName().equals("getLifecycle")) {
                        return lifecycle[0];
                    }
                    // Recording into the same list as the service keeps their relative order
                    // checkable.
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        // The registry is created after the view it belongs to, and the view hands it out from the
        // slot.
        lifecycle[0] = LifecycleRegistry.createUnsafe(view);
        LocaleChangePresenter presenter = new LocaleChangePresenter(locales);
        presenter.attachView(view);
        // RU is answered false, so no further call is made.
        presenter.onLanguageSelected(Language.RU);
        // EN passes the check, so the service call comes first, then the message and then the
        // change notice.
        presenter.onLanguageSelected(Language.EN);
        assertEquals(Arrays.asList("showLanguage[RU]", "applied", "showMessageById[" + app.resources.ResourceIds.locale_changed + "]",
                "onLanguageChanged"), calls);
    }
}

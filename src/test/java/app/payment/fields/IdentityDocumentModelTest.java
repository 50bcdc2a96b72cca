/*
 * Checks that when the identity-type reference list cannot be loaded, IdentityDocumentModel writes
 * a log entry that names that list and carries the error's message. The data source is built from
 * two dynamic proxies: the ServiceGroup11 proxy returns the CacheableThesaurusDs proxy from any
 * method, and that proxy answers every call with a Single that fails with an IOException. Setup
 * swaps the Rx schedulers for trampoline and teardown restores them, so the failure reaches the
 * model before refreshFields returns and the log can be read at once.
 */
package app.payment.fields;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.api.bindings.CacheableThesaurusDs;
import app.component.ServiceGroup11;
import app.deps.FeatureDependencies;
import app.model.ClientInfo;
import app.payment.model.PaymentModel;
import app.wizard5.TellaRia;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;

import nj.TransferType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The identity document block of a cash request's receiver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentityDocumentModelTest {
    @Before
    public void runOnTheTestThread() {
        // Both the init and the regular main-thread handlers are replaced, so the trampoline is
        // used whichever one the main scheduler is resolved through; reset() undoes them together
        // with the io handler.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void aFailedLoadOfTheDocumentTypesIsLogged() {
        // Any call on this data source, whatever its method or arguments, yields a failed Single
        // whose message is the text the log assertion looks for.
        CacheableThesaurusDs failing = (CacheableThesaurusDs) Proxy.newProxyInstance(CacheableThesaurusDs.class.getClassLoader(),
                new Class<?>[]{CacheableThesaurusDs.class}, (p, method, args) -> Single.error(new IOException("timeout")));
        ServiceGroup11 thesaurus = (ServiceGroup11) Proxy.newProxyInstance(ServiceGroup11.class.getClassLoader(),
                new Class<?>[]{ServiceGroup11.class}, (p, method, args) -> failing);
        // A cash_request document with empty maps and an empty list; the model can reach it only
        // through getWizardRouter below.
        PaymentModel document = new PaymentModel(new HashMap<>(), new HashMap<>(), "cash_request", false, false, "", "", Collections.emptyList());
        FeatureDependencies dependencies = new FeatureDependencies() {
            public TellaRia getScreenNavigator() { return null; }
            public ClientInfo getFeatureLauncher() { return null; }
            public PaymentModel getWizardRouter() { return document; }
            public TransferType getAnalyticsTracker() { return TransferType.CASH_REQUEST; }
        };

        new IdentityDocumentModel(dependencies, RuntimeEnvironment.getApplication(), thesaurus).refreshFields(new HashMap<>());

        // ShadowLog collects android.util.Log output under Robolectric; the entry must start with
        // the fixed prefix naming IDENTITY_TYPE and also contain the IOException's message.
        assertTrue("the failed load is not logged", ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.startsWith("Ошибка загрузки справочника IDENTITY_TYPE") && log.msg.contains("timeout")));
    }
}

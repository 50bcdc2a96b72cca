/*
 * Checks how SettingsPresenter saves currency-rate settings through TemplateService2 and reports
 * the outcome to SettingsView. The service fake copies each saved list into saved and fails on
 * demand through the fail flag. The view fake logs every call except getLifecycle and setLoading.
 * The ClientInfoLoader passed in always errors, so binding the view produces one showError before
 * any save.
 */
package ratesettings;

import static org.junit.Assert.assertEquals;

import app.api2.TemplateService2;
import app.currency.CurrencyRateSettingsItem;
import app.documents6.ClientInfoLoader;
import androidx.lifecycle.LifecycleRegistry;
import app.model.ClientInfo;
import app.model.CurrencyRatesSettingModel;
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

public class SettingsPresenterTest {
    @Before
    public void runOnTheTestThread() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    /**
     * Builds a dynamic proxy for the single given interface and casts it to that type.
     */
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    @Test
    public void savesCheckedPairsAsShownAndClosesOrShowsTheError() {
        List<CurrencyRatesSettingModel> saved = new ArrayList<>();
        boolean[] fail = {false};
        TemplateService2 service = proxy(TemplateService2.class, (p, method, args) -> {
            if (method.getName().equals("saveTemplates")) {
                // Each save's list is appended, so after the first save, saved holds its two
                // models in the order given.
                saved.addAll((List<CurrencyRatesSettingModel>) args[0]);
                // fail is a one-element array so the handler sees the change the test makes later.
                return fail[0] ? Completable.error(new IllegalStateException("down")) : Completable.complete();
            }
            return null;
        });
        List<String> calls = new ArrayList<>();
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        SettingsView view = proxy(SettingsView.class, (p, method, args) -> {
            if (method.getName().equals("getLifecycle")) {
                return lifecycle[0];
            }
            if (!method.getName().equals("setLoading")) {
                calls.add(method.getName());
            }
            return null;
        });
        lifecycle[0] = LifecycleRegistry.createUnsafe(view);
        // The client is not known here, so the load on attach fails with its error.
        ClientInfoLoader offline = new ClientInfoLoader(null) {
            @Override
            protected Single<ClientInfo> createObservable(Boolean clearCache) {
                return Single.error(new IllegalStateException("offline"));
            }
        };
        SettingsPresenter presenter = new SettingsPresenter(service, offline);
        presenter.bindView(view);
        // Each item becomes a model whose code is the first currency and whose name is the second.
        // The checked flag becomes enabled 1 or 0, so USD/RUB checked gives 1 and EUR/USD
        // unchecked gives 0.
        presenter.saveRatesSettings(Arrays.asList(new CurrencyRateSettingsItem("USD", "RUB", true),
                new CurrencyRateSettingsItem("EUR", "USD", false)));
        assertEquals("USD", saved.get(0).getCurrencyCode());
        assertEquals("RUB", saved.get(0).getCurrencyName());
        assertEquals(1, saved.get(0).getEnabled());
        assertEquals(0, saved.get(1).getEnabled());
        // A failed save keeps the screen open with the error.
        fail[0] = true;
        // This save fails because fail is now true.
        presenter.saveRatesSettings(Arrays.asList(new CurrencyRateSettingsItem("USD", "RUB", true)));
        // The first showError is the failed client load on bind, the successful save closes, and
        // the failed save shows a second showError without closing.
        assertEquals(Arrays.asList("showError", "close", "showError"), calls);
    }
}

/*
 * Drives SelectPaymentOrderPresenter through a dynamic proxy that acts as its view and records
 * every count, item list and result the presenter pushes to it. A loader lambda answers at once
 * with two orders parsed from JSON. The presenter starts with id "1" already ticked. The test then
 * ticks the second shown item, adds, clears through the toolbar action and adds again, checking
 * the latest recorded value after each step.
 */
package selectpayment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import api.response.WeldaVo;
import app.payments.model.SelectPaymentOrderItemModel;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Choosing a tranche's payment orders: ticks and unticks change the count, the toolbar action
 * ticks all or clears all, and adding returns the ticked ids with their total.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectPaymentOrderPresenterTest {

    @After
    public void resetSchedulers() {
        // Undoes the io scheduler override, so later tests get the normal schedulers back.
        RxJavaPlugins.reset();
    }

    @Test
    public void ticksCountAndAddReturnsTheTotal() {
        // Work the presenter schedules on the io scheduler then runs on the calling thread, so the
        // loaded orders arrive without waiting.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        List<WeldaVo.Item> orders = new Gson().fromJson("{\"items\":["
                + "{\"id\":\"1\",\"number\":\"11\",\"date\":\"2026-01-10\",\"amount\":\"100.50\",\"status\":\"3\"},"
                + "{\"id\":\"2\",\"number\":\"12\",\"date\":\"2026-01-11\",\"amount\":\"200\",\"status\":\"3\"}]}", WeldaVo.class).getItems();
        List<Object> counts = new ArrayList<>();
        List<Object> results = new ArrayList<>();
        List<List<?>> shownItems = new ArrayList<>();
        // A one-slot array lets the proxy handler return a lifecycle that can only be created once
        // the proxy itself exists.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        SelectPaymentOrderView view = (SelectPaymentOrderView) Proxy.newProxyInstance(SelectPaymentOrderView.class.getClassLoader(),
                new Class<?>[]{SelectPaymentOrderView.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLifecycle":
                            return lifecycle[0];
                        case "showSelectedCount":
                            counts.add(args[0]);
                            return null;
                        case "showItems":
                            shownItems.add((List<?>) args[0]);
                            return null;
                        case "returnResult":
                            // Joins the ids and the total into one string, such as "[1, 2]
                            // 300.50", so a single assertion covers both.
                            results.add(args[0] + " " + args[1]);
                            return null;
                        default:
                            return null;
                    }
                });
        // createUnsafe builds a registry without LifecycleRegistry's main-thread check.
        lifecycle[0] = LifecycleRegistry.createUnsafe(view);
        SelectPaymentOrderPresenter presenter = new SelectPaymentOrderPresenter((account, creditLineId) -> Single.just(orders),
                RuntimeEnvironment.getApplication(), "40702810000000000001", 7L, new ArrayList<>(Arrays.asList("1")), true);
        presenter.attachView(view);
        // Runs everything posted to the main looper during attach, so the items and the first
        // count have reached the view before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, counts.get(counts.size() - 1));

        // Index 1 of the latest list the view was given is the order not yet ticked; ticking it
        // raises the count from 1 to 2.
        SelectPaymentOrderItemModel second = (SelectPaymentOrderItemModel) shownItems.get(shownItems.size() - 1).get(1);
        presenter.onPaymentClick(second, true);
        assertEquals(2, counts.get(counts.size() - 1));
        presenter.onAddClick();
        // The total is 100.50 + 200 = 300.50, and the ids keep the order they were ticked in.
        assertEquals("[1, 2] 300.50", results.get(0));

        // With both orders ticked, the toolbar action clears them all, so the count drops to 0 and
        // adding gives an empty list with a total of 0.
        presenter.onToolbarActionClick();
        assertEquals(0, counts.get(counts.size() - 1));
        presenter.onAddClick();
        assertEquals("[] 0", results.get(1));
    }
}

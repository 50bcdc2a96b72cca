/*
 * Tests the cash request presenter under Robolectric, with service and view stubs built as dynamic
 * proxies. The first test builds a presenter from a document parsed from JSON and parameters that
 * do not disallow confirmation, attaches a recording view, and checks which view calls arrive and
 * in what order. The second feeds the static purposes parser a details string and checks which
 * entries it keeps and how it formats them.
 */
package app.cashrequest.mvp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import api.response.Doc;
import app.api2.PlaceholderService;
import app.document.params.DocumentViewAddParams;
import app.mapper.DocModelMapper;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CashRequestPresenterTest {

    @Test
    public void confirmIsOfferedWhenTheParamsDoNotDisallowIt() {
        // Every call on this service throws an AssertionError naming the method, so the test
        // expects attaching the view to make no request.
        PlaceholderService service = (PlaceholderService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PlaceholderService.class},
                (proxy, method, args) -> {
                    throw new AssertionError("no request expected: " + method.getName());
                });
        List<String> calls = new ArrayList<>();
        CashRequestView view = (CashRequestView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{CashRequestView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getLifecycle")) {
                        // This is the only call answered with a value: a fresh lifecycle registry
                        // owned by the proxy itself and created without main-thread checks. Every
                        // other view call returns null.
                        return LifecycleRegistry.createUnsafe((LifecycleOwner) proxy);
                    }
                    if (method.getName().equals("showDocument")) {
                        // Only the second argument of showDocument is recorded, and the assertion
                        // expects it to be true.
                        calls.add("showDocument(" + args[1] + ")");
                    } else if (method.getName().equals("setConfirmationDisallowVisible")) {
                        calls.add("disallowVisible(" + args[0] + ")");
                    }
                    return null;
                });
        new CashRequestPresenter(service, RuntimeEnvironment.getApplication(),
                new DocModelMapper().map(new Gson().fromJson("{\"id\":\"7\",\"type\":\"cash_request\",\"status\":1}", Doc.class)),
                new DocumentViewAddParams(false)).attachView(view);
        // The list holds only these two kinds of call, so the presenter must make each exactly
        // once, with the document shown before the disallow control is set hidden.
        assertEquals(Arrays.asList("showDocument(true)", "disallowVisible(false)"), calls);
    }

    @Test
    public void cashSymbolsAreReadFromTheDetailsList() {
        // Entries are brace-enclosed KEY=value lists separated by commas. Of the four entries, the
        // third has no CODE and is dropped, which leaves three results.
        List<String[]> purposes = CashRequestPresenter.purposes("{CODE=40, DESCRIPTION=Salary, AMOUNT=1500.50}, {CODE=53, AMOUNT=20}, {DESCRIPTION=No code, AMOUNT=5}, {CODE=61, DESCRIPTION=Other}");
        assertEquals(3, purposes.size());
        assertArrayEquals(new String[]{"40 - Salary", "1500.50"}, purposes.get(0));
        // No description: the code alone; no amount: zero. An entry without a code is left out.
        assertArrayEquals(new String[]{"53", "20"}, purposes.get(1));
        assertArrayEquals(new String[]{"61 - Other", "0.00"}, purposes.get(2));
        // An empty details string gives an empty list rather than an error.
        assertTrue(CashRequestPresenter.purposes("").isEmpty());
    }
}

/*
 * Checks SynoRelPresenter's export parameters and its check on the period. The interactor and the
 * view are dynamic proxies that record calls, and the account's open date is given as 01.03.2024.
 * The chosen period, from 1,000,000 to 2,000,000 ms after the epoch, lies in January 1970, well
 * before that date, so the export must be refused with an error.
 */
package synorel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LifecycleRegistry;

import app.api2.AttachmentService;
import app.resources.IdRes;
import app.resources.ResourceIds;
import dates.DateRange;
import format.FileFormat;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SynoRelPresenterTest {

    @Test
    public void formatAndPeriodChangeApartAndAPeriodBeforeTheOpenDateIsRefused() {
        List<String> requests = new ArrayList<>();
        // Each interactor call is logged by method name; isEnabled answers true and every other
        // method returns null.
        AttachmentService interactor = (AttachmentService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AttachmentService.class},
                (proxy, method, args) -> {
                    requests.add(method.getName());
                    return method.getName().equals("isEnabled") ? Boolean.TRUE : null;
                });
        List<Object> errors = new ArrayList<>();
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        ExportView view = (ExportView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ExportView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getLifecycle")) {
                        return lifecycle[0];
                    }
                    if (method.getName().equals("showErrorById")) {
                        errors.add(args[0]);
                    }
                    return null;
                });
        // Created only after the proxy exists so it can wrap it; createUnsafe skips the
        // main-thread check.
        lifecycle[0] = LifecycleRegistry.createUnsafe(view);
        SynoRelPresenter presenter = new SynoRelPresenter(interactor, "acc-1", "01.03.2024");
        presenter.attachExportView(view);

        presenter.setFormat(IdRes.format_csv);
        DateRange period = new DateRange(new Date(1_000_000L), new Date(2_000_000L));
        presenter.setDates(period);
        // getParams reads the presenter's current parameters; setting the format and then the
        // dates leaves both in place.
        assertEquals(FileFormat.CSV, SynoRelPresenter.getParams(presenter).getFormat());
        assertEquals(period, SynoRelPresenter.getParams(presenter).getDates());

        presenter.startFileExport();
        // The refusal happens before any export request: the interactor has seen only isEnabled.
        assertEquals(List.of(ResourceIds.period_before_open_date_error), errors);
        assertEquals(List.of("isEnabled"), requests);
    }
}

/*
 * Drives CardStatementPresenter's filter setters and reads the resulting filter through the static
 * getFilter accessor. The test checks that each change keeps the other fields and that dates are
 * clamped to the card's open and expiry dates. A service proxy that fails on any call also shows
 * that these changes send no request.
 */
package app.cardstatement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import app.api2.CategoryService;
import dates.DateRange;
import transactionfilter.ObdeDexTransactionFilterParam;
import transactiontype.TransactionType;

import java.lang.reflect.Proxy;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardStatementPresenterTest {

    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void filterChangesKeepTheOtherFieldsAndClampDatesToTheCardLifetime() {
        // Any call on the service throws AssertionError, so the test fails if a filter change
        // triggers a request.
        CategoryService interactor = (CategoryService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{CategoryService.class},
                (proxy, method, args) -> {
                    throw new AssertionError("no request expected: " + method.getName());
                });
        // The card lives from day 100 to day 200 after the epoch.
        Date open = new Date(100 * DAY);
        Date expire = new Date(200 * DAY);
        CardStatementPresenter presenter = new CardStatementPresenter(interactor, 7L, "**** 1234", open, "RUB", expire);
        ObdeDexTransactionFilterParam start = CardStatementPresenter.getFilter(presenter);

        presenter.setCategory(TransactionType.EXPENSE);
        ObdeDexTransactionFilterParam filter = CardStatementPresenter.getFilter(presenter);
        assertEquals(TransactionType.EXPENSE, filter.getCategory());
        // assertSame checks that the period object is carried over unchanged, not rebuilt.
        assertSame(start.getPeriod(), filter.getPeriod());
        assertEquals(start.getDates(), filter.getDates());
        assertEquals(7L, filter.getCardId());

        // The range from day 50 to day 300 lies outside the card's lifetime on both ends. It must
        // be clamped to day 100 through day 200.
        presenter.setDateRange(new DateRange(new Date(50 * DAY), new Date(300 * DAY)));
        filter = CardStatementPresenter.getFilter(presenter);
        assertEquals(open, filter.getDates().getStartDate());
        assertEquals(expire, filter.getDates().getEndDate());
        assertEquals(TransactionType.EXPENSE, filter.getCategory());
        assertSame(start.getPeriod(), filter.getPeriod());
    }

    @Test
    public void theSearchTextStaysWhenTheCategoryOrDatesChange() {
        CategoryService interactor = (CategoryService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{CategoryService.class},
                (proxy, method, args) -> {
                    throw new AssertionError("no request expected: " + method.getName());
                });
        CardStatementPresenter presenter = new CardStatementPresenter(interactor, 7L, "**** 1234", new Date(100 * DAY), "RUB", new Date(200 * DAY));

        // The search text is set first and must survive the category change and the date change
        // that follow.
        presenter.setQuery("coffee");
        presenter.setCategory(TransactionType.EXPENSE);
        assertEquals("coffee", CardStatementPresenter.getFilter(presenter).getQueryText());
        // Days 120 to 150 lie inside the card's lifetime, so no clamping happens and only the
        // query is checked.
        presenter.setDateRange(new DateRange(new Date(120 * DAY), new Date(150 * DAY)));
        assertEquals("coffee", CardStatementPresenter.getFilter(presenter).getQueryText());
    }
}

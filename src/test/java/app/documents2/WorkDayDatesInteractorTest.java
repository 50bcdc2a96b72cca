/*
 * Shifts the local server's clock to a fixed Monday noon and then reads the period dates through
 * WorkDayDatesInteractor. The interactor uses two use cases over one DateTimeRepositoryImpl, whose
 * previous-work-day source is a CachedDataSource that the test also holds directly. Holding it
 * lets the test move the clock a day on, load from the same cache without going through the
 * interactor, and clear it. Clock shifts add up, so the order of the calls matters.
 */
package app.documents2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import api.BankApi;
import api.payload.DateRequest;

import app.api2.PeriodService;
import app.component.DateTimeRepositoryImpl;
import app.datasource.DateTimeDataSources;
import app.documents6.CurrentDateUseCase;
import app.documents6.DateTimeUseCase;
import app.login2.SignInFixture;
import app.memcache.MemoryCache;
import app.remote.CachedDataSource;
import app.remote.ServerTimeProvider;
import app.remote.TimestampLoader;
import app.security3.ServerConfig;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import preferences.SharedPreferencesProvider;

/**
 * The period filter's dates against the bank stand-in, its clock set to Monday 12.01.2026: the
 * server's date and time, and the previous work day across the New Year holidays of the seed
 * calendar. The previous work day is asked once and kept until the cache is cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkDayDatesInteractorTest {

    @Test
    public void theDatesAreTheServersAndThePreviousWorkDayIsKeptUntilCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesProvider preferences = new SharedPreferencesProvider(app);
        Process server = SignInFixture.startStandIn();
        try {
            String origin = SignInFixture.readOrigin(server);
            new ServerConfig(preferences).setCurrentUrl(origin);
            BankApi api = SignInFixture.bankApi(app, preferences, origin);
            // The offset is the number of seconds from the local now to the target moment, both
            // taken in the default time zone. A negative result moves the server's clock back.
            moveClock(origin, ChronoUnit.SECONDS.between(LocalDateTime.now(), LocalDateTime.of(2026, 1, 12, 12, 0)));
            // This same instance goes into the repository, so whatever the interactor causes to be
            // cached is what the later direct loads see.
            CachedDataSource previousWorkDay = new CachedDataSource(api, new MemoryCache<>());
            DateTimeRepositoryImpl repository = new DateTimeRepositoryImpl(
                    new DateTimeDataSources(new ServerTimeProvider(api), new TimestampLoader(api), previousWorkDay));
            PeriodService period = new WorkDayDatesInteractor(new DateTimeUseCase(repository), new CurrentDateUseCase(repository));

            // The first element of the pair is the server's current date and time, the second is
            // the previous work day.
            Pair<Date, Date> dates = period.loadDates().blockingGet();
            // Locale.ROOT keeps the formatting independent of the device locale; the default time
            // zone still applies.
            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT);
            // Only the date part is compared, because the time of day moves with the seconds spent
            // since the clock was set.
            assertEquals("12.01.2026", format.format(dates.getFirst()).substring(0, 10));
            // The previous work day comes back at midnight and lies well before the Monday, across
            // the holiday days of the server's calendar.
            assertEquals("31.12.2025 00:00", format.format(dates.getSecond()));

            // A day later the kept answer still stands; cleared, the server's new one is read.
            moveClock(origin, 24 * 60 * 60);
            // assertSame proves that the cache handed back the stored Date object itself, without
            // asking the server, even though the server's clock has moved on a day.
            assertSame(dates.getSecond(), previousWorkDay.load(new DateRequest()).blockingGet().getDate());
            previousWorkDay.clear();
            // Once the cache is cleared the server is asked again; from the day after the Monday
            // its previous work day is that Monday.
            assertEquals("12.01.2026 00:00", format.format(previousWorkDay.load(new DateRequest()).blockingGet().getDate()));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    /**
     * POSTs the shift to the server's clock endpoint. Asserting 200 stops the test at once if the
     * server refused it.
     */
    private static void moveClock(String origin, long seconds) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(origin + "/_stub/clock?seconds=" + seconds).openConnection();
        connection.setRequestMethod("POST");
        assertEquals(200, connection.getResponseCode());
    }
}

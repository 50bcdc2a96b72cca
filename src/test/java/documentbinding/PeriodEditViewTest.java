/*
 * Drives the period filter's custom period pickers by calling their date listeners directly, and
 * records what the period view reports through its date choose listener. The first pick, of the
 * start, only narrows the end picker. The pick of the end completes the range, which is then
 * reported, and narrows the start picker.
 */
package documentbinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import app.databinding.FragmentPeriodBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.edit_text.TextInputDatePicker;

import java.util.Date;

import dates.DateRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The period filter's custom period reports a range only once both ends are picked, then on every
 * pick; each end bounds the other picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PeriodEditViewTest {

    @Test
    public void reportsTheRangeOnceBothEndsArePicked() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentPeriodBinding binding = FragmentPeriodBinding.inflate(
                LayoutInflater.from(new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)));
        DateRange[] reported = new DateRange[1];
        binding.editPeriod.setDateChooseListener(range -> {
            reported[0] = range;
            // The listener is a Kotlin function, so the Java lambda has to return Unit.
            return kotlin.Unit.INSTANCE;
        });
        TextInputDatePicker from = binding.editPeriod.findViewById(R.id.periodFrom);
        TextInputDatePicker to = binding.editPeriod.findViewById(R.id.periodTo);
        Date start = new Date(1_700_000_000_000L);
        // The end lies 600,000,000 ms after the start, so the two picks form an ordered range.
        Date end = new Date(1_700_600_000_000L);

        // Calling the picker's listener is treated as a pick of that date.
        from.getOnDateSelectedListener().invoke(start);
        // Only one end is known, so nothing is reported yet.
        assertNull(reported[0]);
        assertEquals(start, to.getMinDate());

        to.getOnDateSelectedListener().invoke(end);
        assertEquals(start, reported[0].getStart());
        assertEquals(end, reported[0].getEnd());
        assertEquals(end, from.getMaxDate());
    }
}

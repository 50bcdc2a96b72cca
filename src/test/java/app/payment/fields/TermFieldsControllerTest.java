/*
 * Checks that TermFieldsController keeps a tranche's term in days and its return date in step with
 * the receive date. Setup loads system properties that list receive date, return date and term as
 * displayed, inflates the tranche layout under a Material theme and attaches it to a Robolectric
 * activity. It then binds the controller to the four fields with day units and types the day
 * unit's label into the unit field. Every text goes in through type(), which idles the main looper
 * so that work posted by the field watchers has run before the assertions read the fields.
 */
package app.payment.fields;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import app.model.client.SystemProperties;
import app.model.enums.TermUnit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import databinding.ActivityCreditTrancheBinding;

import java.util.Collections;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A tranche's term in days and its return date follow each other when the bank shows the receive
 * date, the return date and the term.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TermFieldsControllerTest {
    /**
     * The default zone is captured when the test object is built, so restoreZone can undo the
     * switch to Berlin; TimeZone.setDefault is JVM-wide and would otherwise leak into later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private ActivityCreditTrancheBinding binding;

    @Before
    public void bind() {
        Application app = RuntimeEnvironment.getApplication();
        SystemProperties properties = new SystemProperties();
        properties.load(Collections.singletonMap("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS", "RECEIVE_DATE,RETURN_DATE,TERM"));
        this.binding = ActivityCreditTrancheBinding.inflate(
                LayoutInflater.from(new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)));
        // Attached, so the fields' data binding carries the typed texts to their watchers
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(this.binding.getRoot());
        new TermFieldsController(properties, app).bind(binding.efTerm, binding.efTermUnit, binding.efReceiveDate, binding.efReturnDate,
                false, null, TermUnit.DAY);
        // The unit field gets the same label the resources give for TermUnit.DAY, so the
        // controller reads the term as days.
        type(binding.efTermUnit, app.getString(TermUnit.DAY.getNameResId()));
    }

    private static void type(EditFieldView view, String text) {
        view.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(this.zone);
    }

    @Test
    public void aReturnDateAcrossTheSpringClockChangeCountsWholeDays() {
        // In this zone the clocks move forward inside the typed span, so one of its days lasts 23
        // hours; the span is 143 elapsed hours, under six 24-hour days, yet the expected term is
        // 6, so whole calendar days must be counted.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        type(this.binding.efReceiveDate, "30.03.2024");
        type(this.binding.efReturnDate, "05.04.2024");

        assertEquals("6", this.binding.efTerm.getText());
        assertEquals("05.04.2024", this.binding.efReturnDate.getText());
    }

    @Test
    public void aTermThatIsNoWholeNumberLeavesTheReturnDate() {
        type(this.binding.efReceiveDate, "01.02.2024");
        type(this.binding.efTerm, "10");
        // After a valid 10 the field gets a fraction and then a number beyond int range; the
        // return date computed from 10 must stay, so neither later entry may change it.
        type(this.binding.efTerm, "1.5");
        type(this.binding.efTerm, "99999999999");

        assertEquals("11.02.2024", this.binding.efReturnDate.getText());
    }
}

/*
 * Signs a user in with the shared SIGN_IN actions against the server process SignInFixture starts,
 * then goes from the main screen to the contractors tab, the currency rates, the JalneVel screen
 * and the payment wizard, checking that each shows the server's data. An AppLauncher drives the
 * app: its until steps wait for a screen by simple class name, and view and text read views of the
 * current screen by resource id. The finally block stops the server even when an assertion fails.
 */
package com.melrinia.mobile;

import static com.melrinia.mobile.host.ViewTexts.firstText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import app.login2.SignInFixture;

import com.melrinia.mobile.host.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Screens of several areas open with the stand-in's data, as a signed-in user opens them from the
 * main screen: the contractors tab's rows, the currency rates, the tax calendar's tasks (its notice
 * formats a link text) and a new payment in the wizard, filled with the payer's account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedScreensTest {
    /**
     * Package-visible so SettingsTest can start its own actions with it. It types the login, fills
     * in the SMS code the server sent, enters the PIN twice, picks the third organisation row
     * (layoutFront@2, counted from 0) and ends once NavigationActivity is current.
     */
    static final String SIGN_IN = "until:LoginActivity;type:efUserName=ivanov;type:efUserPassword=Passw0rd!;"
            + "click:buttonEnter;until:OtpActivity;sms:etEnterSms;click:btnSend;until:PinSetActivity;"
            + "click:btn1;click:btn5;click:btn9;click:btn3;wait:500;click:btn1;click:btn5;click:btn9;click:btn3;"
            + "until:ClientSelectActivity;click:layoutFront@2;until:NavigationActivity";

    private final AppLauncher user = new AppLauncher();

    @Test
    public void listsAndANewDocumentShowTheStandInsData() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            // A wait of 0 makes start return after one pass of its loop; the until steps in
            // SIGN_IN do the waiting.
            this.user.start(SignInFixture.readOrigin(server), 0);
            this.user.run(SIGN_IN + ";click:tabTertiary;wait:2000");
            assertEquals("ООО \"Поставщик\"", firstText(view("rvContractors")));

            this.user.run("click:tabPayments;wait:1000;click:tvCurrencyRates;until:CurrencyRatesListActivity;wait:2000");
            assertEquals("USD", firstText(view("rvCurrencyRatesList")));

            this.user.run("back;wait:1000;click:tvJalneVel;until:JalneVelActivity;wait:2000");
            assertTrue(((ViewGroup) view("rvTasks")).getChildCount() > 0);
            // getString on the current activity gives the notice in the app's language; startsWith
            // lets the shown text go on after it.
            assertTrue(text("tvJalneVelNotAvailable").startsWith(this.user.current().getString(R.string.tax_calendar_not_available)));

            this.user.run("back;wait:1000;click:tabPrimary;wait:1000;tap:To a contractor;click:btnPayment;until:WizardActivity;wait:3000");
            assertEquals("40702810600000000101", text("efAccount"));
        } finally {
            // waitFor after destroy means the process has ended before this test returns.
            server.destroy();
            server.waitFor();
        }
    }

    /**
     * Only the current activity's window is searched, not its open dialogs.
     */
    private View view(String id) {
        return this.user.current().findViewById(this.user.current().getResources()
                .getIdentifier(id, "id", this.user.current().getPackageName()));
    }

    private String text(String id) {
        return firstText(view(id));
    }
}

package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.melrinia.mobile.host.ViewTexts.firstText;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.login2.SignInFixture;

import com.melrinia.mobile.host.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Cash and currency jobs as a signed-in user runs them on the stand-in: the counterparty check of a
 * typed INN in a new payment (the suggestion, the indicator filling the name and KPP, its report),
 * the online conversion's firm rate for a typed amount, signed and sent, and the rates list following
 * the currencies switched off in its settings, and a cash request for an employee saved and sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CashAndCurrencyTest {
    private final AppLauncher user = new AppLauncher();

    @Test
    public void counterpartyCheckAndOnlineConversionRunOnTheStandIn() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            this.user.run(SharedScreensTest.SIGN_IN + ";click:tabPrimary;wait:1000;tap:To a contractor;click:btnPayment;until:WizardActivity;wait:3000"
                    + ";type:efRcptInn=7701456;wait:3000");
            assertNotNull(find("7701456789"));
            this.user.run("tap:7701456789;wait:3000");
            assertEquals("Общество с ограниченной ответственностью \"Поставщик\"", text("efRcptName"));
            assertEquals("770101001", text("efRcptKpp"));
            this.user.run("click:indicatorContainer;until:WebViewActivity;back;wait:500");

            this.user.run("restart;until:PinEnterActivity;click:btn1;click:btn5;click:btn9;click:btn3;until:ClientSelectActivity;"
                    + "click:layoutFront@2;until:NavigationActivity;click:tabPayments;wait:1000;click:tvOnlineCurrencyConversion;"
                    + "until:WizardActivity;wait:4000;type:efSaleAmount=1500;click:btnRequestRate;wait:3000");
            // the firm rate's sheet is open with the amount the stand-in computed from its rate (1000 or more, grouped, no
            // longer loops the field)
            assertNotNull(find("Edit"));
            assertEquals("1\u00a0500.00", text("efSaleAmount"));
            assertTrue(new java.math.BigDecimal(text("efPurchaseAmount")).signum() > 0);

            // signed with the cloud key, saved and sent: the bank's document view shows it executed
            this.user.run("click:btnSign;until:SelectSignKeyActivity;wait:1500;tap:Облачная подпись Иванова;wait:1500;"
                    + "type:etValue=KeyPass123;click:btnApply;until:DocumentViewActivity;wait:3000");
            assertEquals("Executed", text("tvStatus"));
            assertEquals("1 500,00 ₽", text("tvSaleAmount"));

            // the rates settings: EUR switched off and saved, the rates list no longer shows it
            this.user.run("restart;until:PinEnterActivity;click:btn1;click:btn5;click:btn9;click:btn3;until:ClientSelectActivity;"
                    + "click:layoutFront@2;until:NavigationActivity;click:tabPayments;wait:1000;click:tvCurrencyRates;"
                    + "until:CurrencyRatesListActivity;wait:3000;click:actionCurrencyRatesSettings;until:CurrencyRatesSettingsActivity;"
                    + "wait:3000");
            // the Compose rows come out on the screen's next drawn frame, as on a device
            View root = this.user.current().getWindow().getDecorView();
            root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                    android.graphics.Bitmap.Config.ARGB_8888)));
            this.user.run("compose:EUR;wait:500;menu:actionSaveRatesSettings;until:CurrencyRatesListActivity;wait:3000");
            assertNotNull(find("USD"));
            assertEquals(null, find("EUR"));

            // a cash request: date typed, amounts by two purposes (the sum is theirs; the seed's symbol list
            // on), the receiver picked from the employees (name and ID card filled from the stand-in), saved,
            // signed and sent
            this.user.run("restart;until:PinEnterActivity;click:btn1;click:btn5;click:btn9;click:btn3;until:ClientSelectActivity;"
                    + "click:layoutFront@2;until:NavigationActivity;click:tabPayments;wait:1000;click:tvCashRequest;"
                    + "until:WizardActivity;wait:4000;type:efDate=17.12.2026;icon:ef_destination;until:PurposeThesaurusActivity;"
                    + "wait:2000;tap:40 - Выплата заработной платы;until:WizardActivity;wait:1000;type:ef_amount=300;wait:1000;"
                    + "click:tvAddDestinationField;wait:1000;icon:ef_destination@1;until:PurposeThesaurusActivity;wait:2000;"
                    + "tap:53 - Командировочные расходы;until:WizardActivity;wait:1000;type:ef_amount@1=200;wait:1000");
            assertEquals("500.00", text("efAmount"));
            this.user.run("click:btnNext;wait:2000;"
                    + "icon:efLastName;until:EmployeeThesaurusActivity;wait:2000;tap:1 - Иванов Иван Иванович;"
                    + "until:WizardActivity;wait:3000");
            assertEquals("Иванов", text("efLastName"));
            assertEquals("770-001", text("efDocCodeSubdivision"));
            this.user.run("click:btnSave;until:SelectSignKeyActivity;wait:1500;tap:Облачная подпись Иванова;wait:1500;"
                    + "type:etValue=KeyPass123;click:btnApply;until:DocumentViewActivity;wait:3000");
            assertEquals("Executed", text("tvStatus"));
            assertEquals("500,00 ₽", text("tvAmount"));
            // the saved purposes come back from the stand-in as rows of the view
            assertNotNull(find("40 - Выплата заработной платы"));
            assertNotNull(find("53 - Командировочные расходы"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void conversionWithoutALiveRateAndACurrencyPaymentsView() throws Exception {
        // the bank without online rates: the seed's CURRENCY_RATES_ONLINE.ENABLE off
        java.io.File seed = java.io.File.createTempFile("seed", ".json");
        java.nio.file.Files.writeString(seed.toPath(), java.nio.file.Files.readString(java.nio.file.Path.of("stubs/bank-server/seed.json"))
                .replace("\"CURRENCY_RATES_ONLINE.ENABLE\": \"true\"", "\"CURRENCY_RATES_ONLINE.ENABLE\": \"false\""));
        Process server = SignInFixture.startStandIn("--seed", seed.getPath());
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            // selling 500 roubles for euros: the accounts and the rate mode come from the wizard, the rate from the stand-in
            this.user.run(SharedScreensTest.SIGN_IN + ";click:tabPayments;wait:1000;click:tvOnlineCurrencyConversion;until:WizardActivity;"
                    + "wait:4000;type:efDateDoc=17.12.2026;type:efSaleAmount=500;click:btnRequestRate;wait:3000");
            assertNotNull(find("Conversion RUB to EUR"));
            assertEquals("500.00", text("efSaleAmount"));
            this.user.run("click:btnSign;until:SelectSignKeyActivity;wait:1500;tap:Облачная подпись Иванова;wait:1500;"
                    + "type:etValue=KeyPass123;click:btnApply;until:DocumentViewActivity;wait:3000");
            assertEquals("Executed", text("tvStatus"));
            assertEquals("500,00 ₽", text("tvSaleAmount"));
            assertTrue(text("tvPurchaseAmount").endsWith("€"));
            assertEquals("40702810600000000101", text("tvSaleAccount"));

            // the buy side: 10 euros bought, the roubles sold computed from the stand-in's rate
            this.user.run("restart;until:PinEnterActivity;click:btn1;click:btn5;click:btn9;click:btn3;until:ClientSelectActivity;"
                    + "click:layoutFront@2;until:NavigationActivity;wait:1000;click:tabPayments;wait:1000;click:tvOnlineCurrencyConversion;"
                    + "until:WizardActivity;wait:4000;click:rbPurchase;wait:500;type:efDateDoc=17.12.2026;type:efPurchaseAmount=10;"
                    + "click:btnRequestRate;wait:3000;click:btnSign;until:SelectSignKeyActivity;wait:1500;tap:Облачная подпись Иванова;"
                    + "wait:1500;type:etValue=KeyPass123;click:btnApply;until:DocumentViewActivity;wait:3000");
            assertEquals("Executed", text("tvStatus"));
            assertEquals("10,00 €", text("tvPurchaseAmount"));
            assertTrue(text("tvSaleAmount").endsWith("₽"));

            // The seed's currency payment, found in the USD account's feed, with its contract, cargo
            // declaration and country of origin; the contract's sheet
            this.user.run("restart;until:PinEnterActivity;click:btn1;click:btn5;click:btn9;click:btn3;until:ClientSelectActivity;"
                    + "click:layoutFront@2;until:NavigationActivity;wait:1000;click:sclContainer@2;wait:3000;type:etQuery=GLOBAL;"
                    + "wait:3000;tap:Executed;until:DocumentViewActivity;wait:3000");
            assertEquals("2 500,00 $", text("tvPaymentSum"));
            assertNotNull(find("10702020/011226/0004567"));
            assertNotNull(find("ОАЭ"));
            this.user.run("tap:Contract No. GP-2026/14 of 14.03.2026;wait:1500");
            assertNotNull(this.user.dialogs().isEmpty() ? null : find("USD"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    private String text(String id) {
        View view = this.user.current().findViewById(this.user.current().getResources()
                .getIdentifier(id, "id", this.user.current().getPackageName()));
        return firstText(view);
    }

    /** The view showing the text, on the screen or in its dialogs and popups. */
    private View find(String text) {
        java.util.List<View> roots = new java.util.ArrayList<>(this.user.dialogs());
        roots.add(this.user.current().getWindow().getDecorView());
        for (View root : roots) {
            View found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
 * An account's products and statement, as a signed-in user opens them from the main screen: the
 * product list with its accounts, the account's feed, its statement for the period (the outgoing
 * operations alone, their totals from the stand-in, its machine-format file) and an operation's details
 * with its amount, its receipt and its repeat as a new payment; an account's metadata in a payment's
 * field and the payer account's sheet; an account renamed, the archive of closed products by year and a
 * deposit's analytics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductsTest {
    private final AppLauncher user = new AppLauncher();

    @Test
    public void productListFeedStatementAndOperation() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            this.user.run(SharedScreensTest.SIGN_IN + ";wait:3000");
            assertTrue(((ViewGroup) view("rvProducts")).getChildCount() > 2);
            // Pull to refresh: the list loads again and the indicator goes off
            this.user.run("refresh:swipeRefreshLayout;wait:3000");
            assertTrue(!((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) view("swipeRefreshLayout")).isRefreshing());
            assertTrue(((ViewGroup) view("rvProducts")).getChildCount() > 2);

            // The feed's search (the stand-in matches the counterparty), then its category (income only)
            this.user.run("click:sclContainer@1;wait:3000");
            // the account's header (the app bar) ends above its content, the feed under it
            View bar = view("appBar");
            int[] top = new int[2], content = new int[2];
            bar.getLocationOnScreen(top);
            ((View) bar.getParent()).findViewById(R.id.fragmentContainer).getLocationOnScreen(content);
            assertTrue(bar.getHeight() > 0 && top[1] + bar.getHeight() <= content[1]);
            this.user.run("type:etQuery=Поставщик;wait:3000");
            java.util.List<String> found = amounts(view("rvEvents"), new java.util.ArrayList<>());
            assertTrue(found.toString(), !found.isEmpty() && found.stream().allMatch(a -> a.startsWith("-")));
            this.user.run("type:etQuery=;wait:3000;click:buttonFilter;until:EventCategoryFilterActivity;click:rbEventsIncome;"
                    + "click:btnApply;wait:3000");
            found = amounts(view("rvEvents"), new java.util.ArrayList<>());
            assertTrue(found.toString(), !found.isEmpty() && found.stream().allMatch(a -> a.startsWith("+")));

            this.user.run("click:c;until:StatementActivity;wait:3000");
            assertEquals("StatementActivity", this.user.current().getClass().getSimpleName());
            assertEquals("1 206 200,50 ₽", text("closingBalance"));

            this.user.run(lastThirtyDays() + "click:status_negative;wait:2000");
            assertEquals("0,00 ₽", text("credit"));
            assertTrue(text("debit").startsWith("-"));

            // the machine-format (1C) statement: the file the download saves from the export's answer, shared
            this.user.run("menu:action_export;wait:1000;tap:1C;wait:3000");
            assertTrue(AppLauncher.describe(this.user.left()), AppLauncher.describe(this.user.left()).contains("type text/plain file Account statement 40702810600000000101"));

            this.user.run("click:layoutFront@0;until:OperationDetailActivity;wait:3000");
            // the first row the list binds: an outgoing operation, its amount from the stand-in's ledger
            assertTrue(text("amountValue").startsWith("-") && text("amountValue").endsWith(",00 ₽"));

            // its receipt: the print form the stand-in finds by the operation's hash, opened outside the app
            this.user.run("compose:Receipt;wait:3000");
            assertTrue(AppLauncher.describe(this.user.left()), AppLauncher.describe(this.user.left()).contains("type application/pdf"));
            // repeated as a new payment: the wizard filled from the operation (its counterparty's account)
            this.user.run("compose:Documents;until:WizardActivity;wait:3000");
            assertTrue(shows(this.user.current().getWindow().getDecorView(), "40702810000000004401"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void requisitesAndRestrictions() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            // the account's requisites, from its feed's menu
            this.user.run(SharedScreensTest.SIGN_IN + ";wait:3000;click:sclContainer@1;wait:3000;menu:menu_link;"
                    + "until:RequisitesActivity;wait:2000");
            assertEquals("40702810600000000101", text("tvRequisitesAccount"));
            assertEquals("044525901", text("tvRequisitesBik"));

            // The account renamed from its feed; the list shows its new name after the tabs are switched
            this.user.run("back;wait:2000;menu:menu_rename;wait:1500;type:etValue=Основной счёт;click:okButton;wait:3000;back;wait:2000;"
                    + "click:tabPayments;wait:1000;click:tabSecondary;wait:3000");
            assertTrue(shows(view("rvProducts"), "Основной счёт"));

            // the suspended USD account's restriction card: each field of the stand-in's restriction in its place
            this.user.run("click:sclContainer@2;wait:3000;click:b@1;until:AccountRestrictionsActivity;wait:2000");
            assertEquals("ВК-118", text("tvNumber"));
            assertEquals("Отдел валютного контроля Банка", text("tvAuthority"));
            assertEquals("Запрос документов по валютной операции", text("tvReason"));

            // The archive lists the closed products (the seed's closed account and deposit, the credit that ran
            // out), not the open ones; its year chip keeps those closed that year
            this.user.run("back;wait:2000;back;wait:2000;scroll:rvProducts;wait:500;scroll:rvProducts;wait:500;scroll:rvProducts;"
                    + "wait:500;click:llArchive;wait:3000;tap:2025;wait:1500");
            assertTrue(shows(view("rvProducts"), "Сезонный") && shows(view("rvProducts"), "40821810900000000106"));
            assertTrue(!shows(view("rvProducts"), "Кредит на покупку транспорта") && !shows(view("rvProducts"), "Основной счёт"));

            // A deposit's feed offers its account's analytics (the deposit's accountId is its account's id);
            // the 90 days hold the deposit's placement as income (its balance opened at none), 7 days hold none
            this.user.run("back;wait:2000;click:tabPayments;click:tabSecondary;wait:4000;scroll:rvProducts;"
                    + "wait:500;tap:Доходный;wait:3000;menu:menu_analytics;until:AnalyticsActivity;wait:3000");
            assertEquals("0,00 ₽", text("creditTotal"));
            this.user.run("click:radio90Days;wait:3000");
            assertEquals("2 000 000,00 ₽", text("creditTotal"));
            assertEquals("0,00 ₽", text("debitTotal"));
            assertEquals("2 000 000,00 ₽", text("balance"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    /** An operation e-mailed where the bank lets executed documents be repeated (ИП Петрова's property); then the requisites. */
    @Test
    public void operationEmailed() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            String origin = SignInFixture.readOrigin(server);
            this.user.start(origin, 0);
            this.user.run("until:LoginActivity;type:efUserName=petrova;type:efUserPassword=Secret#22;click:buttonEnter;"
                    + "until:OtpActivity;sms:etEnterSms;click:btnSend;until:PinSetActivity;click:btn1;click:btn5;click:btn9;"
                    + "click:btn3;wait:500;click:btn1;click:btn5;click:btn9;click:btn3;until:NavigationActivity;wait:3000;"
                    + "click:sclContainer@1;wait:3000;click:c;until:StatementActivity;wait:3000;" + lastThirtyDays()
                    + "click:status_negative;wait:2000;"
                    + "click:layoutFront@0;until:OperationDetailActivity;wait:3000;compose:Repeat;wait:2000;"
                    + "type:etValue=petrova-mail;click:btnSend;wait:2000");
            // an address the bank refuses: nothing is sent, the dialog stays for another
            assertTrue(!this.user.dialogs().isEmpty());
            assertTrue(!mails(origin).contains("Операции по счёту"));
            this.user.run("type:etValue=buh@petrova.example;click:btnSend;outbox:email=Операции по счёту 40802810300000000301");
            String outbox = mails(origin);
            assertTrue(outbox, outbox.contains("buh@petrova.example") && outbox.contains("Операции по счёту 40802810300000000301")
                    && outbox.contains("-35000.00"));
            // The account's requisites e-mailed from their menu (the bank lets documents go by e-mail)
            this.user.run("back;wait:2000;back;wait:2000;menu:menu_link;until:RequisitesActivity;wait:2000;"
                    + "menu:menu_requisites_limits;wait:1000;type:passwordField=buh@petrova.example;click:btnSend;outbox:email=Реквизиты счёта 40802810300000000301");
            outbox = mails(origin);
            assertTrue(outbox, outbox.contains("Реквизиты счёта 40802810300000000301"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    /** The statement's period, this month's by default, made the last 30 days: the account's recent operations show whatever the day. */
    static String lastThirtyDays() {
        return "tap:Period " + periodOfThisMonth() + ";wait:1000;tap:Last 30 days;wait:3000;";
    }

    /** The default period, this month up to today, as labelled after the filter's own title ("Period", "Letters period"). */
    static String periodOfThisMonth() {
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy");
        java.time.LocalDate today = java.time.LocalDate.now();
        return "Period " + today.withDayOfMonth(1).format(day) + " - " + today.format(day);
    }

    @Test
    public void accountMetaAndDefaultAccount() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            // a transfer to a private person: the recipient account's metadata names an organisation's account
            this.user.run(SharedScreensTest.SIGN_IN + ";click:tabPrimary;wait:1500;tap:To an individual;click:btnPayment;"
                    + "until:WizardActivity;wait:2000;type:efRcptPayerName=Иванов Пётр Сергеевич;type:efRcptInn=772012345670;"
                    + "click:btnNext;wait:1500;type:efRcptAccount=40702810000000004401;wait:2500");
            assertTrue(shows(this.user.current().getWindow().getDecorView(), "Organization type"));
            // a private person's account: the message goes
            this.user.run("type:efRcptAccount=40817810400000005678;wait:2500");
            assertTrue(!shows(this.user.current().getWindow().getDecorView(), "Organization type"));

            // the payer account's sheet lists the organisation's accounts, each with its default star
            this.user.run("type:efRcptBankBic=044525111;wait:2000;click:btnNext@1;wait:1500;touch:efAccount;wait:2000");
            View sheet = this.user.dialogs().get(this.user.dialogs().size() - 1);
            assertTrue(shows(sheet, "40821810300000000104") && shows(sheet, "40821810600000000105"));
            // The second account's star makes it the default a new payment starts from
            this.user.run("click:ivFavorite@1;wait:2000;back;restart;until:PinEnterActivity;click:btn1;click:btn5;click:btn9;click:btn3;"
                    + "until:ClientSelectActivity;click:layoutFront@2;until:NavigationActivity;click:tabPrimary;wait:1500;"
                    + "tap:To an individual;click:btnPayment;until:WizardActivity;wait:2000;type:efRcptPayerName=Иванов Пётр Сергеевич;"
                    + "type:efRcptInn=772012345670;click:btnNext;wait:1500;type:efRcptAccount=40702810000000004401;"
                    + "type:efRcptBankBic=044525111;wait:2000;click:btnNext@1;wait:2000");
            assertTrue(shows(this.user.current().getWindow().getDecorView(), "40821810300000000104"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    /** The e-mails the stand-in has sent. */
    private static String mails(String origin) throws Exception {
        java.net.URLConnection connection = new java.net.URL(origin + "/_stub/outbox?kind=email").openConnection();
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static java.util.List<String> amounts(View view, java.util.List<String> found) {
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith(" ₽")) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                amounts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private View view(String id) {
        return this.user.current().findViewById(this.user.current().getResources()
                .getIdentifier(id, "id", this.user.current().getPackageName()));
    }

    private String text(String id) {
        View view = view(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }
}

package com.melrinia.mobile;

import static com.melrinia.mobile.host.ViewTexts.firstText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import api.response.Credit;
import api.response.Investment;
import app.login2.SignInFixture;
import app.mapper4.CreditResponseMapper;
import app.mapper4.TransactionDetailMapper;
import app.model.ClientInfo;
import app.model.CreditModel;
import app.model.EvraTorModel;
import app.model.WeldaVo;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.melrinia.mobile.host.AppLauncher;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.WeldaVoActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.CreditRepaymentActivity;

import credit.accounts.mapping.CreditProductMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import product.items.CreditLineFeedItem;
import product.items.GalraVexParams;

/**
 * Credits, deposits and corporate cards as a signed-in user reaches them from the main screen: the
 * corporate cards of the organisation grouped by account (the report right the stand-in sends under
 * the app's key, the licence in the client properties), a card's transactions screen, its information,
 * statement and block from the card screen's menu, an overdraft's
 * credit screen from its account's feed, the loans in the products list and the own transfer's payer accounts; a
 * deposit's screen and its replenishment.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditsDepositsCardsTest {
    private final AppLauncher user = new AppLauncher();

    @Test
    public void cardsAndCreditsShowTheStandInsRows() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            this.user.run(SharedScreensTest.SIGN_IN + ";click:tabPayments;wait:1500;click:tvObdeDex;until:RaltaTiaListActivity;wait:3000");
            // the seed's three cards of the organisation, none closed
            TabLayout tabs = (TabLayout) view("tabLayout");
            assertTrue(String.valueOf(tabs.getTabAt(0).getText()).endsWith("(3)"));
            assertTrue(String.valueOf(tabs.getTabAt(1).getText()).endsWith("(0)"));
            assertEquals("40702810600000000101", firstText(view("rvCards")));
            // The card's information names the holder the list shows (ANNA SMIRNOVA)
            this.user.run("tap:2200 70** **** 4321;until:ObdeDexTransactionsActivity;wait:3000;menu:menu_card_info;"
                    + "until:ObdeDexInfoActivity;wait:2000");
            assertEquals("Смирнова Анна Викторовна", firstText(view("tvHolder")));
            this.user.run("back;wait:1000;back;wait:1000");

            // the card's transactions of the last week, as the stand-in dates them
            this.user.run("tap:2200 70** **** 5678;until:ObdeDexTransactionsActivity;wait:3000");
            assertTrue(shows(this.user.current().getWindow().getDecorView(), "Кафе и рестораны"));
            // "today" (anchored on the server's date-time) keeps the day's row, drops the days before
            this.user.run("click:tvTitle;wait:1500;tap:Today;wait:3000");
            assertTrue(shows(view("rvTransactions"), "Кафе и рестораны"));
            assertFalse(shows(view("rvTransactions"), "Транспорт"));
            // The card screen's menu opens the card's information (CardListPresenter's view calls)
            this.user.run("menu:menu_card_info;until:ObdeDexInfoActivity;wait:2000");
            assertEquals("MIR, Active", firstText(view("tvType")));
            // its limits, each amount beside its own book row (loaded in the card's order)
            assertTrue(shows(view("limitsList"), "100000.00 / 500000.00"));
            assertTrue(shows(view("limitsList"), "50000.00 / 300000.00"));
            // The card's statement for a day's period, shared as the stand-in's PDF
            this.user.run("back;wait:1000;menu:menu_card_statement;wait:1500;touch:periodFrom;tap:OK;touch:periodTo;tap:OK;"
                    + "click:shareButton;wait:3000");
            Intent shared = this.user.left().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("application/pdf", shared.getType());
            // The bank's e-mail switch (off for ООО "Ромашка") governs the e-mail button alone
            assertFalse(view("emailButton").isEnabled());
            assertTrue(view("shareButton").isEnabled() && view("exportButton").isEnabled());
            // The block item (the card is active, the right given) opens the block wizard; signed, the card is blocked
            this.user.run("back;wait:1000;menu:menu_card_block;until:WizardActivity;wait:2000");
            // its Card row names the card: payment system, number and holder, as the model gets them
            assertTrue(shows(view("efCardInfo"), "MIR 2200 70** **** 5678 IVAN IVANOV"));
            this.user.run("touch:efType;wait:1500;tap:Карта утеряна;click:btnBlock;until:SelectSignKeyActivity;wait:1500;"
                    + "tap:Облачная подпись Иванова;"
                    + "wait:1000;type:etValue=KeyPass123;click:btnApply;until:ObdeDexTransactionsActivity;wait:3000;"
                    + "menu:menu_card_info;until:ObdeDexInfoActivity;wait:2000");
            assertEquals("MIR, Blocked", firstText(view("tvType")));

            this.user.run("back;wait:1000;back;wait:1000;back;wait:1000;click:tabSecondary;wait:3000;tap:40702810600000000101;wait:3000;"
                    + "menu:menu_schedule;until:GalraVexViewActivity;wait:3000");
            assertEquals("GalraVexViewActivity", this.user.current().getClass().getSimpleName());
            assertTrue(shows(this.user.current().getWindow().getDecorView(), "Овердрафт по расчётному счёту"));

            this.user.run("back;wait:1500;back;wait:1000;scroll:rvProducts;wait:500");
            assertTrue(shows(view("rvProducts"), "Кредит на покупку транспорта"));

            // The own transfer opens on the two special rouble accounts after the currency ones
            this.user.run("click:tabPrimary;wait:2000;tap:To myself;until:WizardActivity;wait:3000;touch:efPayerAccount;wait:1500");
            assertTrue(this.user.dialogs().stream().anyMatch(dialog -> shows(dialog, "40821810600000000105")));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void depositScreenAndReplenishment() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            // The deposit's feed (its row named by the deposit, not its rate), its screen from the toolbar
            this.user.run(SharedScreensTest.SIGN_IN + ";click:tabSecondary;wait:4000;scroll:rvProducts;wait:500;tap:Доходный;"
                    + "wait:3000;menu:menu_details;until:InvestmentDetailTabsActivity;wait:3000");
            assertEquals("Доходный", String.valueOf(this.user.current().getTitle()));
            assertTrue(shows(this.user.current().getWindow().getDecorView(), "42106810000000000301"));

            // The deposit's account as the own transfer's recipient makes the document a replenishment, signed
            this.user.run("back;wait:2000;click:btnReplenish;until:WizardActivity;wait:4000;touch:efRcptAccount;wait:1500;"
                    + "tap:42106810000000000301;wait:1500;type:efAmount=150000;wait:500;click:btnSign;until:SelectSignKeyActivity;"
                    + "wait:1500;tap:Облачная подпись Иванова;wait:1500;type:etValue=KeyPass123;click:btnApply;"
                    + "until:PaymentTotalActivity;wait:2000");
            assertTrue(shows(this.user.current().getWindow().getDecorView(), "150000.00"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void creditScheduleAndTrancheByPaymentOrders() throws Exception {
        // A bank whose payments may use credit (the additional services step, the credit contract field)
        java.io.File seed = java.io.File.createTempFile("seed", ".json");
        java.nio.file.Files.writeString(seed.toPath(), java.nio.file.Files.readString(java.nio.file.Path.of("stubs/bank-server/seed.json"))
                .replace("\"DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE\": \"false\"", "\"DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE\": \"false\", "
                        + "\"DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE\": \"true\", \"DOCUMENTS.PAYMENT.CREDIT_CONTRACT_ENABLE\": \"true\""));
        // The bank lets ООО "Ромашка" send documents by e-mail
        java.nio.file.Files.writeString(seed.toPath(), java.nio.file.Files.readString(seed.toPath()).replace(
                "\"DOCUMENTS.CREDIT_TRANCHE.PAYMENTS\": \"option\"}", "\"DOCUMENTS.CREDIT_TRANCHE.PAYMENTS\": \"option\", "
                        + "\"PEGASUS.SEND_DOC.EMAIL.ENABLE\": \"true\", \"PEGASUS.CHANNELS.LIST\": \"sms,email\"}"));
        java.io.File state = java.nio.file.Files.createTempDirectory("bank-state").toFile();
        Process server = SignInFixture.startStandIn(state, "--seed", seed.getPath());
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            // The credit line's tranche button (shown now that its right is asked with the line's bank and
            // currency), two payment orders chosen, the form saved, then signed from the document's view
            // A credit's payment schedule tab lists the stand-in's monthly payments by year
            this.user.run(SharedScreensTest.SIGN_IN + ";click:tabSecondary;wait:4000;scroll:rvProducts;wait:500;"
                    + "tap:Кредит на пополнение оборотных средств;wait:4000;click:rbLast;wait:3000");
            assertTrue(shows(view("rvPaymentSchedule"), "144 748,28 ₽"));
            // The info tab lists the credit's files; its contract, downloaded, is handed to a viewer
            this.user.run("click:rbFirst;wait:3000;compose:Кредитный договор КД-2024/015.pdf;wait:3000;"
                    + "compose:Кредитный договор КД-2024/015.pdf;wait:1500;tap:Open file;wait:1500");
            Intent contract = this.user.left().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(Uri.decode(String.valueOf(contract.getData())).endsWith("Кредитный договор КД-2024-015.pdf"));
            // The credit feed's documents sheet, second item: the payment schedule's PDF handed to a viewer
            this.user.run("menu:menu_title;wait:1000;tap:Cancel;wait:4000");
            Intent shown = this.user.left().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("application/pdf", shown.getType());
            assertTrue(Uri.decode(String.valueOf(shown.getData())).endsWith("График_платежей_КД-2024-015.pdf"));
            this.user.run("back;wait:2000;"
                    + "tap:Возобновляемая кредитная линия;wait:4000;tap:Outgoing;until:WeldaVoActivity;wait:4000;"
                    + "icon:efPaymentOrders;until:SelectPaymentOrderActivity;wait:3000;click:cbSelect@0;click:cbSelect@1;"
                    + "wait:500;click:btnAdd;until:WeldaVoActivity;wait:1500");
            // A warning of the bank's goes on to the save with Continue, on this form and on the early repayment's
            List<String> saved = new ArrayList<>();
            ((WeldaVoActivity) this.user.current()).showDialog("Ставка изменится", () -> { saved.add("tranche"); return Unit.INSTANCE; });
            this.user.run("wait:500;tap:Continue;wait:500;type:efSum=900;type:efTerm=30;"
                    + "type:efCreditPurpose=Оплата поставщикам;click:btnSave;until:DocumentViewActivity;wait:3000");
            // The saved tranche's view is titled with its number and date
            assertTrue(firstText(view("toolbar")).startsWith("Document No. "));
            View orders = view("efPaymentOrders");
            assertTrue(firstText(orders).contains("2") && firstText(orders).contains("162000.00"));
            this.user.run("compose:Sign;until:SelectSignKeyActivity;wait:1500;tap:Облачная подпись Иванова;wait:1500;"
                    + "type:etValue=KeyPass123;click:btnApply;wait:4000");
            assertTrue(shows(this.user.current().getWindow().getDecorView(), "Accepted"));
            // The credit's early repayment the bank holds (seeded), opened from the feed's documents
            this.user.run("back;wait:1500;back;until:NavigationActivity;wait:1000;click:sclContainer@1;wait:3000;"
                    + "click:buttonFilter;until:EventCategoryFilterActivity;click:rbEventsDocuments;click:btnApply;"
                    + "until:NavigationActivity;wait:3000;type:etQuery=300000;wait:3000;tap:Executed;"
                    + "until:DocumentViewActivity;wait:3000");
            assertEquals("КД-2024/015", firstText(view("tvAccount")));
            assertEquals("300 000,00 ₽", firstText(view("tvAmount")));
            // Its repeat opens the early repayment form filled from it; from the credit's repayment button a new one
            // shows the contract and its debt, too large an amount gets the bank's check under the field, and, signed
            // with the cloud key, the stand-in keeps the typed values
            this.user.run("compose:Repeat;until:CreditRepaymentActivity;wait:3000");
            assertEquals("Изменение графика", ((EditFieldView) view("efTermsChange")).getText());
            assertEquals("300 000.00", ((EditFieldView) view("efAmount")).getText().replace('\u00a0', ' '));
            this.user.run("back;until:NavigationActivity;wait:1000;click:tabSecondary;wait:3000;scroll:rvProducts;wait:500;"
                    + "tap:Кредит на пополнение оборотных средств;wait:3000;tap:Incoming;until:CreditRepaymentActivity;wait:3000");
            ((CreditRepaymentActivity) this.user.current()).showConfirmDialog("Сумма велика", () -> { saved.add("repayment"); return Unit.INSTANCE; });
            this.user.run("wait:500;tap:Continue;wait:500;"
                    + "type:efAmount=5000000;type:efTermsChange=Сокращение срока;click:btnSave;wait:2000");
            assertEquals(Arrays.asList("tranche", "repayment"), saved);
            assertEquals("Contract КД-2024/015", firstText(view("tvContract")));
            assertTrue(String.valueOf(((EditFieldView) view("efAmount")).getError()).startsWith("Сумма больше задолженности по кредиту"));
            this.user.run("type:efAmount=150000;click:btnSign;until:SelectSignKeyActivity;wait:1500;tap:Облачная подпись Иванова;"
                    + "wait:1000;type:etValue=KeyPass123;click:btnApply;until:SetFingerprintEsPasswordActivity;wait:1000;"
                    + "click:btnNotUse;until:NavigationActivity");
            Process repayment = new ProcessBuilder("python3", "-c", "import sqlite3,sys; print(sqlite3.connect(sys.argv[1]).execute(\"SELECT "
                    + "status || ' ' || json_extract(content, '$.AMOUNT') || ' ' || json_extract(content, '$.CREDIT_TERMS_CHANGE') || ' ' || "
                    + "json_extract(content, '$.CONTRACT_NUMBER') FROM docs WHERE type = 'credit_advanced_repayment' ORDER BY id DESC\")"
                    + ".fetchone()[0])", new java.io.File(state, "bank.sqlite").getPath()).start();
            assertEquals("4 150000.00 Сокращение срока КД-2024/015",
                    new String(repayment.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).trim());
            // A statement row repeated: its third step takes a credit line; the signed payment names it
            this.user.run("restart;until:PinEnterActivity;click:btn1;click:btn5;click:btn9;click:btn3;until:ClientSelectActivity;"
                    + "click:layoutFront@2;until:NavigationActivity;wait:1000;click:tabSecondary;wait:1000;click:sclContainer@1;wait:3000;"
                    + "click:c;until:StatementActivity;wait:3000;" + ProductsTest.lastThirtyDays() + "scroll:rvOperations;"
                    + "click:buttonMenuReply@1;until:WizardActivity;wait:4000;type:efRcptName=ООО \"Поставщик\";click:btnNext;"
                    + "wait:2000;click:btnNext@1;wait:3000;click:cbUseCredit;wait:1500;icon:efContractInfo;until:SelectCreditLineActivity;"
                    + "wait:3000;tap:Возобновляемая кредитная линия;until:WizardActivity;wait:2000");
            // the seed opens the line six months before today
            assertEquals("Contract КЛ-2025/003 of " + java.time.LocalDate.now().minusMonths(6)
                    .format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")), firstText(view("efContractInfo")));
            this.user.run("click:buttonSecondary;until:SelectSignKeyActivity;wait:1500;tap:Облачная подпись Иванова;wait:1500;"
                    + "type:etValue=KeyPass123;click:btnApply;until:PaymentTotalActivity;wait:2000");
            Process sqlite = new ProcessBuilder("python3", "-c", "import sqlite3,sys; print(sqlite3.connect(sys.argv[1]).execute(\"SELECT "
                    + "json_extract(content, '$.CREDIT_CONTRACT_NUMBER') || ' ' || json_extract(content, '$.USE_CREDIT') FROM docs "
                    + "ORDER BY id DESC\").fetchone()[0])", new java.io.File(state, "bank.sqlite").getPath()).start();
            assertEquals("КЛ-2025/003 1", new String(sqlite.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).trim());
            // A card's statement of the last ten days by e-mail (the bank lets ООО "Ромашка" send it): an
            // address the bank refuses leaves the dialog with its message, a good one gets the statement
            String from = new java.text.SimpleDateFormat("dd.MM.yyyy").format(new java.util.Date(System.currentTimeMillis() - 10 * 86400000L));
            this.user.run("restart;until:PinEnterActivity;click:btn1;click:btn5;click:btn9;click:btn3;until:ClientSelectActivity;"
                    + "click:layoutFront@2;until:NavigationActivity;wait:1000;click:tabPayments;wait:1500;click:tvObdeDex;"
                    + "until:RaltaTiaListActivity;wait:3000;tap:2200 70** **** 5678;until:ObdeDexTransactionsActivity;wait:3000;"
                    + "menu:menu_card_statement;wait:1500;touch:periodFrom;date:" + from + ";tap:OK;touch:periodTo;tap:OK;"
                    + "click:emailButton;wait:2000;type:passwordField=ivanov-mail;click:btnSend;wait:2000");
            assertTrue(this.user.dialogs().stream().anyMatch(dialog -> shows(dialog, "not an e-mail address: ivanov-mail")));
            this.user.run("type:passwordField=buh@romashka.example;click:btnSend;outbox:email=Операции_по_карте_5678_" + from);
            String origin = new app.security3.ServerConfig(new preferences.SharedPreferencesProvider(
                    org.robolectric.RuntimeEnvironment.getApplication())).getCurrentUrl();
            String mails = new String(new java.net.URL(origin + "/_stub/outbox?kind=email").openStream().readAllBytes(),
                    java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(mails, mails.contains("buh@romashka.example") && mails.contains("Операции_по_карте_5678_" + from));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    /** The credit line's tranche and early repayment rights are asked with its bank and currency, a closed line's not at all. */
    @Test
    @Config(application = Application.class)
    public void creditRightsAskedWithBankAndCurrency() {
        Gson gson = new Gson();
        CreditModel open = CreditResponseMapper.INSTANCE.map(gson.fromJson("{\"id\":102,\"contractNumber\":\"КЛ-2025/003\","
                + "\"productType\":\"CREDIT_LINE\",\"status\":\"ACTIVE\",\"currency\":\"RUB\",\"bankId\":44525901}", Credit.class));
        CreditModel closed = CreditResponseMapper.INSTANCE.map(gson.fromJson("{\"id\":107,\"contractNumber\":\"КЛ-2024/001\","
                + "\"productType\":\"CREDIT_LINE\",\"status\":\"CLOSED\",\"currency\":\"RUB\",\"bankId\":44525901}", Credit.class));
        List<String> asked = new ArrayList<>();
        Function2<Long, String, Boolean> right = (bank, currency) -> asked.add(bank + " " + currency);
        List<List<GalraVexParams>> items = new CreditProductMapper(right, right, true, true).map(new Pair<>(
                Arrays.asList(new Pair<>(open, new ArrayList<WeldaVo>()), new Pair<>(closed, new ArrayList<WeldaVo>())),
                new ArrayList<ClientInfo.BankInfo.BankAccountInfo>()));
        assertEquals(Arrays.asList("44525901 RUB", "44525901 RUB"), asked);
        assertTrue(((CreditLineFeedItem) items.get(1).get(0)).getCanTranche());
        assertFalse(((CreditLineFeedItem) items.get(1).get(1)).getCanTranche());
    }

    /** A deposit as the bank sends it reaches the model the rows and the wizard read (the mapper fills it by position). */
    @Test
    @Config(application = Application.class)
    public void depositMapsToItsTermsAndRights() {
        Investment investment = new Gson().fromJson("{\"id\":\"301\",\"accountId\":\"10\",\"name\":\"Доходный\","
                + "\"rate\":\"15.5\",\"contractNumber\":\"ДД-2025/301\",\"beginDate\":\"07.11.2026\",\"endDate\":\"07.05.2027\","
                + "\"term\":\"181\",\"isReplenishmentAllowed\":true,\"isAllowCapitalization\":false,"
                + "\"isPartialWithdrawalAllowed\":false,\"isPretermReturnAllowed\":true,\"pretermReturnRate\":\"0.1\","
                + "\"autoApprovalMode\":\"NOT_ALLOWED\"}", Investment.class);
        EvraTorModel model = TransactionDetailMapper.instance.map(investment);
        assertEquals("Доходный", model.getName());
        assertEquals("15.5", model.getRate());
        assertEquals("ДД-2025/301", model.getContractNumber());
        assertEquals("181", model.getTerm());
        assertEquals("0.1", model.getPretermReturnRate());
        assertTrue(model.isAllowReplenishment());
        assertFalse(model.isAllowCapitalization());
        assertFalse(model.isAllowPartialWithdrawal());
    }

    private View view(String id) {
        return this.user.current().findViewById(this.user.current().getResources()
                .getIdentifier(id, "id", this.user.current().getPackageName()));
    }

    /** Whether a view inside shows that text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
}

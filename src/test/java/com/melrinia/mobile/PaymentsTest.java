package com.melrinia.mobile;

import static com.melrinia.mobile.host.ViewTexts.checked;
import static com.melrinia.mobile.host.ViewTexts.firstText;
import static com.melrinia.mobile.host.ViewTexts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.login2.SignInFixture;

import com.melrinia.mobile.host.AppLauncher;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The payment jobs as a signed-in user runs them from the payment hub on a stand-in the test starts:
 * each wizard's steps typed in and saved, the stand-in then holding the document with the typed
 * values; a wrong BIC, an empty amount and a text that is no payment QR show the code's messages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentsTest {
    private final AppLauncher user = new AppLauncher();
    private Process server;
    private File state;

    @Before
    public void startStandInAndSignIn() throws Exception {
        this.state = Files.createTempDirectory("bank-state").toFile();
        this.server = SignInFixture.startStandIn(this.state);
        this.user.start(SignInFixture.readOrigin(this.server), 0);
        this.user.run(SharedScreensTest.SIGN_IN + ";click:tabPrimary;wait:1500");
    }

    @After
    public void stopStandIn() throws Exception {
        this.server.destroy();
        this.server.waitFor();
    }

    /** The hub, a counterparty payment, a QR payment and the country book. */
    @Test
    public void hubRecipientQrAndCountryBook() throws Exception {
        // the hub: what to pay and the recent recipient, which opens its wizard filled
        assertEquals("Transfers", firstText(view("paymentTypesList")));
        assertEquals("ООО \"Поставщик\"", firstText(view("recipientsList")));
        this.user.run("tap:ООО \"Поставщик\";until:WizardActivity;wait:2500");
        assertEquals("7701456789", text("efRcptInn"));
        assertEquals("ПАО \"Пример-Банк\"", text("efRcptBankName"));

        // a counterparty: a BIC the book lacks shows its error at the field; a non-resident account asks
        // for the countries, picked from the searched book
        // (the indicator's short name is the recipient's own: nothing changed, the wizard closes without asking)
        this.user.run("back;wait:1000;tap:To a contractor;click:btnPayment;until:WizardActivity;wait:2000;type:efRcptInn=5403123452;"
                + "type:efRcptName=ООО Омега;type:efRcptKpp=540301001;type:efRcptBankBic=049999999;wait:1500");
        assertTrue(error("efRcptBankBic").contains("049999999"));
        assertTrue("the account field is squeezed", view("efRcptAccount").getHeight() > 0);
        this.user.run("type:efRcptBankBic=045004222;wait:1500;type:efRcptAccount=40807810800000007777;wait:2500;click:btnNext;wait:1000;"
                + "touch:efPayerCountryCode;until:CountryCodeThesaurusActivity;type:et_search=Кита;wait:2000;tap:156 - Китай;wait:1500;"
                + "touch:efReceiverCountryCode;until:CountryCodeThesaurusActivity;type:et_search=784;wait:2000;tap:784 - ОАЭ;wait:1500");
        // the VAT choices with 20% checked, the priorities with 5; priority 3 and no VAT chosen: the purpose has no VAT phrase
        assertEquals("[20%, 10%, 0%] [VAT not specified, Without VAT] [20%] [1, 2, 3, 4, 5] [5]", texts(view("rgNdsNum")) + " "
                + texts(view("rgNdsService")) + " " + checked(view("nbvGroup")) + " " + texts(view("rgQueue")) + " " + checked(view("rgQueue")));
        this.user.run("tap:3;tap:Without VAT;type:efAmount=1500.50;type:efPaymentDetails=Оплата по договору 15;click:btnSave;until:NavigationActivity;wait:1500");
        // the save's message says the document went through
        assertEquals("The document is processed", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        String saved = documentWith("ООО Омега");
        for (String value : new String[] {"\"AMOUNT\": \"1500.50\"", "\"RCPT_INN\": \"5403123452\"", "\"RCPT_BANK_BIC\": \"045004222\"",
                "\"RCPT_BANK_NAME\": \"АО \\\"Сибирский расчётный банк\\\"\"", "\"RCPT_ACCOUNT\": \"40807810800000007777\"",
                "\"RCPT_BANK_COUNTRY_CODE\": \"156\"", "\"RCPT_COUNTRY_CODE\": \"784\"", "\"QUEUE\": \"3\"",
                "\"NDS_RATE\": \"Without VAT\"", "\"PAYMENT_DETAILS\": \"Оплата по договору 15\""}) {
            assertTrue(value + " in " + saved, saved.contains(value));
        }

        // a payment QR fills the wizard; a text that is no payment QR shows the code's message
        this.user.run("tap:By QR code;permission:grant;until:QrCodeReaderActivity;scan:ST00012|Name=ООО Поставщик|"
                + "PersonalAcc=40702810000000004401|BankName=ПАО Пример-Банк|BIC=044525111|CorrespAcc=30101810000000000111|"
                + "Sum=250000|Purpose=Оплата счёта 77|PayeeINN=7701456789|KPP=770101001;until:WizardActivity;wait:2500");
        // the payee's INN is checked with the register (the indicator), whose short name the payee takes
        assertEquals("ООО \"Поставщик\"", text("efRcptName"));
        assertEquals("2500.00", text("efAmount"));
        this.user.run("click:btnNext;wait:1000;click:btnSave;until:NavigationActivity;wait:1500");
        assertTrue(documentWith("ООО \"Поставщик\"").contains("\"PAYMENT_DETAILS\": \"Оплата счёта 77"));
        // a QR of a company not in the register: the check finds nothing and leaves the QR's name, KPP and account
        this.user.run("tap:By QR code;until:QrCodeReaderActivity;scan:ST00012|Name=ООО Вега|PersonalAcc=40702810400000007777|"
                + "BankName=АО Сибирский расчётный банк|BIC=045004222|Sum=90000|Purpose=Оплата счёта 9|PayeeINN=5403123460|"
                + "KPP=540301001;until:WizardActivity;wait:2500");
        assertEquals("ООО Вега", text("efRcptName"));
        assertEquals("540301001", text("efRcptKpp"));
        this.user.run("click:btnNext;wait:1000;click:btnSave;until:NavigationActivity;wait:1500");
        String vega = documentWith("ООО Вега");
        assertTrue(vega, vega.contains("\"RCPT_KPP\": \"540301001\"") && vega.contains("\"RCPT_ACCOUNT\": \"40702810400000007777\""));
        this.user.run("tap:By QR code;until:QrCodeReaderActivity;scan:hello;until:NavigationActivity;wait:1500");
        assertTrue(this.user.dialogs().stream().anyMatch(dialog -> "This QR code is not supported".equals(textOf(dialog, "tvMessage"))));
        // a Sum of nine digits keeps every kopeck
        this.user.run("back;wait:500;tap:By QR code;until:QrCodeReaderActivity;scan:ST00012|Name=ООО Вега|PersonalAcc=40702810400000007777|"
                + "BankName=АО Сибирский расчётный банк|BIC=045004222|Sum=123456789|Purpose=Оплата счёта 10|PayeeINN=5403123460|"
                + "KPP=540301001;until:WizardActivity;wait:2500");
        assertEquals("1234567.89", text("efAmount"));
    }

    /**
     * A payment to an individual with an empty amount first, then to the tax office and to customs (the other budget
     * payment takes the tax wizard's path): each wizard's fields typed and saved; own transfers signed, to an own account and to a deposit.
     */
    @Test
    public void privatePersonAndBudgetPayments() throws Exception {
        // a wrong control digit of the person's INN: the step's check shows the code's message at the field
        this.user.run("tap:To an individual;click:btnPayment;until:WizardActivity;wait:2000;type:efRcptPayerName=Иванов Пётр Сергеевич;"
                + "type:efRcptInn=500100732258;click:btnNext;wait:1500");
        assertEquals(this.user.current().getString(R.string.innValidationError), error("efRcptInn"));
        // each field's caption is the description the bank's meta gives it
        assertEquals("Получатель", hint("efRcptPayerName"));
        assertEquals("ИНН получателя", hint("efRcptInn"));
        assertEquals("УИН", hint("efCode"));
        this.user.run("type:efRcptInn=772012345670;click:btnNext;wait:1500;type:efRcptAccount=40817810400000005678;"
                + "type:efRcptBankBic=044525111;wait:2000;click:btnNext@1;wait:1500;type:efPaymentDetails=Оплата по договору подряда 5;"
                + "click:btnSave;wait:3000");
        assertEquals("Сумма должна быть больше нуля", error("efAmount"));
        this.user.run("click:btnCancel;wait:500;type:efAmount=12000;click:btnSave;until:NavigationActivity;wait:1500");
        assertTrue(documentWith("Иванов Пётр Сергеевич").contains("\"RCPT_ACCOUNT\": \"40817810400000005678\""));

        this.user.run("tap:To the tax office;until:WizardActivity;wait:2500;type:efChargeKbk=18201061201010000510;type:efChargeOkato=45382000;"
                + "click:btnNext;wait:1500;type:efRcptInn=7701107259;type:efRcptKpp=770101001;type:efRcptName=Казначейство России (ФНС России);"
                + "click:btnNext@1;wait:1500;type:efRcptBankBic=004525999;wait:2500;type:efRcptAccount=03100643000000017300;click:btnNext@1;"
                + "wait:1500;type:efAmount=25000;type:efPaymentDetails=Единый налоговый платёж;click:btnSave;until:NavigationActivity;wait:1500");
        String tax = documentWith("Казначейство России (ФНС России)");
        for (String value : new String[] {"\"IS_CHARGE\": \"1\"", "\"CHARGE_CREATOR\": \"01\"", "\"CHARGE_KBK\": \"18201061201010000510\"",
                "\"CHARGE_OKATO\": \"45382000\"", "\"RCPT_BANK_NAME\": \"ОКЦ № 0 ГУ Банка России по ЦФО//УФК по г. Москве\"",
                "\"RCPT_BANK_ACC\": \"40102810800000000003\"", "\"AMOUNT\": \"25000.00\""}) {
            assertTrue(value + " in " + tax, tax.contains(value));
        }

        this.user.run("tap:To customs;until:WizardActivity;wait:2500;type:efChargeKbk=15310202010011000110;click:btnNext;wait:1000;"
                + "type:efDateDoc=16.12.2026;type:efChargeBasis=ДЕ;type:efChargePeriod=0;type:efChargeNumDoc=10702020/161226/0001234;"
                + "click:btnNext@1;wait:1000;type:efAmount=48000;type:efPaymentDetails=Таможенные платежи;click:btnSave;"
                + "until:NavigationActivity;wait:1500");
        String customs = documentWith("Межрегиональное операционное УФК (ФТС России)");
        for (String value : new String[] {"\"CHARGE_CREATOR\": \"06\"", "\"CHARGE_KBK\": \"15310202010011000110\"",
                "\"CHARGE_BASIS\": \"ДЕ\"", "\"CHARGE_NUM_DOC\": \"10702020/161226/0001234\"", "\"RCPT_BANK_ACC\": \"40102810045370000002\""}) {
            assertTrue(value + " in " + customs, customs.contains(value));
        }
        // The own transfer: the recipient picked first (the payer's list leaves it out), then the payer; signed with the cloud key
        this.user.run("tap:To myself;until:WizardActivity;wait:3000;touch:efRcptAccount;wait:1500;tap:40821810600000000105;wait:1500;"
                + "touch:efPayerAccount;wait:1500;tap:40821810300000000104;wait:1500;type:efAmount=1000;click:btnSign;"
                + "until:SelectSignKeyActivity;wait:1500;tap:Облачная подпись Иванова;wait:1500;type:etValue=KeyPass123;click:btnApply;"
                + "until:PaymentTotalActivity;wait:2000");
        assertEquals("The document has been sent", text("tvTitle"));
        String own = documentWith("ООО \"Ромашка\"");
        assertTrue(own, own.contains("\"PAYER_ACCOUNT\": \"40821810300000000104\"") && own.contains("\"RCPT_ACCOUNT\": \"40821810600000000105\""));
        // The own transfer with the deposit's account as recipient: the wizard makes it a replenishment, signed; the stand-in finds the
        // deposit by that account (the own transfer fills no deposit id)
        this.user.run("back;wait:1500;back;wait:1500;click:btnCancel;wait:2000;tap:To myself;until:WizardActivity;wait:3000;"
                + "touch:efRcptAccount;wait:1500;tap:42106810000000000301;wait:1500;type:efAmount=20000;click:btnSign;"
                + "until:SelectSignKeyActivity;wait:1500;tap:Облачная подпись Иванова;wait:1500;type:etValue=KeyPass123;click:btnApply;"
                + "until:PaymentTotalActivity;wait:2000");
        assertEquals("The document has been sent", text("tvTitle"));
        String replenishment = documentWith("ООО \"Ромашка\"");
        assertTrue(replenishment, replenishment.contains("\"OPER_TYPE\": \"investment_replenishment\"")
                && replenishment.contains("\"RCPT_ACCOUNT\": \"42106810000000000301\""));
    }

    /** The content of the stand-in's newest document for that recipient, as it keeps it. */
    private String documentWith(String recipient) throws Exception {
        Process query = new ProcessBuilder("python3", "-c", "import sqlite3, sys\n"
                + "db = sqlite3.connect(sys.argv[1])\n"
                + "for (c,) in db.execute('SELECT content FROM docs WHERE json_extract(content, \"$.RCPT_NAME\") = ? ORDER BY id DESC LIMIT 1', (sys.argv[2],)):\n"
                + "    print(c)\n", new File(this.state, "bank.sqlite").getPath(), recipient).redirectErrorStream(true).start();
        String content = new String(query.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        query.waitFor();
        assertTrue("no document for " + recipient, content.startsWith("{"));
        return content;
    }

    private View view(String id) {
        return this.user.current().findViewById(this.user.current().getResources()
                .getIdentifier(id, "id", this.user.current().getPackageName()));
    }

    /** The field's text: the first text shown in the view. */
    private String text(String id) {
        return firstText(view(id));
    }

    /** The error the field shows. */
    private String error(String id) {
        return String.valueOf(((com.google.android.material.textfield.TextInputLayout) view(id).findViewById(
                this.user.current().getResources().getIdentifier("inputLayout", "id", this.user.current().getPackageName()))).getError());
    }

    private String hint(String id) {
        return String.valueOf(((com.google.android.material.textfield.TextInputLayout) view(id).findViewById(
                this.user.current().getResources().getIdentifier("inputLayout", "id", this.user.current().getPackageName()))).getHint());
    }

    private String textOf(View root, String id) {
        View view = root.findViewById(root.getResources().getIdentifier(id, "id", this.user.current().getPackageName()));
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }
}

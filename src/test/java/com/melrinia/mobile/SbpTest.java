package com.melrinia.mobile;

import static com.melrinia.mobile.host.ViewTexts.checked;
import static com.melrinia.mobile.host.ViewTexts.texts;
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
 * SBP from the Pay tab: the merchants list, a merchant with its QR codes and customers
 * and a QR code registered for it, signed with the cloud key, then shown with its payload and image, shared, and paid
 * at once by a bound customer, a customer registered, on a
 * stand-in the test starts; a payment link between companies, listed, found in the feed, viewed and shared, another company's link
 * scanned and paid; a transfer to a person by phone, and no SBP items for a client without the
 * SBP right; an SBP payment's refund form loaded, saved, found in the feed and signed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SbpTest {

    private final AppLauncher user = new AppLauncher();

    @Test
    public void merchantsTheirQrCodesAndANewQrCode() throws Exception {
        // a second RUB current account of the organisation (a seed copy: other areas count the shared seed's accounts)
        String first = "{\"number\": \"40702810600000000101\", \"bic\": \"044525901\", \"bankName\": \"АО Банк\", "
                + "\"corrAccount\": \"30101810545250000901\", \"currency\": \"RUB\", \"balance\": \"1250000.00\", \"name\": \"Расчётный счёт\"},";
        java.io.File seed = java.io.File.createTempFile("seed", ".json");
        java.nio.file.Files.writeString(seed.toPath(), java.nio.file.Files.readString(java.nio.file.Path.of("stubs/bank-server/seed.json"))
                .replace(first, first + first.replace("40702810600000000101", "40702810100000000106").replace("1250000.00", "0.00")));
        Process server = SignInFixture.startStandIn("--seed", seed.getPath());
        try {
            String origin = SignInFixture.readOrigin(server);
            this.user.start(origin, 0);
            this.user.run(SharedScreensTest.SIGN_IN + ";click:tabPrimary;wait:2000;scroll:paymentTypesList;wait:500;"
                    + "tap:From an individual via SBP;until:MerchantListActivity;wait:3000");
            assertTrue(texts(this.user.current().getWindow().getDecorView()).contains("Магазин «Ромашка»"));

            this.user.run("tap:Магазин «Ромашка»;until:MerchantViewActivity;wait:3000");
            assertEquals("Оплата покупки в магазине «Ромашка»", texts(view("rvQrDocList")).get(1));
            assertEquals("Анна Викторовна С.", texts(view("rvCustomersList")).get(0));
            // the bank's own code opens by its registration document: its view shows its link
            this.user.run("tap:Оплата покупки в магазине «Ромашка»;until:SbpQrCodeViewHostActivity;wait:3000");
            java.util.List<String> seeded = texts(this.user.current().getWindow().getDecorView());
            assertTrue(seeded.toString(), seeded.contains("https://qr.nspk.ru/AS1000ROMASHKA000000000000000001?type=01&bank=100000000901&crc=73DD"));
            this.user.run("back;until:MerchantViewActivity;wait:1000");

            this.user.run("click:btnQrCreate;until:WizardActivity;wait:4000");
            // the QR code's VAT choices
            assertEquals("[20%, 10%, 0%, Without VAT, Custom VAT amount]", texts(view("rgNds")).toString());
            this.user.run("type:efPurpose=Оплата заказа;"
                    + "type:efAmount=1250.50;click:btnCreate;until:SelectSignKeyActivity;wait:2000;"
                    + "tap:Облачная подпись Иванова;wait:1000;type:efPassword=KeyPass123;click:btnApply;wait:5000");
            String message = message();
            assertTrue(message, message.startsWith("Зарегистрирован QR-код "));

            // the tab lists the new QR code when the merchant is opened again; its view shows the input
            this.user.run("click:btnCancel;wait:2000;back;until:MerchantListActivity;wait:1000;tap:Магазин «Ромашка»;"
                    + "until:MerchantViewActivity;wait:3000;tap:Оплата заказа НДС не облагается;"
                    + "until:SbpQrCodeViewHostActivity;wait:4000");
            java.util.List<String> shown = texts(this.user.current().getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("1 250,50 ₽") && shown.contains("Static QR code with an amount"));
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("https://qr.nspk.ru/")
                    && t.contains("sum=125050")));
            // its image (the stand-in's PNG) is a QR code of the payload; "Share QR code image" sends it as a PNG
            assertEquals(shown.stream().filter(t -> t.startsWith("https://qr.nspk.ru/")).findFirst().get(), decodeQr(view("qrImage")));
            String sent = shared("menu:action_save_qr");
            assertTrue(sent, sent.contains("SEND type image/png file QR code.png"));
            // with the words its text is written in: the amount, the purpose and the link for payment
            android.content.Intent send = this.user.left().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
            String about = (send == null ? this.user.left() : send).getStringExtra(android.content.Intent.EXTRA_TEXT);
            assertTrue(about, about.contains("Amount: 1250.50\nPayment purpose:\n") && about.contains("Link for payment:\n\nhttps://qr.nspk.ru/"));
            // Change account: the other RUB current account picked and the change signed; the view shows the stand-in's new account
            assertTrue(texts(view("accountField")).contains("40702810100000000106"));
            awaitToast("menu:action_details;wait:1000;tap:40702810600000000101;until:SelectSignKeyActivity;wait:2000;"
                    + "tap:Облачная подпись Иванова;wait:1000;type:efPassword=KeyPass123;click:btnApply");
            assertTrue(texts(view("accountField")).contains("40702810600000000101"));

            // A bound customer picked in the get-payment wizard pays the QR code's sum now
            this.user.run("click:btnGetPayment;until:WizardActivity;wait:4000;tap:Анна Викторовна С.;wait:500;click:btnGetPayment;"
                    + "until:SelectSignKeyActivity;wait:2000;tap:Облачная подпись Иванова;wait:1000;type:efPassword=KeyPass123;"
                    + "click:btnApply;wait:5000");
            message = message();
            assertTrue(message, message.startsWith("Оплачено: Анна Викторовна С., операция СБП A"));

            // Activated for a purchase (sum, purpose, lifetime), signed, it waits until a payment arrives
            String qrId = shown.stream().filter(t -> t.startsWith("https://qr.nspk.ru/")).findFirst().get().replaceAll(".*/|\\?.*", "");
            String activate = "menu:action_share_qr;until:SbpNewPurchaseActivity;wait:2000;type:etAmount=300;type:etPaymentPurpose=Кофе;"
                    + "type:etQrTtl=10;click:btnActivate;until:SelectSignKeyActivity;wait:2000;tap:Облачная подпись Иванова;wait:1000;"
                    + "type:efPassword=KeyPass123;click:btnApply;until:SbpNewPurchaseActivity";
            this.user.run("click:btnCancel;until:SbpQrCodeViewHostActivity;wait:1000;" + activate);
            assertEquals("Waiting for the payment: 300", awaitText("tvAmount"));
            java.net.HttpURLConnection pay = (java.net.HttpURLConnection) new java.net.URL(origin + "/_stub/sbp/c2b").openConnection();
            pay.setDoOutput(true);
            pay.setRequestProperty("Content-Type", "application/json");
            pay.getOutputStream().write(("{\"qrId\":\"" + qrId + "\",\"amount\":\"300\",\"payerName\":\"Пётр И.\","
                    + "\"payerPhone\":\"79031112244\",\"payerBankId\":\"100000000111\"}").getBytes("UTF-8"));
            assertEquals(200, pay.getResponseCode());
            assertEquals("The QR code is paid", awaitToast(""));
            // activated again, its Deactivate turns the purchase off
            this.user.run(activate);
            awaitText("tvAmount");
            assertEquals("The QR code is deactivated", awaitToast("click:btnDeactivate"));

            // A customer needs its id or name (the code's message); registered, it lists as waiting for binding
            this.user.run("until:SbpQrCodeViewHostActivity;wait:1000;back;until:MerchantViewActivity;wait:2000;"
                    + "click:btnAddCustomer;until:WizardActivity;wait:3000;click:btnNext;wait:1000");
            assertTrue(texts(view("efClientId")).contains("Fill in one of the fields"));
            this.user.run("type:efClientName=Ольга Николаевна Б.;type:efClientId=79265554433;type:efLinkPurpose=Подписка на воду;"
                    + "type:efValidity=30;type:efServiceId=WATER01;type:efServiceName=Доставка воды;click:btnNext;"
                    + "until:SelectSignKeyActivity;wait:2000;tap:Облачная подпись Иванова;wait:1000;type:efPassword=KeyPass123;"
                    + "click:btnApply;wait:5000");
            message = message();
            assertTrue(message, message.startsWith("Зарегистрирован QR-код AS"));
            this.user.run("click:btnCancel;until:MerchantViewActivity;wait:1000;back;until:MerchantListActivity;wait:1000;"
                    + "tap:Магазин «Ромашка»;until:MerchantViewActivity;wait:3000");
            shown = texts(view("rvCustomersList"));
            assertTrue(shown.toString(), shown.contains("Ольга Николаевна Б.") && shown.contains("Waiting for linking"));
            // its row opens the customer's QR code (the comments' popup button has its icon)
            this.user.run("tap:Ольга Николаевна Б.;until:SbpQrCodeViewHostActivity;wait:2000");
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void aPaymentLinkAndPayingAnotherCompanysLink() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            // A link needs its merchant (the code's message); the merchants offered are the bank's member's
            this.user.run(SharedScreensTest.SIGN_IN + ";click:tabPrimary;wait:2000;scroll:paymentTypesList;wait:500;"
                    + "tap:From a contractor via SBP;until:SbpB2BPaymentLinksActivity;wait:3000;click:btnCreatePaymentLink;"
                    + "until:WizardActivity;wait:4000");
            // the wizard's title is the bank's name of the document type; the payer's card shows the account's balance
            assertEquals("Регистрация B2B QR-кода СБП",
                    String.valueOf(((androidx.appcompat.app.AppCompatActivity) this.user.current()).getSupportActionBar().getTitle()));
            java.util.List<String> payer = texts(view("efAccount"));
            assertTrue(payer.toString(), !payer.contains("null") && payer.stream().anyMatch(t -> t.startsWith("40702810600000000101 · ")));
            // the two link types and the VAT choices, the one-time link and 20% checked
            assertEquals("[Reusable link, One-time link] [20%, 10%, 0%, Without VAT, Custom VAT amount] [One-time link] [20%]",
                    texts(view("rgLinkType")) + " " + texts(view("rgNds")) + " " + checked(view("rgLinkType")) + " " + checked(view("rgNds")));
            this.user.run("type:efAmount=25000;type:efPurpose=Оплата по счёту 15;click:btnCreate;wait:1500");
            assertTrue(texts(view("efMerchant")).contains("Required field"));
            this.user.run("icon:efMerchant;wait:500;tap:Магазин «Ромашка»;wait:500;click:btnCreate;until:SelectSignKeyActivity;"
                    + "wait:2000;tap:Облачная подпись Иванова;wait:1000;type:efPassword=KeyPass123;click:btnApply;wait:5000");
            String message = message();
            assertTrue(message, message.startsWith("Зарегистрирован QR-код BD"));
            // the first account's feed, its documents, holds the link as a row of its own: purpose, amount, status
            this.user.run("click:btnCancel;wait:3000;back;until:NavigationActivity;wait:1000;click:tabSecondary;wait:2000;"
                    + "click:sclContainer@1;wait:4000;click:buttonFilter;wait:1000;click:rbEventsDocuments;click:btnApply;wait:3000");
            java.util.List<String> row = java.util.Collections.emptyList();
            for (int i = 0; i < 20 && !row.contains("Оплата по счёту 15"); i++) {
                this.user.run("scroll:rvEvents;wait:300");
                ViewGroup rows = (ViewGroup) view("rvEvents");
                for (int c = 0; c < rows.getChildCount() && !row.contains("Оплата по счёту 15"); c++) {
                    row = texts(rows.getChildAt(c));
                }
            }
            assertTrue(row.toString(), row.contains("Оплата по счёту 15") && row.contains("25 000,00 ₽") && row.contains("Created"));
            // the list opened again shows it; its view, the stand-in's row by its id
            this.user.run("click:tabPrimary;wait:2000;scroll:paymentTypesList;wait:500;tap:From a contractor via SBP;"
                    + "until:SbpB2BPaymentLinksActivity;wait:4000;tap:Оплата по счёту 15;until:SbpB2BPaymentLinkViewActivity;wait:4000");
            java.util.List<String> shown = texts(this.user.current().getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("25 000,00 ₽") && shown.contains("Магазин «Ромашка»")
                    && shown.contains("https://b2b.cbrpay.ru/" + message.substring("Зарегистрирован QR-код ".length())));
            // made with 20%: with VAT, its amount
            assertTrue(shown.toString(), shown.contains("With VAT") && shown.contains("4 166,67 ₽"));
            // its Send shares the link's QR code image
            String sent = shared("click:btnSend");
            assertTrue(sent, sent.contains("SEND type image/png file payment_link_BD"));
            // its confirmed delete removes it: the list it returns to has no rows
            this.user.run("menu:action_delete_payment_link;wait:1000;click:btnOk;until:SbpB2BPaymentLinksActivity;wait:4000");
            assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) view("rvPaymentLinks")).getAdapter().getItemCount());
            // a link made with the no-VAT choice: without VAT, no VAT amount
            this.user.run("click:btnCreatePaymentLink;until:WizardActivity;wait:4000;type:efAmount=7450.50;type:efPurpose=Аванс по договору 9;"
                    + "tap:Without VAT;icon:efMerchant;wait:500;tap:Магазин «Ромашка»;wait:500;click:btnCreate;until:SelectSignKeyActivity;"
                    + "wait:2000;tap:Облачная подпись Иванова;wait:1000;type:efPassword=KeyPass123;click:btnApply;wait:5000");
            assertTrue(message().startsWith("Зарегистрирован QR-код BD"));
            assertEquals("0|", query(server, "SELECT json_extract(content, '$.HAS_NDS') || '|' || json_extract(content, '$.NDS_AMOUNT') "
                    + "FROM docs WHERE type = 'sbp_b2b_qr_code_reg' ORDER BY id DESC LIMIT 1"));
            this.user.run("click:btnCancel;wait:2000");

            // Another company's link scanned, paid and signed
            this.user.run("back;until:NavigationActivity;wait:1000;tap:By QR code;permission:grant;until:QrCodeReaderActivity;"
                    + "scan:https://b2b.cbrpay.ru/BD1000VEKTOR00000000000000000002;until:SbpCreateB2bTransferActivity;wait:4000");
            assertEquals("АО «Вектор» — оптовый склад, INN 5004987651", text("tvRecipient"));
            this.user.run("click:btnPay;until:SelectSignKeyActivity;wait:2000;tap:Облачная подпись Иванова;wait:1000;"
                    + "type:efPassword=KeyPass123;click:btnApply;wait:6000");
            assertTrue(text("tvStatus"), text("tvStatus").startsWith("Executed. Оплачено, операция СБП A"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void aTransferToAPersonByPhoneAndNoSbpWithoutTheRight() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            // The refund's start: the feed's row of a customer's SBP payment opens its detail, which offers the documents
            this.user.run(SharedScreensTest.SIGN_IN + ";wait:1000;click:sclContainer@1;wait:3000;type:etQuery=Анна;wait:3000;"
                    + "click:layoutFront@0;until:OperationDetailActivity;wait:4000");
            java.util.List<String> detail = texts(this.user.current().getWindow().getDecorView());
            assertTrue(detail.toString(), detail.contains("Анна Викторовна С.") && detail.contains("+1 500,00 ₽"));
            // Its refund form loads the payment (account, sum) and saves a part of it
            this.user.run("compose:Requisites;until:WizardActivity;wait:4000");
            assertTrue(this.user.dialogs().isEmpty());
            assertTrue(texts(view("efAccount")).contains("40702810600000000101") && texts(view("efAmount")).contains("1500.00"));
            this.user.run("type:efAmount=500;click:btnNext;wait:3000;click:btnSave;until:OperationDetailActivity;wait:1000");
            assertEquals("OperationDetailActivity", this.user.current().getClass().getSimpleName());
            // the saved refund is a row of the feed; its view signs it with the cloud key and the stand-in executes it
            this.user.run("back;until:NavigationActivity;wait:1000;type:etQuery=ООО Ромашка;wait:3000;click:layoutFront@0;"
                    + "until:DocumentViewActivity;wait:4000;compose:Sign;until:SelectSignKeyActivity;wait:2000;"
                    + "tap:Облачная подпись Иванова;wait:1000;type:efPassword=KeyPass123;click:btnApply;wait:6000");
            assertEquals("-500,00 ₽", text("tvAmount"));
            assertEquals("Executed", text("tvStatus"));

            // the phone and the bank are required (the code's message); the phone brings its owner's default bank
            this.user.run("back;until:NavigationActivity;wait:1000;click:tabPrimary;wait:2000;tap:To an individual;"
                    + "until:SelectPaymentTypeActivity;wait:2000;click:btnTransfer;until:WizardActivity;wait:4000;click:btnNext;wait:1000");
            assertTrue(texts(view("efBankName")).contains("Required field"));
            this.user.run("type:efPhone=79161234567;wait:3000;type:efAmount=1500;type:efPaymentDetails=Возврат долга;wait:1000;"
                    + "click:btnNext;wait:5000");
            assertTrue(texts(view("efBankName")).contains("Банк «Северный»"));
            this.user.run("click:btnSave;until:SelectSignKeyActivity;wait:2000;tap:Облачная подпись Иванова;wait:1000;"
                    + "type:efPassword=KeyPass123;click:btnApply;until:DocumentViewActivity;wait:4000");
            java.util.List<String> shown = texts(this.user.current().getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("-1 500,00 ₽") && shown.contains("Executed"));
            // the stand-in's ledger books the transfer with the typed purpose (the app sends it as DETAILS)
            assertEquals("Возврат долга", query(server, "SELECT l.purpose FROM ledger l JOIN docs d ON l.doc_id = d.id "
                    + "WHERE d.type = 'sbp_b2c_transfer' ORDER BY d.id DESC LIMIT 1"));

            // АО "Вектор" (no SBP right): its Pay tab has the transfers but no SBP items
            this.user.run("restart;until:PinEnterActivity;click:btn1;click:btn5;click:btn9;click:btn3;until:ClientSelectActivity;"
                    + "click:layoutFront@0;until:NavigationActivity;wait:2000;click:btnTop;wait:1000;click:tabPrimary;wait:2000;"
                    + "scroll:paymentTypesList;wait:1000");
            shown = texts(view("paymentTypesList"));
            assertTrue(shown.toString(), shown.contains("From a template"));
            assertTrue(shown.toString(), !shown.contains("From an individual via SBP") && !shown.contains("From a contractor via SBP"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    /** The first value the SQL finds in the state of the stand-in the test started (its --state folder). */
    private static String query(Process server, String sql) throws Exception {
        java.util.List<String> args = java.util.Arrays.asList(server.info().arguments().get());
        String db = new java.io.File(args.get(args.indexOf("--state") + 1), "bank.sqlite").getPath();
        Process query = new ProcessBuilder("python3", "-c", "import sqlite3, sys\n"
                + "print(sqlite3.connect(sys.argv[1]).execute(sys.argv[2]).fetchone()[0])", db, sql).redirectErrorStream(true).start();
        String out = new String(query.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).trim();
        query.waitFor();
        return out;
    }

    /** The first text of the dialog the app shows, once it shows one (20 s at most: a slow machine signs slowly). */
    private String message() throws Exception {
        for (int i = 0; i < 100 && this.user.dialogs().isEmpty(); i++) {
            this.user.run("wait:200");
        }
        return texts(this.user.dialogs().get(0)).get(0);
    }

    /** A text view's text once it shows one (20 s at most). */
    private String awaitText(String id) throws Exception {
        for (int i = 0; i < 100 && text(id).isEmpty(); i++) {
            this.user.run("wait:200");
        }
        return text(id);
    }

    /** The text of the next toast after the actions (60 s at most: the purchase screen asks its document's status every 2 s). */
    private String awaitToast(String actions) throws Exception {
        int before = org.robolectric.shadows.ShadowToast.shownToastCount();
        if (!actions.isEmpty()) {
            this.user.run(actions);
        }
        for (int i = 0; i < 300 && org.robolectric.shadows.ShadowToast.shownToastCount() == before; i++) {
            this.user.run("wait:200");
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** What leaves the app after the actions, once something has (20 s at most). */
    private String shared(String actions) throws Exception {
        int before = this.user.left.size();
        this.user.run(actions);
        for (int i = 0; i < 100 && this.user.left.size() == before; i++) {
            this.user.run("wait:200");
        }
        return AppLauncher.describe(this.user.left());
    }

    /** The text of the QR code an image view shows, as a scanner reads it. */
    private static String decodeQr(View image) throws Exception {
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) image).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private String text(String id) {
        return ((TextView) view(id)).getText().toString();
    }

    private View view(String id) {
        return this.user.current().findViewById(this.user.current().getResources()
                .getIdentifier(id, "id", this.user.current().getPackageName()));
    }
}

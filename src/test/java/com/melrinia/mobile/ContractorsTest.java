package com.melrinia.mobile;

import static com.melrinia.mobile.host.ViewTexts.firstText;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * A contractor's card opens from the contractors tab with the stand-in's details, account and
 * contact, a contact added to it, its comment saved and Pay opening the wizard, an account
 * added; a letter of the inbox opens with its text, another is deleted from its row's menu, a letter written and sent stands in the
 * outbox with its attachment, which downloads; in the chat a message quoted, another edited, the reply deleted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContractorsTest {
    private final AppLauncher user = new AppLauncher();

    @Test
    public void contractorCardShowsTheStandInsData() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            // The period narrowed to the last 7 days keeps the contractors with an operation in it (the supplier's
            // payment), not АО "Логистика"
            this.user.run(SharedScreensTest.SIGN_IN + ";click:tabTertiary;wait:2000;tap:Contractors filter All time;"
                    + "wait:1000;tap:Last 7 days;wait:2000");
            assertEquals(null, find(view("rvContractors"), "АО \"Логистика\""));
            // A person's valid 12-digit INN gets no error at any keystroke; the new contractor saved closes the form
            this.user.run("menu:mi_change_org;until:ContractorAddActivity;wait:1000");
            java.util.List<String> innErrors = new java.util.ArrayList<>();
            com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView.getObservableValue(
                    (com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView) view("efInn"))
                    .addMessageListener(message -> { if (message.length() > 0) innErrors.add(message.toString()); return kotlin.Unit.INSTANCE; });
            this.user.run("type:efInn=500100732259;wait:1500;type:efName=ИП Петров Пётр Петрович;click:btnSave;until:NavigationActivity;wait:1000");
            assertEquals("[]", innErrors.toString());
            this.user.run("tap:ООО \"Поставщик\";until:ContractorViewActivity;wait:2000");
            assertEquals("KPP 770101001", find(root(), "KPP "));
            assertEquals("40702810000000004401", find(view("rvAccounts"), "4070"));
            assertEquals("Белова Ольга Николаевна", firstText(view("rvContacts")));

            // A contact added on its screen: the card reloads on the screen's OK result and lists it.
            this.user.run("tap:Add contact;until:ContractorContactEditActivity;wait:1000;"
                    + "type:efContractorPhone=+74959876543;type:efContractorName=Орлов Пётр Ильич;"
                    + "type:efContractorSurname=Главный бухгалтер;click:btnSave;until:ContractorViewActivity;wait:2000");
            assertEquals("Орлов Пётр Ильич", find(view("rvContacts"), "Орлов"));

            // The comment saved on the card; an account whose control key fails the BIC is refused (the form stays),
            // the right one listed; Pay opens the wizard with the contractor as recipient.
            this.user.run("click:tvComment;wait:500;type:etComment=Поставщик сырья и упаковки;click:ibSaveComment;wait:2000");
            assertEquals("Поставщик сырья и упаковки", find(view("tvComment"), ""));
            this.user.run("tap:Add account;until:ContractorAccountEditActivity;wait:1500;type:efBic=044525111;"
                    + "wait:2000;type:efAccount=40702810000000004402;click:btnSelectBank;wait:2000");
            assertEquals("ContractorAccountEditActivity", this.user.current().getClass().getSimpleName());
            this.user.run("type:efAccount=40702810300000004402;click:btnSelectBank;until:ContractorViewActivity;wait:2000");
            assertEquals("40702810300000004402", find(view("rvAccounts"), "40702810300"));
            this.user.run("click:btnPay;until:WizardActivity;wait:2000");
            assertEquals("7701456789", find(root(), "7701456789"));

            // The inbox's letters come from the stand-in's letter filter; a row opens the letter, fetched by its
            // type then id. The list's rows are Compose nodes, laid out when the screen is drawn, as a device does.
            this.user.run("restart;until:PinEnterActivity;click:btn1;click:btn5;click:btn9;click:btn3;"
                    + "until:ClientSelectActivity;click:layoutFront@2;until:NavigationActivity;"
                    + "click:tabPayments;wait:1000;click:tvLetters;until:LettersActivity;wait:3000");
            root().draw(new Canvas(Bitmap.createBitmap(root().getWidth(), root().getHeight(), Bitmap.Config.ARGB_8888)));
            // The search keeps the letters whose subject has the text; the period narrowed to the last 7 days
            // keeps the letter of three days ago, not the one of ten (filtered again by the stand-in's letter filter)
            this.user.run("type:etQuery=Справка;wait:2000");
            root().draw(new Canvas(Bitmap.createBitmap(root().getWidth(), root().getHeight(), Bitmap.Config.ARGB_8888)));
            assertEquals(false, composeTexts(root()).toString().contains("Изменение тарифов"));
            String period = "tap:Letters period " + ProductsTest.periodOfThisMonth() + ";wait:1000;";
            this.user.run("type:etQuery=;wait:1500;" + period + "tap:Last 7 days;wait:2500");
            root().draw(new Canvas(Bitmap.createBitmap(root().getWidth(), root().getHeight(), Bitmap.Config.ARGB_8888)));
            java.util.List<String> inbox = composeTexts(root());
            assertEquals(true, inbox.contains("! Изменение тарифов с 1-го числа следующего месяца"));
            assertEquals(false, inbox.contains("Справка по вашему запросу"));
            // reopened, the list is of this month again: the last 30 days keep the letter of ten days ago whatever the day
            this.user.run("back;wait:1000;click:tvLetters;until:LettersActivity;wait:3000;" + period + "tap:Last 30 days;wait:2500");
            root().draw(new Canvas(Bitmap.createBitmap(root().getWidth(), root().getHeight(), Bitmap.Config.ARGB_8888)));
            this.user.run("compose:Справка по вашему запросу;until:LetterViewActivity;wait:2000");
            assertEquals("Направляем справку об открытых счетах.", find(view("letterText"), ""));
            // The first row's menu (a Compose popup) deletes that letter: confirmed, removed on the stand-in, row gone
            this.user.run("back;until:LettersActivity;wait:1000");
            root().draw(new Canvas(Bitmap.createBitmap(root().getWidth(), root().getHeight(), Bitmap.Config.ARGB_8888)));
            this.user.run("compose:⋮;wait:1000;compose:Delete;wait:1000;click:btnOk;wait:2000");
            inbox = composeTexts(root());
            assertEquals(false, inbox.contains("! Изменение тарифов с 1-го числа следующего месяца"));
            assertEquals(true, inbox.contains("Справка по вашему запросу"));

            // A letter written to the bank's mailbox, signed with the cloud key, stands in the outbox.
            this.user.run("menu:action_create_letter;until:LetterCreateActivity;wait:3000;"
                    + "compose:Add attachments;wait:500;pick:spravka.txt=Справка об оборотах;wait:1500;type:efLetterSubject=Запрос выписки;type:efLetterTitle=Просим направить выписку за ноябрь.;"
                    + "click:buttonSend;until:SelectSignKeyActivity;wait:1500;tap:Облачная подпись Иванова;wait:1500;"
                    + "type:etValue=KeyPass123;click:btnApply;until:LettersActivity;wait:2000;back;wait:1000;"
                    + "click:tvLetters;until:LettersActivity;wait:3000;tap:Outgoing letters;wait:2000");
            root().draw(new Canvas(Bitmap.createBitmap(root().getWidth(), root().getHeight(), Bitmap.Config.ARGB_8888)));
            this.user.run("compose:Запрос выписки;until:LetterViewActivity;wait:2000");
            assertEquals("Просим направить выписку за ноябрь.", find(view("letterText"), ""));
            this.user.run("compose:spravka.txt;wait:2000"); // its attachment, uploaded with it, downloads
            assertEquals("Attachment loaded", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

            // The chat: a message's long press offers its actions (the popup's copy of the row is bound by the row's
            // binding); a reply quotes one, another is edited, the reply deleted.
            this.user.run("back;until:LettersActivity;back;wait:1000;click:tvChatMellelor;until:ChatMellelorActivity;wait:2000;"
                    + "type:etMessage=Добрый день!;click:ibSendMessage;wait:1000;type:etMessage=Второе;click:ibSendMessage;wait:1000;"
                    + "longtap:Добрый день!;wait:500;tap:Reply;type:etMessage=Нужна справка;click:ibSendMessage;wait:1000");
            assertEquals("Quote author", find(view("rvMessages"), "Quote")); // the reply's quote of one's own message
            this.user.run("longtap:Второе;wait:500;tap:Edit;type:etMessage=Второе, исправленное;click:ibSaveMessage;wait:1000");
            assertEquals("Второе, исправленное", find(view("rvMessages"), "Второе"));
            this.user.run("longtap:Нужна справка;wait:500;tap:Delete;wait:1000");
            assertEquals(null, find(view("rvMessages"), "Нужна"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    /**
     * A document's recipient saved as a contractor from its star is listed with its account, its card's
     * events (the document) filtered by category; a contractor's account picked for a payment, its rows naming each account's
     * bank by BIC; the chat service's push shows on the chat channel and opens the chat, where a
     * picked file is sent.
     */
    @Test
    public void recipientsAndChatPush() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            String origin = SignInFixture.readOrigin(server);
            this.user.start(origin, 0);
            this.user.run(SharedScreensTest.SIGN_IN + ";wait:1000;click:sclContainer@1;wait:3000;click:buttonFilter;"
                    + "until:EventCategoryFilterActivity;click:rbEventsDocuments;click:btnApply;until:NavigationActivity;wait:3000;type:etQuery=48500;wait:3000;"
                    + "tap:Executed;until:DocumentViewActivity;wait:2000;click:star;wait:2000;back;until:NavigationActivity;"
                    + "click:tabTertiary;wait:2000;type:etQuery=7702345672;wait:1500");
            assertEquals("Account No. 40702810000000000777", find(view("rvContractors"), "Account No. 407028100000000007"));

            // Its card lists the document among its events (a payment document's event type is PAYMENT); Income leaves
            // none, Expense shows it again. The filter's reload is posted on the main thread's clock (idle).
            this.user.run("tap:ООО \"Поставщик\";until:ContractorViewActivity;wait:2000;click:buttonFilter;"
                    + "until:ContractorEventCategoryFilterActivity;click:rbEventsIncome;click:btnApply;until:ContractorViewActivity;"
                    + "idle:300;wait:2000");
            assertEquals(null, find(view("rvEvents"), "Документ"));
            this.user.run("click:buttonFilter;until:ContractorEventCategoryFilterActivity;click:rbEventsExpense;click:btnApply;"
                    + "until:ContractorViewActivity;idle:300;wait:2000");
            assertEquals("-150 000,00 ₽", find(view("rvEvents"), "-150"));

            // АО "Логистика" has two accounts: its pay asks which one, then the payment kind; the wizard gets that one.
            this.user.run("back;until:NavigationActivity;wait:1000;type:etQuery=Логистика;wait:1500;click:buttonMenuPayment@0;until:SelectRecipientAccountActivity;wait:2000");
            assertEquals("АО \"Сибирский расчётный банк\"", find(view("accountsList"), "АО"));
            this.user.run("tap:40702810900000007701;wait:2000;tap:To a contractor;until:WizardActivity;wait:3000");
            assertEquals("40702810900000007701", find(root(), "40702810900000007701"));

            // The chat service pushes an operator's message to the device's FCM token.
            java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(origin + "/_stub/chat/push").openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.getOutputStream().write("{\"to\": \"host-push-token\", \"sender\": \"Оператор Анна\", \"text\": \"Справка готова\"}"
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
            assertEquals(200, post.getResponseCode());
            this.user.run("push;wait:1500");
            java.util.List<android.app.Notification> shown = org.robolectric.Shadows.shadowOf((android.app.NotificationManager)
                    this.user.current().getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications();
            assertEquals("channel.chat", shown.get(0).getChannelId());
            assertEquals("Message from Оператор Анна: Справка готова",
                    shown.get(0).extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
            this.user.run("notification:0;until:ChatMellelorActivity;wait:1500");

            // A file picked for the chat is copied and sent: its row shows the file's name.
            this.user.run("click:ibChooseAttachment;wait:500;pick:spravka.txt=Справка об оборотах;wait:2000");
            assertEquals("spravka.txt", find(view("rvMessages"), "spravka"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    private View root() {
        return this.user.current().getWindow().getDecorView();
    }

    private View view(String id) {
        return this.user.current().findViewById(this.user.current().getResources()
                .getIdentifier(id, "id", this.user.current().getPackageName()));
    }

    /** The first text shown in the view that starts with the prefix, depth first. */
    private static String find(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = find(((ViewGroup) view).getChildAt(i), prefix);
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** The texts the Compose nodes under the view show. */
    private static java.util.List<String> composeTexts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            java.util.ArrayDeque<androidx.compose.ui.semantics.SemanticsNode> nodes = new java.util.ArrayDeque<>();
            nodes.add(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
            while (!nodes.isEmpty()) {
                androidx.compose.ui.semantics.SemanticsNode node = nodes.poll();
                java.util.List<?> texts = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                        node.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
                for (Object shown : texts == null ? java.util.List.of() : texts) {
                    out.add(shown.toString());
                }
                nodes.addAll(node.getChildren());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(composeTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}

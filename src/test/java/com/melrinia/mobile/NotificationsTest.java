package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.login2.SignInFixture.stored;
import static com.melrinia.mobile.host.ViewTexts.firstText;

import android.view.View;
import android.view.ViewGroup;

import app.login2.SignInFixture;

import com.melrinia.mobile.host.AppLauncher;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Notifications at a bank with push (its environment's login type is not EMAIL, SMS redirect on): after
 * sign-in by phone the app asks for the notification permission (granted by the host), and the More
 * menu's notifications item opens the push history, searched and cleared on the stand-in; the tax calendar
 * is searched and a task marked done; the tax settings are saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationsTest {
    static final String SIGN_IN_BY_PHONE = "until:LoginActivity;type:efUserPhone=79990000001;click:buttonEnter;until:OtpActivity;"
            + "sms:etEnterSms;click:btnSend;until:PinSetActivity;"
            + "click:btn1;click:btn5;click:btn9;click:btn3;wait:500;click:btn1;click:btn5;click:btn9;click:btn3;"
            + "until:ClientSelectActivity;click:layoutFront@2;until:NavigationActivity";

    private final AppLauncher user = new AppLauncher();

    @Test
    public void pushHistoryIsSearchedAndClearedAfterThePermissionIsGranted() throws Exception {
        File state = Files.createTempDirectory("bank-state").toFile();
        Process server = SignInFixture.startStandIn(state, "--auth-type", "PHONE");
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            moveToTheWeekBeforeTheNotice();
            this.user.run(SIGN_IN_BY_PHONE + ";until:EnableNotificationsActivity;click:btnEnable;permission:grant;"
                    + "until:NavigationActivity;wait:1500");

            this.user.run("click:tabPayments;wait:2000;click:tvNotifications;until:StdNotificationsListActivity;wait:2500");
            assertEquals(3, texts(view("rvMessages"), "subjectText"));
            this.user.run("type:etQuery=счёт;wait:2000");
            assertEquals(1, texts(view("rvMessages"), "subjectText"));
            assertEquals("Поступление на счёт", firstText(view("subjectText")));

            this.user.run("menu:deleteAll;wait:500;click:btnOk;wait:2000");
            assertEquals(View.VISIBLE, view("llEmptyList").getVisibility());

            // The tax calendar searched, and a task marked done with a comment (it leaves the actual tasks)
            this.user.run("back;until:NavigationActivity;wait:1000;click:tvJalneVel;until:JalneVelActivity;wait:3000");
            assertEquals("Страховые взносы за работников", firstText(view("tvName")));
            this.user.run("type:etQuery=НДФЛ;wait:2500");
            assertEquals("НДФЛ налогового агента", firstText(view("tvName")));
            this.user.run("click:buttonSearchClear;wait:2500;click:btnMenuComplete@0;wait:1500;type:etValue=Оплачено вручную;"
                    + "click:okButton;wait:2500");
            assertStored("Оплачено вручную", state, "SELECT comment FROM tax_tasks WHERE completed_at IS NOT NULL");

            // The organisation's tax settings: staff chosen and saved on the stand-in
            this.user.run("back;until:NavigationActivity;wait:1000;click:tvSettings;until:SettingsGroupActivity;wait:2500;"
                    + "pref:pref_key_taxes;until:VelviNexActivity;wait:3000;touch:efStaffAvailability;wait:1000;tap:Has employees;"
                    + "click:btnSave;until:SettingsGroupActivity;wait:1000");
            assertEquals("1", stored(state, "SELECT json_extract(data, '$.main.hasOwnership') FROM tax_settings"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    /**
     * The device registers its FCM token after sign-in and its pushes are switched off and on
     * in the settings (whose battery warning opens the system's setting); a day on, the tax reminder the
     * bank pushes is shown by the host and its tap opens the push history; the organisation's notices
     * are deleted, read and the tax one opens the payment wizard.
     */
    @Test
    public void pushIsRegisteredShownAndOpenedAndBankNoticesAreHandled() throws Exception {
        File state = Files.createTempDirectory("bank-state").toFile();
        Process server = SignInFixture.startStandIn(state, "--auth-type", "PHONE");
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            // the next day's sign-in pushes the tax notice
            moveToTheWeekBeforeTheNotice();
            this.user.run(SIGN_IN_BY_PHONE + ";until:EnableNotificationsActivity;click:btnEnable;permission:grant;"
                    + "until:NavigationActivity;wait:1500;token:fcm-token-1");
            this.user.run("click:tabPayments;wait:2000;click:tvSettings;until:SettingsGroupActivity;wait:2500;"
                    + "pref:pref_key_main_push;wait:1500;pref:pref_key_main_push;wait:1500;pref:pref_key_doze_required_warning;wait:500");
            assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", this.user.left().getAction());
            assertStored("1", state, "SELECT enabled FROM push_registrations");

            this.user.run("clock:86400;restart;until:PinEnterActivity;click:btn1;click:btn5;click:btn9;click:btn3;"
                    + "until:ClientSelectActivity;click:layoutFront@2;until:NavigationActivity;wait:2000;push;wait:2000");
            java.util.List<android.app.Notification> shown = org.robolectric.Shadows.shadowOf((android.app.NotificationManager)
                    this.user.current().getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications();
            assertEquals(1, shown.size());
            assertEquals("Уведомление об исчисленных налогах", shown.get(0).extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString());
            this.user.run("notification:0;until:StdNotificationsListActivity;wait:2500");
            assertEquals("Уведомление об исчисленных налогах", firstText(view("subjectText")));

            this.user.run("back;until:NavigationActivity;wait:1000;click:llMain;until:ClientNotificationsActivity;wait:2500");
            assertEquals(4, texts(view("rvNotifications"), "tvTitle"));
            this.user.run("click:buttonMenuDelete@2;wait:2000");
            assertEquals(3, texts(view("rvNotifications"), "tvTitle"));
            // the QR code's registration notice, titled by its status, opens the code it names
            assertEquals("The QR code is registered", firstText(((ViewGroup) view("rvNotifications")).getChildAt(1)));
            this.user.run("click:cvNotification@1;until:SbpQrCodeViewHostActivity;wait:3000");
            assertEquals("https://qr.nspk.ru/AS1000ROMASHKA000000000000000001?type=01&bank=100000000901&crc=73DD", firstText(view("payloadBlock")));
            this.user.run("back;until:ClientNotificationsActivity;wait:1000");
            this.user.run("click:cvNotification@0;until:WizardActivity;wait:2000");
            assertEquals("WizardActivity", this.user.current().getClass().getSimpleName());
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    /**
     * A task's Pay opens the wizard filled from the row and the payment is saved; Pay again on the
     * row not yet reloaded is refused (the task has its payment), and the row then opens its document; an
     * overdue task gets its penalty and its payment, and its row lists both; a completed task is restored.
     */
    @Test
    public void taxTasksArePaidTheirPaymentsOpenedAndACompletedOneRestored() throws Exception {
        File state = Files.createTempDirectory("bank-state").toFile();
        Process server = SignInFixture.startStandIn(state, "--auth-type", "PHONE");
        String save = ";wait:3000;click:btnNext;wait:1500;click:btnNext@1;wait:1500;click:btnNext@1;wait:1500;type:efAmount=1200;"
                + "click:btnSave;until:JalneVelActivity;wait:1500;";
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            java.time.LocalDate day = moveToTheWeekBeforeTheNotice();
            this.user.run(SIGN_IN_BY_PHONE + ";until:EnableNotificationsActivity;click:btnEnable;permission:grant;"
                    + "until:NavigationActivity;wait:1500;click:tabPayments;wait:2000;click:tvJalneVel;until:JalneVelActivity;wait:3000;"
                    + "click:btnMenuPayment@0;until:WizardActivity" + save + "click:btnMenuPayment@0;wait:3000");
            assertEquals("A payment for this task has already been created", this.user.dialogs().isEmpty() ? null : firstText(this.user.dialogs().get(0)));
            assertEquals(day.minusMonths(1).format(java.time.format.DateTimeFormatter.ofPattern("'МС.'MM.yyyy")), stored(state, "SELECT json_extract(content, '$.PAYMENT_DETAILS') FROM docs ORDER BY id DESC")
                    .replaceAll(".* за период (\\S+).*", "$1"));
            this.user.run("click:btnCancel;wait:1000;click:llBackground@0;until:DocumentViewActivity;wait:1500;back;until:JalneVelActivity;"
                    + "swipe:vpTasks;wait:500;swipe:vpTasks;wait:3000;click:btnMenuPenalties@1;until:WizardActivity" + save
                    + "click:btnMenuPayment@1;until:WizardActivity" + save
                    + "back;until:NavigationActivity;wait:1000;click:tvJalneVel;until:JalneVelActivity;wait:3000;"
                    + "swipe:vpTasks;wait:500;swipe:vpTasks;wait:3000;click:llBackground@1;until:JalneVelRelatedPaymentsActivity;"
                    + "click:btnPenaltyDoc;until:DocumentViewActivity;wait:1500");
            assertEquals("18210201000012000160", stored(state, "SELECT json_extract(content, '$.CHARGE_KBK') FROM docs ORDER BY id DESC LIMIT 1 OFFSET 1"));

            this.user.run("back;back;until:JalneVelActivity;back;until:NavigationActivity;wait:1000;click:tvJalneVel;until:JalneVelActivity;"
                    + "wait:3000;click:btnMenuComplete@1;wait:1500;type:etValue=Оплачено вручную;click:okButton;wait:2500;swipe:vpTasks;"
                    + "wait:3000;click:btnMenuRestore@0;wait:1500;click:btnOk;wait:2500");
            assertStored("0", state, "SELECT COUNT(*) FROM tax_tasks WHERE completed_at IS NOT NULL");
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    /**
     * With the notification permission refused the settings warn and send the user to the app's
     * notification settings; an SMS number is added as a signed channel, sign-in notices chosen for it, and removed; an
     * e-mail address is added and confirmed by its mailed link.
     */
    @Test
    public void refusedNotificationsAreWarnedOfAndSmsAndEmailChannelsAreAddedAndConfirmed() throws Exception {
        File state = Files.createTempDirectory("bank-state").toFile();
        Process server = SignInFixture.startStandIn(state, "--auth-type", "PHONE");
        String sign = ";until:SelectSignKeyActivity;wait:1500;tap:Облачная подпись Иванова;wait:1500;type:etValue=KeyPass123;"
                + "click:btnApply;until:NotificationSettingsActivity;wait:3000;";
        try {
            String origin = SignInFixture.readOrigin(server);
            this.user.start(origin, 0);
            this.user.run(SIGN_IN_BY_PHONE + ";until:EnableNotificationsActivity;click:btnEnable;permission:deny;"
                    + "until:NavigationActivity;wait:1500;click:tabPayments;wait:2000;click:tvSettings;until:SettingsGroupActivity;"
                    + "wait:2500;pref:pref_key_notification_denied_warning;wait:500");
            assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", this.user.left().getAction());

            // with no number the SMS tab says so and hides the notices' boxes, which a number shows with their words
            this.user.run("pref:pref_key_notifications;until:NotificationSettingsActivity;wait:3000");
            assertTrue(view("tvEmptyMessage").isShown() && !view("cbEnterSystem").isShown());
            assertEquals("No phone numbers added", firstText(view("tvEmptyMessage")));
            this.user.run("click:btnAddPhone;wait:1500;type:efText=79997654321;click:btnConfirm" + sign);
            assertTrue(view("cbEnterSystem").isShown() && !view("tvEmptyMessage").isShown());
            assertEquals("Sign-ins", firstText(view("cbEnterSystem")));
            assertTrue("a finger can tick Sign-ins (the bank grants saving delivery_logged_on)", view("cbEnterSystem").isEnabled());
            this.user.run("click:cbEnterSystem" + sign);
            assertEquals("+79997654321", stored(state, "SELECT json_extract(content, '$.PHONE_ADDRESS') FROM docs WHERE type = 'channels_settings'"));
            assertEquals("on", stored(state, "SELECT json_extract(content, '$.STATE') FROM docs WHERE type = 'delivery_logged_on' AND "
                    + "json_extract(content, '$.CHANNEL_ID') = (SELECT CAST(id AS TEXT) FROM docs WHERE type = 'channels_settings')"));
            this.user.run("click:ibOption;wait:1000;tap:Delete;wait:1500;click:btnOk" + sign);
            assertEquals("7 removed", stored(state, "SELECT status || ' ' || json_extract(content, '$.STATE') FROM docs WHERE type = 'channels_settings'"));

            // An e-mail address is added the same way and confirmed by the link the stand-in mailed to it.
            this.user.run("tap:Email;wait:2000;click:btnAddMailFrame;wait:1500;type:efText=buh@romashka.ru;click:btnConfirm" + sign
                    + "outbox:email=buh@romashka.ru");
            String mail = stored(state, "SELECT body FROM outbox WHERE kind = 'email' AND to_addr = 'buh@romashka.ru'");
            java.net.HttpURLConnection link = (java.net.HttpURLConnection) new java.net.URL(origin + mail.substring(mail.indexOf("/api/"))).openConnection();
            assertEquals(200, link.getResponseCode());
            assertEquals("1", stored(state, "SELECT json_extract(content, '$.CONFIRMED') FROM docs WHERE type = 'channels_settings' AND status <> 7"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    /**
     * The stand-in's day (noon) eight days before the next tax notice's deadline (the 25th, or the working day after), so
     * that its tax tasks stand the same whatever the day the test runs: the month's duties actual, the notice not yet,
     * and due within the week of the day after; returns that day.
     */
    private java.time.LocalDate moveToTheWeekBeforeTheNotice() throws Exception {
        java.time.LocalDateTime now = java.time.LocalDateTime.now(), noon = null;
        for (int month = 0; noon == null || !noon.isAfter(now); month++) {
            java.time.LocalDate due = now.toLocalDate().plusMonths(month).withDayOfMonth(25);
            while (due.getDayOfWeek().getValue() > 5) {
                due = due.plusDays(1);
            }
            noon = due.minusDays(8).atTime(12, 0);
        }
        this.user.run("clock:" + java.time.Duration.between(now, noon).getSeconds());
        return noon.toLocalDate();
    }

    /** The stand-in's stored answer is that one, once the app's request has come (it works on, 20 s at most). */
    private void assertStored(String expected, File state, String query) throws Exception {
        String answer = stored(state, query);
        for (long end = System.currentTimeMillis() + 20_000; !expected.equals(answer) && System.currentTimeMillis() < end; answer = stored(state, query)) {
            this.user.run("wait:500");
        }
        assertEquals(query, expected, answer);
    }

    private View view(String id) {
        return this.user.current().findViewById(this.user.current().getResources()
                .getIdentifier(id, "id", this.user.current().getPackageName()));
    }

    /** How many views with that id the list shows. */
    private int texts(View list, String id) {
        int wanted = this.user.current().getResources().getIdentifier(id, "id", this.user.current().getPackageName());
        int count = list.getId() == wanted ? 1 : 0;
        if (list instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
                count += texts(((ViewGroup) list).getChildAt(i), id);
            }
        }
        return count;
    }
}

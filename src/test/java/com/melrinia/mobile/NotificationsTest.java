package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * menu's notifications item opens the push history, searched and cleared on the stand-in.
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
        Process server = new ProcessBuilder("python3", "stubs/bank-server/server.py", "--port", "0", "--state", state.getPath(),
                "--auth-type", "PHONE").redirectErrorStream(true).start();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            this.user.run(SIGN_IN_BY_PHONE + ";until:EnableNotificationsActivity;click:btnEnable;permission:grant;"
                    + "until:NavigationActivity;wait:1500");

            this.user.run("click:tabPayments;wait:2000;click:tvNotifications;until:StdNotificationsListActivity;wait:2500");
            assertEquals(3, texts(view("rvMessages"), "subjectText"));
            this.user.run("type:etQuery=счёт;wait:2000");
            assertEquals(1, texts(view("rvMessages"), "subjectText"));
            assertEquals("Поступление на счёт", firstText(view("subjectText")));

            this.user.run("menu:deleteAll;wait:500;click:btnOk;wait:2000");
            assertEquals(View.VISIBLE, view("llEmptyList").getVisibility());
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    /**
     * NOTE-5, 6, 9, 2: the device registers its FCM token after sign-in and its pushes are switched off and on
     * in the settings (whose battery warning opens the system's setting); a day on, the tax reminder the
     * bank pushes is shown by the host and its tap opens the push history; the organisation's notices
     * are deleted, read and the tax one opens the payment wizard.
     */
    @Test
    public void pushIsRegisteredShownAndOpenedAndBankNoticesAreHandled() throws Exception {
        File state = Files.createTempDirectory("bank-state").toFile();
        Process server = new ProcessBuilder("python3", "stubs/bank-server/server.py", "--port", "0", "--state", state.getPath(),
                "--auth-type", "PHONE").redirectErrorStream(true).start();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            this.user.run(SIGN_IN_BY_PHONE + ";until:EnableNotificationsActivity;click:btnEnable;permission:grant;"
                    + "until:NavigationActivity;wait:1500;token:fcm-token-1");
            this.user.run("click:tabPayments;wait:2000;click:tvSettings;until:SettingsGroupActivity;wait:2500;"
                    + "pref:pref_key_main_push;wait:1500;pref:pref_key_main_push;wait:1500;pref:pref_key_doze_required_warning;wait:500");
            assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", this.user.left().getAction());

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
            this.user.run("click:cvNotification@0;until:WizardActivity;wait:2000");
            assertEquals("WizardActivity", this.user.current().getClass().getSimpleName());
        } finally {
            server.destroy();
            server.waitFor();
        }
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

    private static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}

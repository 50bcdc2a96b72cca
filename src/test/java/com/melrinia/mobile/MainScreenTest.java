package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.login2.SignInFixture;

import com.melrinia.mobile.host.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import push.notification.NotificationChannel;
import push.notification.NotificationSender;

/**
 * The main screen's jobs as a user runs them on a stand-in: the entry warning of important letters
 * opens the letter, read it warns no more; the More menu has its words, its items open their screens, it changes the
 * organisation (a blocked one's warning keeps the user on the organisation choice; the other
 * organisation's main screen: the More screen finds the device credentials in the same vault the
 * sign-in filled) and its exit returns to the PIN entry; a notification's tap opens the channel's
 * screen; an expired access token is refreshed once, a refused refresh ends the session; the inactivity
 * timer returns to the PIN entry, a crash shows the fatal error screen, which shares the log file; the
 * login screen's link and its demo sign-in; an SBP B2B link opened before sign-in opens the transfer after it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    private final AppLauncher user = new AppLauncher();

    @Test
    public void moreMenuChangesOrganisationAndTheSessionEnds() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            // Ромашка's entry warning: one important letter, its button opens it; read, it warns no more (back on the main
            // screen, nor when the tabs are switched)
            this.user.run(SharedScreensTest.SIGN_IN + ";wait:2000;click:btnTop;until:LetterViewActivity;wait:1500;back;wait:1500;"
                    + "click:tabSecondary;wait:1500;click:tabPayments;wait:1500");
            assertTrue(this.user.dialogs().isEmpty());
            assertEquals(this.user.current().getString(R.string.more_templates), text("tvTemplates"));
            this.user.run("click:tvTemplates;until:TemplateListActivity;back;click:tvConstructorDocuments;until:ConstructorDocumentsListActivity;back;"
                    + "click:tvSettings;until:SettingsGroupActivity;wait:2000");
            // The documents waiting for the user's action (the stand-in's weblite count) mark the settings' employees row
            assertTrue(Integer.parseInt(text("nav_badge")) > 0);
            this.user.run("back;click:tvHelp;until:HelpActivity;back;click:tvLanleNix;until:LanleNixActivity;back");

            // A notification of the main channel opens the notification list
            NotificationSender.INSTANCE.send(this.user.current(), "Поступление на счёт", "Банк", NotificationChannel.MAIN);
            this.user.run("notification:0;until:StdNotificationsListActivity;back");

            // The access token expires (the stand-in's 300 s): the next request's 401 refreshes it once and the request goes on,
            // the device credentials moved to the new token (the change of organisation finds them under it)
            this.user.run("clock:400;click:tabSecondary;wait:2000;click:tabPayments;wait:1000");
            // The blocked organisation's warning closes on the organisation choice; Вектор's term of office warning closes over its main screen
            this.user.run("click:btChangeOrganization;until:ClientSelectActivity;click:layoutFront@1;wait:2000;click:btnTop;wait:1000");
            assertEquals("ClientSelectActivity", this.user.current().getClass().getSimpleName());
            this.user.run("click:layoutFront@0;until:NavigationActivity;wait:2000;click:btnTop;wait:1000");
            assertEquals("АО \"Вектор\"", text("tvTitle"));
            assertTrue(this.user.dialogs().isEmpty());

            // The More screen's exit, confirmed, returns to the PIN entry
            this.user.run("click:tabPayments;wait:1000;click:tvExit;click:btnOk;until:PinEnterActivity;click:btn1;click:btn5;click:btn9;click:btn3;"
                    + "until:ClientSelectActivity;click:layoutFront@2;until:NavigationActivity");
            // The stand-in's inactivity timeout is 300 (the timer takes minutes)
            this.user.run("idle:18060000;until:PinEnterActivity");
            assertEquals("PinEnterActivity", this.user.current().getClass().getSimpleName());
            // The refresh token expired too (3600 s): the refused refresh ends the session, the next start asks to sign in
            this.user.run("click:btn1;click:btn5;click:btn9;click:btn3;until:ClientSelectActivity;click:layoutFront@2;until:NavigationActivity;"
                    + "wait:2000;clock:4000;click:tabSecondary;wait:2000;restart;until:LoginActivity");
            assertEquals("LoginActivity", this.user.current().getClass().getSimpleName());
            this.user.run("crash:broken;until:FatalErrorViewActivity");
            assertEquals("FatalErrorViewActivity", this.user.current().getClass().getSimpleName());
            // Its share opens the log file in a viewer the user picks, its send hands the file to another app
            this.user.run("wait:1000;click:btnShare");
            android.content.Intent shared = this.user.left().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
            assertEquals("text/*", shared.getType());
            assertTrue(String.valueOf(shared.getData()).endsWith("/logs/app.log"));
            this.user.run("click:btnSend");
            shared = this.user.left().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
            assertEquals(android.content.Intent.ACTION_SEND, shared.getAction());
            assertTrue(String.valueOf(shared.getParcelableExtra(android.content.Intent.EXTRA_STREAM)).endsWith("/logs/app.log"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void loginLinkLeavesTheAppAndDemoSignInReachesTheDemoOrganisation() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            String origin = SignInFixture.readOrigin(server);
            this.user.start(origin, 0);
            // The stand-in's environment has the zero-client licence: the link is the web client's sign-in
            this.user.run("until:LoginActivity;wait:1000;click:buttonRegistration;wait:500");
            assertEquals(origin + "/zeroclient/#/auth", String.valueOf(this.user.left().getData()));
            this.user.run("click:buttonDemo;until:NavigationActivity;wait:2000");
            assertEquals("ООО \"Демо\"", text("tvTitle"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void aB2bLinkOpenedBeforeSignInOpensTheTransferAfterIt() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            // Not signed in: the link goes through the splash and the sign-in; the main screen, with no entry warning
            // for Петрова's one organisation, dispatches it to the transfer
            this.user.run("until:LoginActivity;view:https://b2b.cbrpay.ru/BD1000VEKTOR00000000000000000002;wait:2000;until:LoginActivity;"
                    + "type:efUserName=petrova;type:efUserPassword=Secret#22;click:buttonEnter;until:OtpActivity;sms:etEnterSms;click:btnSend;"
                    + "until:PinSetActivity;click:btn1;click:btn5;click:btn9;click:btn3;wait:500;click:btn1;click:btn5;click:btn9;click:btn3;"
                    + "until:SbpCreateB2bTransferActivity;wait:3000");
            assertEquals("АО «Вектор» — оптовый склад, INN 5004987651", text("tvRecipient"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void unreadNotificationsMarkThePaymentsTabAndTheActionPanelActsOnTheFeed() throws Exception {
        // A bank with push (login type PHONE): the main screen asks the unread count, the stand-in's 2 for Ромашка
        Process server = SignInFixture.startStandIn("--auth-type", "PHONE");
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            this.user.run(NotificationsTest.SIGN_IN_BY_PHONE.replace("until:NavigationActivity", "until:EnableNotificationsActivity")
                    + ";click:btnEnable;permission:grant;until:NavigationActivity;wait:3000");
            android.view.ViewGroup tab = (android.view.ViewGroup) this.user.current().findViewById(this.user.current().getResources()
                    .getIdentifier("tabPrimary", "id", this.user.current().getPackageName()));
            android.view.View dot = tab.getChildAt(0) instanceof TextView ? tab.getChildAt(1) : tab.getChildAt(0);
            assertEquals(android.view.View.VISIBLE, dot.getVisibility());

            // An operation held in the account's feed is selected: the bottom action panel takes the bottom navigation's place,
            // and its clear-selection action, handed to the feed, gives it back
            this.user.run("click:btnTop;until:LetterViewActivity;back;until:NavigationActivity;wait:1000;tap:40702810600000000101;wait:4000;"
                    + "press:Размещение депозита;wait:2000");
            assertEquals(android.view.View.GONE, view("bottomNavigation").getVisibility());
            this.user.run("compose:Clear selection;wait:2000");
            assertEquals(android.view.View.VISIBLE, view("bottomNavigation").getVisibility());
            assertEquals(android.view.View.GONE, view("bottomActionPanel").getVisibility());
            // The More menu's notifications item (the STD regime of a PHONE-login bank) opens the notification list
            this.user.run("click:tabPayments;wait:1500;click:tvNotifications;until:StdNotificationsListActivity;wait:2000");
            assertEquals("StdNotificationsListActivity", this.user.current().getClass().getSimpleName());
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    private android.view.View view(String id) {
        return this.user.current().findViewById(this.user.current().getResources().getIdentifier(id, "id", this.user.current().getPackageName()));
    }

    private String text(String id) {
        return ((TextView) this.user.current().findViewById(this.user.current().getResources()
                .getIdentifier(id, "id", this.user.current().getPackageName()))).getText().toString();
    }
}

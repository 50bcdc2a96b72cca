package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.login2.SignInFixture;

import com.melrinia.mobile.host.AppLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings and the other services as a signed-in user runs them from the main screen on the stand-in:
 * the PIN changed (a weak one refused) and fingerprint sign-in turned on, both taken by the next
 * start; the settings rows (document confirmation, the organisation's indicator, language, screenshots); help, the
 * bank's contacts and the constructor documents (their save and sign messages).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    private static final String PIN = "click:btn1;click:btn5;click:btn9;click:btn3";
    private static final String NEW_PIN = "click:btn2;click:btn5;click:btn8;click:btn0";
    private static final String SETTINGS = "click:tabPayments;wait:1000;click:tvSettings;until:SettingsGroupActivity;wait:1000";

    private Process server;
    private final AppLauncher user = new AppLauncher();

    @Before
    public void startStandInAndApp() throws Exception {
        this.server = SignInFixture.startStandIn();
        this.user.start(SignInFixture.readOrigin(this.server), 0);
    }

    @After
    public void stopStandIn() throws Exception {
        this.server.destroy();
        this.server.waitFor();
    }

    @Test
    public void theNewPinAndTheFingerprintSignInOnTheNextStart() throws Exception {
        this.user.run(SharedScreensTest.SIGN_IN + ";" + SETTINGS
                + ";pref:pref_key_pin;until:SettingsPinActivity;wait:500;pref:settings_preference_key_pin_change;"
                + "until:PinConfirmActivity;" + PIN + ";until:PinResetActivity;wait:500;"
                + "click:btn1;click:btn1;click:btn1;click:btn1;wait:1000");
        assertEquals(string(R.string.pinRepeatedCharsError), text("messageText"));

        this.user.run("tap:" + string(R.string.close) + ";" + NEW_PIN + ";wait:500;" + NEW_PIN + ";until:SettingsPinActivity;wait:1000");
        assertEquals(string(R.string.pin_change_success), ShadowToast.getTextOfLatestToast());

        // the user sets a finger up on the phone, then turns fingerprint sign-in on
        this.user.run("fingerprint:enrol;back;until:SettingsGroupActivity;pref:pref_key_pin;until:SettingsPinActivity;wait:500;"
                + "pref:settings_preference_key_use_fingerprint;until:PinConfirmActivity;" + NEW_PIN
                + ";until:SetFingerprintActivity;wait:1000;fingerprint:ok;until:SettingsPinActivity;wait:500;"
                + "restart;until:PinEnterActivity;wait:1000;fingerprint:fail;wait:1000");
        assertEquals("PinEnterActivity", this.user.current().getClass().getSimpleName());

        this.user.run("fingerprint:ok;until:ClientSelectActivity");
        assertEquals("ClientSelectActivity", this.user.current().getClass().getSimpleName());

        // the old PIN no longer opens the stored sign-in, the new one does
        this.user.run("restart;until:PinEnterActivity;wait:500;" + PIN + ";wait:1500;" + NEW_PIN + ";until:ClientSelectActivity");
        assertEquals("ClientSelectActivity", this.user.current().getClass().getSimpleName());
    }

    @Test
    public void settingsRowsAndTheOtherServices() throws Exception {
        this.user.run(SharedScreensTest.SIGN_IN + ";" + SETTINGS);
        // shown for a signed-in user (not the demo session), with the stand-in's SMS confirmation
        assertEquals(string(R.string.document_confirmation_title), findText(string(R.string.document_confirmation_title)));
        // The organisation's reliability indicator shows its status (the register's), not its name
        this.user.run("pref:pref_key_organization;until:OrganizationInfoActivity;wait:2000");
        assertEquals("Status: ACTIVE", text("tvIndicatorStatus"));
        this.user.run("back;until:SettingsGroupActivity;wait:500");

        // Russian chosen: the settings and the main screen below read Russian; English again reads English
        this.user.run("pref:pref_key_locale;until:LocaleChangeActivity;wait:1000;click:rbLanguageRu;wait:1500");
        assertEquals("Язык изменён", ShadowToast.getTextOfLatestToast());
        this.user.run("back;until:SettingsGroupActivity;wait:500");
        assertEquals("Организация", findText("Организация"));
        this.user.run("back;until:NavigationActivity;wait:1000");
        assertEquals("Контрагенты", findText("Контрагенты"));
        this.user.run(SETTINGS + ";pref:pref_key_locale;until:LocaleChangeActivity;wait:1000;click:rbLanguageEn;wait:1500");
        assertEquals("Language changed", ShadowToast.getTextOfLatestToast());
        assertEquals("Language", findText("Language"));

        this.user.run("back;until:SettingsGroupActivity;pref:pref_key_document_confirmation;until:SettingsDocumentConfirmationActivity;"
                + "wait:2000;compose:" + string(R.string.confirm_type_sms_title) + ";wait:1500");
        assertEquals("SettingsDocumentConfirmationActivity", this.user.current().getClass().getSimpleName());

        this.user.run("back;until:SettingsGroupActivity;wait:500");
        int secure = this.user.current().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE;
        this.user.run("pref:pref_key_screenshot;wait:1000");
        assertNotEquals(secure, this.user.current().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

        // the user's other phone unbound: the list loads again and shows it blocked (dimmed)
        this.user.run("pref:pref_key_device_list;until:DeviceListActivity;wait:3000;click:lnDevice@1;wait:1000;click:btnOk;wait:3000");
        android.view.ViewGroup devices = this.user.current().findViewById(this.user.current().getResources()
                .getIdentifier("recyclerView", "id", this.user.current().getPackageName()));
        assertEquals(0.6f, devices.getChildAt(1).findViewById(this.user.current().getResources()
                .getIdentifier("lnDevice", "id", this.user.current().getPackageName())).getAlpha(), 0.001f);
        this.user.run("back;until:SettingsGroupActivity;wait:500");

        this.user.run("back;until:NavigationActivity;wait:500;click:tabPayments;wait:1000;click:tvHelp;until:HelpActivity;"
                + "wait:1500;compose:Employees' access to the bank;until:InstructionsActivity;wait:1500");
        assertTrue(text("tvInstruction").length() > 0);

        this.user.run("back;until:HelpActivity;back;until:NavigationActivity;wait:500;click:tvLanleNix;until:LanleNixActivity;"
                + "wait:2000;compose:8 800 000-00-00;wait:500");
        assertNotNull(this.user.left());
        assertEquals(Intent.ACTION_DIAL, this.user.left().getAction());

        this.user.run("back;until:NavigationActivity;wait:500;click:tvConstructorDocuments;until:ConstructorDocumentsListActivity;wait:2500");
        assertEquals("Заявка на инкассацию", findText("Заявка на инкассацию"));

        // АО "Вектор"'s new cash collection request (a client request of the constructor) in its account's feed:
        // viewed (its amount shown), edited (its amount saved), its print form downloaded, then deleted through the selection
        // a new cash collection request: the bank's form, an empty required address refused by the form, then
        // typed, signed with the cloud key and shown saved (its new id, the typed address)
        this.user.run("tap:Заявка на инкассацию;until:ConstructorDocumentEditActivity;wait:3000;type:etView@0=29.12.2026;"
                + "type:etView@2=75000;click:btnSave;wait:1500");
        assertEquals("ConstructorDocumentEditActivity", this.user.current().getClass().getSimpleName());
        assertEquals(string(R.string.required_field_error), findText(string(R.string.required_field_error))); // under the address
        this.user.run("type:etView@1=г. Москва, ул. Лесная, д. 3;click:btnSign;until:SelectSignKeyActivity;wait:1500;"
                + "tap:Облачная подпись Иванова;wait:1500;type:etValue=KeyPass123;click:btnApply;until:ConstructorDocumentViewActivity;wait:2000");
        // the signed save's message
        assertEquals("The document is signed", ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(((androidx.appcompat.app.AppCompatActivity) this.user.current()).getSupportActionBar().getSubtitle()).matches("\\d+"));
        assertEquals("г. Москва, ул. Лесная, д. 3", findText("г. Москва, ул. Лесная, д. 3"));
        // a turnover certificate for a 19-digit account: the bank refuses it, its message under the account
        this.user.run("back;until:ConstructorDocumentsListActivity;tap:Справка об оборотах;until:ConstructorDocumentEditActivity;"
                + "wait:3000;type:etView@0=4070281060000000010;type:etView@1=01.12.2026;type:etView@2=15.12.2026;click:btnSave;wait:2500");
        assertEquals("Неверный формат значения", findText("Неверный формат значения"));
        this.user.run("back;until:ConstructorDocumentsListActivity;back;"
                + "until:NavigationActivity;wait:500;click:btChangeOrganization;until:ClientSelectActivity;click:layoutFront@0;"
                + "until:NavigationActivity;wait:2000;click:btnTop;wait:1000;click:tabSecondary;wait:1000;click:sclContainer@1;wait:3000");
        assertEquals("New", findText("New"));
        this.user.run("click:layoutFront@1;until:ConstructorDocumentViewActivity;wait:2000");
        assertEquals("150000.00", findText("150000.00"));
        this.user.run("back;until:NavigationActivity;wait:1500;"
                + "click:buttonMenuCopy@1;until:ConstructorDocumentEditActivity;wait:3000;type:etView@2=90000;click:btnSave;"
                + "until:ConstructorDocumentViewActivity");
        assertEquals("The document is saved", ShadowToast.getTextOfLatestToast());
        this.user.run("back;until:NavigationActivity;wait:1500;"
                + "press:New;wait:1500;compose:Download;wait:3000");
        Intent print = this.user.left().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(String.valueOf(print.getData()), String.valueOf(print.getData()).endsWith("_constr_cash_collection_1.pdf"));
        this.user.run("compose:Delete;wait:1500;click:btnCancel;wait:3000");
        assertEquals(null, findText("New"));
    }

    private String string(int id) {
        return this.user.current().getString(id);
    }

    /** The first shown text of the view of that id, on the screen or in its open dialogs. */
    private String text(String id) {
        int res = this.user.current().getResources().getIdentifier(id, "id", this.user.current().getPackageName());
        java.util.List<View> roots = new java.util.ArrayList<>(this.user.dialogs());
        roots.add(this.user.current().getWindow().getDecorView());
        for (View root : roots) {
            View view = root.findViewById(res);
            if (view instanceof TextView) {
                return ((TextView) view).getText().toString();
            }
        }
        return null;
    }

    private String findText(String text) {
        return findText(this.user.current().getWindow().getDecorView(), text);
    }

    private static String findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.getVisibility() == View.VISIBLE) {
            return text;
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

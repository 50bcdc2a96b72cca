package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.melrinia.mobile.host.ViewTexts.firstText;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import app.login2.SignInFixture;

import com.melrinia.mobile.host.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The organisation's employees as a signed-in user opens them from settings on the stand-in: the
 * list with the stand-in's rows, narrowed by the search, a picked employee's card with its tabs, her
 * salary edited and removed and her login credentials sent, another employee's bank access unblocked,
 * and on the user's own card the salary, his signing keys, a key's certificate exported, his cloud key's
 * password changed and the refused self-block.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmployeesTest {
    private static final String ORDER = "click:btnCreateEs;wait:2000;icon:branchField;wait:500;tap:АО Банк;click:nextButton;"
            + "wait:1500;click:agreementCheckBox;click:nextButton;wait:1500;";

    private final AppLauncher user = new AppLauncher();

    @Test
    public void theListFilteredAndAnEmployeesCard() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            this.user.run(SharedScreensTest.SIGN_IN + ";click:tabPayments;wait:1000;click:tvSettings;"
                    + "until:SettingsGroupActivity;wait:1000;pref:pref_key_employees;until:EmployeeListActivity;wait:2000");
            ViewGroup rows = (ViewGroup) view("rvEmployees");
            assertEquals(5, rows.getChildCount());
            assertEquals("Иванов Иван Иванович", firstText(rows));

            // The filter screen narrows the list to the employees with access, then back to all
            this.user.run("click:buttonFilter;until:EmployeesFilterActivity;wait:1000;click:rb_employee_access;click:btnApply;"
                    + "until:EmployeeListActivity;wait:1500");
            assertEquals(1, rows.getChildCount());
            assertEquals("Иванов Иван Иванович", firstText(rows));
            this.user.run("click:buttonFilter;until:EmployeesFilterActivity;wait:1000;click:rb_employee_all;click:btnApply;"
                    + "until:EmployeeListActivity;wait:1500");
            assertEquals(5, rows.getChildCount());

            this.user.run("type:etSearch=Смир;wait:1500");
            assertEquals(1, rows.getChildCount());
            assertEquals("Смирнова Анна Викторовна", firstText(rows));

            this.user.run("tap:Смирнова Анна Викторовна;until:EmployeeInfoActivity;wait:2000");
            assertEquals("Смирнова А.В.", firstText(view("toolbar")));
            assertEquals("Personal data", firstText(view("tabs")));

            // Her salary: the stored pay method and the NDFL rates shown, a new amount saved, then the salary removed
            assertEquals("На счёт в другом банке", firstText(view("efPayMethod")));
            assertEquals(3, ((ViewGroup) view("ndflSelector")).getChildCount());
            this.user.run("type:efSalary=120000;click:btnSave@1;wait:2000");
            assertEquals("Data saved", ShadowToast.getTextOfLatestToast());
            this.user.run("click:switchTordaRen;click:btnSave@1;wait:2000");
            assertEquals("Data saved", ShadowToast.getTextOfLatestToast());
            // her login credentials sent to the e-mail typed
            this.user.run("type:efLogin=smirnova@example.com;type:efPhone=79990001122;click:btnSend;wait:2000");
            assertEquals("Credentials sent", ShadowToast.getTextOfLatestToast());
            // her access saved as an employee_management document signed with the cloud key, then the credentials sent again
            int toasts = ShadowToast.shownToastCount();
            this.user.run("click:btnSave@2;until:SelectSignKeyActivity;wait:1500;tap:Облачная подпись Иванова;wait:1500;"
                    + "type:etValue=KeyPass123;click:btnApply;until:EmployeeInfoActivity;wait:3000");
            // "Employee saved", then "Credentials sent"
            assertEquals(toasts + 2, ShadowToast.shownToastCount());
            assertEquals("Credentials sent", ShadowToast.getTextOfLatestToast());

            // An employee the bank's card marks with a sign key (blockedByBank/blockedByIndicator) and a login
            // has her personal data editable: an empty first name gets the field's own message, then the typed
            // name and position saved as an employee_management document signed with the cloud key, which the
            // bank executes
            this.user.run("back;until:EmployeeListActivity;type:etSearch=Як;wait:1500;tap:Яковлева Ольга Сергеевна;"
                    + "until:EmployeeInfoActivity;wait:2000;type:efFirstName=;click:btnSave@0;wait:1000");
            assertEquals("Required field", String.valueOf(errorOf("efFirstName")));
            // Her form's Save stands below its fields
            assertTrue(view("content").findViewById(R.id.btnSave).getTop() > view("content").findViewById(R.id.efPosition).getTop());
            this.user.run("type:efFirstName=Ольга;type:efLastName=Ярцева;type:efPosition=Старший кладовщик;click:btnSave@0;"
                    + "until:SelectSignKeyActivity;wait:1500;tap:Облачная подпись Иванова;wait:1500;"
                    + "type:etValue=KeyPass123;click:btnApply;until:EmployeeInfoActivity;wait:3000");
            assertEquals("Employee saved", ShadowToast.getTextOfLatestToast());
            this.user.run("back;until:EmployeeListActivity;type:etSearch=Ярц;wait:1500");
            assertEquals("Ярцева Ольга Сергеевна", firstText(rows = (ViewGroup) view("rvEmployees")));
            assertTrue(shows(rows.getChildAt(0), "Старший кладовщик"));

            // Another employee's blocked bank access switched on; his card, opened again, shows it on
            this.user.run("type:etSearch=Яч;wait:1500;tap:Ячменев Сергей Павлович;until:EmployeeInfoActivity;wait:2000");
            assertFalse(((Checkable) view("switchAccessBank")).isChecked());
            // the bank names admins as managers: the access message's link lists the responsible persons
            this.user.run("link:tvAccessMessage;wait:1500");
            assertTrue(shows(this.user.dialogs().get(0), "Иванов Иван Иванович"));
            this.user.run("click:button;wait:500");
            this.user.run("click:switchAccessBank;wait:1500;back;until:EmployeeListActivity;wait:1500;"
                    + "tap:Ячменев Сергей Павлович;until:EmployeeInfoActivity;wait:2000");
            assertTrue(((Checkable) view("switchAccessBank")).isChecked());
            this.user.run("back;until:EmployeeListActivity");

            // The user's own card: the salary read-only, and blocking oneself refused by the bank
            this.user.run("type:etSearch=Ив;wait:1500;tap:Иванов Иван Иванович;"
                    + "until:EmployeeInfoActivity;wait:2000");
            assertEquals("250000.00 ₽", firstText(view("tvSalaryAmount")));
            // his signing keys on the access tab
            assertEquals(2, ((ViewGroup) view("rvEsKeys")).getChildCount());
            assertEquals("Облачная подпись Иванова", firstText(view("rvEsKeys")));
            // the cloud key's certificate exported: the PDF the stand-in made leaves the app
            this.user.run("click:btnMenuPrint@0;wait:2000");
            String left = AppLauncher.describe(this.user.left());
            assertTrue(left, left.contains("5001.pdf type application/pdf"));
            // his cloud key's password change, offered on his own card: a wrong old password gets the bank's
            // message, the right one changes it and the card is back
            this.user.run("click:btnMenuChangePassword@0;wait:1500;type:etValue@0=NewPass456;type:etValue@1=Wrong1234;"
                    + "type:etValue@2=NewPass456;click:nextButton;wait:2000");
            String wrong = firstText(this.user.dialogs().get(0).findViewById(R.id.messageText));
            assertTrue(wrong, wrong.startsWith("Неверный пароль ключа"));
            this.user.run("click:btnCancel;type:etValue@1=KeyPass123;click:nextButton;until:EmployeeInfoActivity;wait:1500");
            this.user.run("click:switchAccessBank;wait:1500");
            View dialog = this.user.dialogs().get(0);
            assertEquals(this.user.current().getString(R.string.error_action_failed), firstText(dialog.findViewById(R.id.messageText)));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    /**
     * The key password kept for the session, then a cloud key ordered on the user's own card:
     * owner's document, branch, agreement, the key's name and password (a mismatched repeat refused with the
     * code's message); the order it makes signed with his key (after a USB token looked for and not found),
     * which the bank executes, a second order
     * signed without the password typed again; at the next start the main screen offers the issued keys: the first
     * taken with its password (a mismatched confirmation refused first), the second dropped.
     */
    @Test
    public void aCloudKeyOrderedSignedAndConfirmed() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            this.user.run(SharedScreensTest.SIGN_IN + ";click:tabPayments;wait:1000;click:tvSettings;"
                    + "until:SettingsGroupActivity;wait:1000;pref:pref_key_sign_key_password;until:SettingsSignKeyPasswordActivity;"
                    + "wait:1500;composetap:Sign key password;wait:1000;compose:For the session;wait:1000;back;"
                    + "until:SettingsGroupActivity;wait:1000;pref:pref_key_employees;until:EmployeeListActivity;wait:2000;"
                    + "type:etSearch=Ив;wait:1500;tap:Иванов Иван Иванович;until:EmployeeInfoActivity;wait:2000;click:btnCreateEs;wait:2000");
            // the key owner step's last field (the branch) whole, not squeezed at the screen's edge
            assertEquals(view("serial").getHeight(), view("branchField").getHeight());
            this.user.run(ORDER.replace("click:btnCreateEs;wait:2000;", "")
                    + "type:nameField=Облако-2;type:passwordField=Secret123;type:repeatPasswordField=Secret12;click:nextButton;wait:1000");
            assertEquals("Passwords do not match", String.valueOf(errorOf("repeatPasswordField")));
            this.user.run("type:repeatPasswordField=Secret123;click:nextButton;until:OrderEsViewActivity;wait:2000");
            assertEquals("Облако-2", firstText(view("tvKind")));
            assertEquals("АО Банк", firstText(view("tvBranch")));
            // a USB token looked for first: none is attached to the host's USB manager
            this.user.run("click:btnSign;until:SelectSignKeyActivity;wait:1500;click:btnAddToken;wait:1500");
            assertEquals("USB device not found", firstText(this.user.dialogs().get(0).findViewById(R.id.messageText)));
            this.user.run("click:btnCancel;tap:Облачная подпись Иванова;wait:1500;"
                    + "type:etValue=KeyPass123;click:btnApply;until:OrderEsViewActivity;wait:3000");
            assertEquals("Executed", firstText(view("tvStatus")));
            // the key's password kept for the session: the next order is signed on the key's tap alone
            this.user.run("back;until:EmployeeInfoActivity;wait:1500;" + ORDER + "type:nameField=Облако-3;"
                    + "type:passwordField=Secret456;type:repeatPasswordField=Secret456;click:nextButton;until:OrderEsViewActivity;"
                    + "wait:2000;click:btnSign;until:SelectSignKeyActivity;wait:1500;tap:Облачная подпись Иванова;"
                    + "until:OrderEsViewActivity;wait:3000");
            assertEquals("Облако-3", firstText(view("tvKind")));
            assertEquals("Executed", firstText(view("tvStatus")));

            this.user.run("restart;until:PinEnterActivity;click:btn1;click:btn5;click:btn9;click:btn3;"
                    + "until:ClientSelectActivity;click:layoutFront@2;until:ConfirmCloudKeyActivity;wait:1500;"
                    + "type:inputPassword=Secret123;type:inputPasswordConfirm=Secret12;click:btnCreate;wait:1500");
            assertEquals("Passwords do not match", firstText(this.user.dialogs().get(0).findViewById(R.id.messageText)));
            // taken, the main screen offers the other issued key, which the user drops
            this.user.run("click:btnCancel;type:inputPasswordConfirm=Secret123;type:inputName=Облако Иванова 2;"
                    + "click:btnCreate;wait:2000;until:ConfirmCloudKeyActivity;tap:Key deletion;wait:1000;click:btnOk;"
                    + "until:NavigationActivity;wait:2000");
            assertEquals("NavigationActivity", this.user.current().getClass().getSimpleName());
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    /**
     * The key's password kept under the fingerprint: with a finger set up, the key-password settings
     * offer the fingerprint; a recall signed with the typed password hands the key to the fingerprint screen,
     * which keeps it on the finger's touch; the next document (a cloud key's order) is signed by the finger alone.
     */
    @Test
    public void theKeysPasswordKeptUnderTheFingerprint() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            this.user.run(SharedScreensTest.SIGN_IN + ";fingerprint:enrol;click:tabPayments;wait:1000;click:tvSettings;"
                    + "until:SettingsGroupActivity;wait:1000;pref:pref_key_sign_key_password;until:SettingsSignKeyPasswordActivity;"
                    + "wait:1500;compose:Fingerprint;wait:1500;back;until:SettingsGroupActivity;back;until:NavigationActivity;"
                    + "click:tabSecondary;wait:1000;click:sclContainer@1;wait:3000;type:etQuery=январь;wait:3000;tap:Accepted;"
                    + "until:DocumentViewActivity;wait:2000;compose:Recall;wait:1500;type:etValue=Ошибка в сумме;click:btnOk;"
                    + "until:SelectSignKeyActivity;wait:1500;tap:Облачная подпись Иванова;wait:1500;type:etValue=KeyPass123;"
                    + "click:btnApply;until:SetFingerprintEsPasswordActivity;wait:1500;fingerprint:ok;until:DocumentViewActivity;"
                    + "wait:1500;back;until:NavigationActivity;wait:1000;click:tabPayments;wait:1000;click:tvSettings;"
                    + "until:SettingsGroupActivity;wait:1000;pref:pref_key_employees;until:EmployeeListActivity;wait:2000;"
                    + "type:etSearch=Ив;wait:1500;tap:Иванов Иван Иванович;until:EmployeeInfoActivity;wait:2000;" + ORDER
                    + "type:nameField=Облако-2;type:passwordField=Secret123;type:repeatPasswordField=Secret123;click:nextButton;"
                    + "until:OrderEsViewActivity;wait:2000;click:btnSign;until:SelectSignKeyActivity;wait:1500;"
                    + "tap:Облачная подпись Иванова;wait:1500");
            // the key offered with its kept password: the finger's touch signs, no password typed
            assertTrue(shows(this.user.current().getWindow().getDecorView(), "Password kept for signing by fingerprint"));
            this.user.run("fingerprint:ok;until:OrderEsViewActivity;wait:3000");
            assertEquals("Executed", firstText(view("tvStatus")));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    private CharSequence errorOf(String id) {
        return ((com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView) view(id)).getError();
    }

    private View view(String id) {
        return this.user.current().findViewById(this.user.current().getResources()
                .getIdentifier(id, "id", this.user.current().getPackageName()));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}

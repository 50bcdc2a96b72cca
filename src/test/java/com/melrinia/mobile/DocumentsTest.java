package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.melrinia.mobile.host.ViewTexts.firstText;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.login2.SignInFixture;

import com.melrinia.mobile.host.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Documents as a signed-in user acts on them from the main screen: the count of documents waiting for an
 * action (More, Settings) before and after one is confirmed; the feed filtered by period, category and text, a
 * row selected and its print form downloaded; a
 * payment over the confirmation
 * threshold signed with the cloud key (a wrong key password refused by the bank) and confirmed by
 * the SMS code (a wrong code refused); the template list's rename and delete; a payment the bank
 * has accepted recalled with a reason, signed with the key; a payment saved with a picked file (another
 * picked one removed before saving), its file downloaded on the document; a payment saved with a file reopened
 * in its editor and the file removed on the bank.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentsTest {
    /** From the products tab: the account's feed, searched, and the document of that status opened. */
    private static String openDocument(String search, String status) {
        return "wait:1000;click:sclContainer@1;wait:3000;type:etQuery=" + search + ";wait:3000;tap:"
                + status + ";until:DocumentViewActivity;wait:2000";
    }

    private static final String KEY = "until:SelectSignKeyActivity;wait:1500;tap:Облачная подпись Иванова;wait:1500;type:etValue=";

    private final AppLauncher user = new AppLauncher();

    @Test
    public void aPaymentIsSignedWithTheCloudKeyAndConfirmedBySmsCode() throws Exception {
        java.io.File state = java.nio.file.Files.createTempDirectory("bank-state").toFile();
        Process server = SignInFixture.startStandIn(state);
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            // the documents waiting for an action (three in the seed) and the tax tasks past their deadline (as many as
            // the day has), on the Settings screen of More (its Employees row)
            this.user.run(SharedScreensTest.SIGN_IN + ";click:tabPayments;wait:1000;click:tvSettings;"
                    + "until:SettingsGroupActivity;wait:2000");
            int waiting = 3 + Integer.parseInt(SignInFixture.stored(state, "SELECT COUNT(*) FROM tax_tasks WHERE org_id = '1001'"
                    + " AND completed_at IS NULL AND deleted = 0 AND deadline <= date('now', 'localtime')"));
            assertEquals(String.valueOf(waiting), text("nav_badge"));

            // the feed filtered by period, category and text: Смирнов's two payments of the week
            this.user.run("back;until:NavigationActivity;click:tabSecondary;wait:1000;click:sclContainer@1;wait:3000;"
                    + "tap:Period All time;wait:1500;tap:Last 7 days;wait:3000;click:buttonFilter;"
                    + "until:EventCategoryFilterActivity;click:rbEventsDocuments;click:btnApply;until:NavigationActivity;"
                    + "wait:3000;type:etQuery=Смирнов;wait:3000");
            String rows = texts(view("rvEvents"), new StringBuilder()).toString();
            assertTrue(rows, rows.contains("For acceptance") && rows.contains("-7 500,00 ₽")
                    && !rows.contains("150 000") && !rows.contains("Входящий остаток"));

            // the organisation's loan account gives the payment save right: a new payment opens in the editor, where the
            // user types its recipient's name and KPP before signing
            // saved with a picked file, it reopens in the same editor, whose list removes the file on the bank
            String edit = "tap:New;until:WizardActivity;wait:3000;type:efRcptName=ООО \"Поставщик\";"
                    + "type:efRcptKpp=770201001;click:btnNext;wait:2000;";
            this.user.run("type:etQuery=150000;wait:3000;" + edit + "compose:Add attachments;wait:1000;"
                    + "pick:act.txt=Акт сверки;wait:2000;click:btnSave;wait:3000;" + edit);
            assertEquals("act.txt ", files());
            this.user.run("composeicon:act.txt;wait:1000;click:btnSave;wait:3000;" + edit);
            assertEquals("", files());
            this.user.run("click:btnSign;" + KEY + "wrong;click:btnApply;wait:2500");
            assertNotNull(dialog("ConfirmationDialog"));

            this.user.run("click:btnSign;" + KEY + "KeyPass123;click:btnApply;until:DocumentConfirmActivity;wait:2000;"
                    + "type:etValue=000000;click:btnConfirm;wait:2000");
            assertNotNull(dialog("ErrorBottomSheetDialog"));

            this.user.run("sms:etValue;click:btnConfirm;until:PaymentTotalActivity;wait:1500");
            assertEquals("The document has been sent", text("tvTitle"));
            this.user.run("click:btnOpenDocument;until:NavigationActivity;wait:1000");

            // one document fewer waits for an action
            this.user.run("click:tabPayments;wait:1000;click:tvSettings;until:SettingsGroupActivity;wait:2000");
            assertEquals(String.valueOf(waiting - 1), text("nav_badge"));

            // back in the feed, two rows held select them; the bottom panel's share exports both in one print form
            // and its delete removes them at once; the bank refuses the one on acceptance
            this.user.run("back;until:NavigationActivity;click:tabSecondary;wait:1000;click:sclContainer@1;wait:3000;"
                    + "click:buttonFilter;until:EventCategoryFilterActivity;click:rbEventsDocuments;click:btnApply;"
                    + "until:NavigationActivity;wait:3000;type:etQuery=Смирнов;wait:3000;press:New;wait:1000;"
                    + "press:For acceptance;wait:1500;compose:Share;wait:3000");
            Intent view = this.user.left().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(String.valueOf(view.getData()), String.valueOf(view.getData()).endsWith("_2.pdf"));
            this.user.run("compose:Delete;wait:1500;click:btnCancel;wait:5000");
            StringBuilder results = texts(this.user.current().getWindow().getDecorView(), new StringBuilder());
            for (View sheet : this.user.dialogs()) {
                texts(sheet, results);
            }
            assertTrue(results.toString(), results.indexOf("1 document") >= 0
                    && results.indexOf("Документ в статусе FOR_ACCEPTANCE удалить нельзя") >= 0);
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void templatesAreRenamedAndDeletedAndAPaymentRecalled() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            // a payment from the template with two files picked, the second removed again, saved: one file on the bank
            // (its recipient's name cleared: the incomplete payment is kept as a draft)
            this.user.run(SharedScreensTest.SIGN_IN + ";click:tabPayments;wait:1000;click:tvTemplates;"
                    + "until:TemplateListActivity;wait:2000;tap:Аренда офиса;until:WizardActivity;wait:3000;type:efRcptName=;click:btnNext;wait:2000;"
                    + "type:efAmount=45000;compose:Add attachments;wait:1000;pick:act.txt=Акт сверки за декабрь;wait:2000;"
                    + "compose:Add attachments;wait:1000;pick:invoice.txt=Счет 17;wait:2000;composeicon:invoice.txt;wait:1000;"
                    + "compose:Add attachments;wait:1000;pick:note.txt=Письмо;wait:2000;compose:note.txt;wait:1000;"
                    + "tap:Delete file;wait:1000;"
                    + "click:btnSave;wait:2000;click:btnOk;until:TemplateListActivity;wait:2000;"
                    + "longtap:Аренда офиса;popup:Template name;wait:1000;"
                    + "type:etValue=Аренда склада;click:okButton;wait:2000");
            assertEquals("Аренда склада", text("rvTemplates"));

            this.user.run("longtap:Аренда склада;popup:Delete;wait:1000;click:btnOk;wait:2000");
            assertEquals(0, ((ViewGroup) view("rvTemplates")).getChildCount());

            this.user.run("back;until:NavigationActivity;click:tabSecondary;" + openDocument("январь", "Accepted")
                    + ";compose:Recall;wait:1500;type:etValue=Ошибка в сумме;click:btnOk;" + KEY
                    + "KeyPass123;click:btnApply;wait:3000");
            assertTrue(this.user.current().getClass().getSimpleName().equals("DocumentViewActivity"));
            assertFalse(dialog("ReturnPaymentDialog") != null || dialog("ErrorBottomSheetDialog") != null);

            // the saved payment shows the one file; a tap downloads it, the next opens its sheet, whose open sends it to a viewer
            this.user.run("back;until:NavigationActivity;click:tabPayments;wait:1000;click:tabSecondary;"
                    + openDocument("Арендная", "Draft") + ";compose:act.txt;wait:3000");
            String loaded = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
            this.user.run("compose:act.txt;wait:1000;tap:Open file;wait:1000");
            Intent viewer = this.user.left().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            assertTrue(String.valueOf(viewer.getData()), String.valueOf(viewer.getData()).endsWith("act.txt"));
            assertEquals("act.txt ", files());
            assertEquals("Attachment loaded", loaded);
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    /** The names of the files the shown screen's attachment lists hold. */
    private String files() {
        return files(((FragmentActivity) this.user.current()).getSupportFragmentManager().getFragments(), new StringBuilder());
    }

    private static String files(java.util.List<Fragment> fragments, StringBuilder names) {
        for (Fragment child : fragments) {
            if (child instanceof presentation.attachments.AttachmentListFragment) {
                for (app.attachment.AttachmentItemModel file : presentation.attachments.AttachmentListFragment
                        .stateOf((presentation.attachments.AttachmentListFragment) child).getAttachments()) {
                    names.append(file.getName()).append(' ');
                }
            }
            files(child.getChildFragmentManager().getFragments(), names);
        }
        return names.toString();
    }

    private Fragment dialog(String name) {
        for (Fragment fragment : ((FragmentActivity) this.user.current()).getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getSimpleName().equals(name)) {
                return fragment;
            }
        }
        return null;
    }

    private View view(String id) {
        return this.user.current().findViewById(this.user.current().getResources()
                .getIdentifier(id, "id", this.user.current().getPackageName()));
    }

    private String text(String id) {
        return firstText(view(id));
    }

    /** Every text shown in the view, depth first, one a line. */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}

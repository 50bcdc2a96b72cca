package com.melrinia.mobile;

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
 * An account's products and statement, as a signed-in user opens them from the main screen: the
 * product list with its accounts, the account's feed, its statement for the period (the outgoing
 * operations alone, their totals from the stand-in) and an operation's details with its amount.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductsTest {
    private final AppLauncher user = new AppLauncher();

    @Test
    public void productListFeedStatementAndOperation() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            this.user.run(SharedScreensTest.SIGN_IN + ";wait:3000");
            assertTrue(((ViewGroup) view("rvProducts")).getChildCount() > 2);

            this.user.run("click:sclContainer@1;wait:3000;click:c;until:StatementActivity;wait:3000");
            assertEquals("StatementActivity", this.user.current().getClass().getSimpleName());
            assertEquals("1 206 200,50 ₽", text("closingBalance"));

            this.user.run("click:status_negative;wait:2000");
            assertEquals("0,00 ₽", text("credit"));
            assertTrue(text("debit").startsWith("-"));

            this.user.run("click:layoutFront@0;until:OperationDetailActivity;wait:3000");
            // the first row the list binds: an outgoing operation, its amount from the stand-in's ledger
            assertTrue(text("amountValue").startsWith("-") && text("amountValue").endsWith(",00 ₽"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void requisitesAndRestrictions() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            // the account's requisites, from its feed's menu
            this.user.run(SharedScreensTest.SIGN_IN + ";wait:3000;click:sclContainer@1;wait:3000;menu:menu_link;"
                    + "until:RequisitesActivity;wait:2000");
            assertEquals("40702810600000000101", text("tvRequisitesAccount"));
            assertEquals("044525901", text("tvRequisitesBik"));

            // the suspended USD account's restriction card: each field of the stand-in's restriction in its place
            this.user.run("back;wait:2000;back;wait:2000;click:sclContainer@2;wait:3000;click:b@1;until:AccountRestrictionsActivity;wait:2000");
            assertEquals("ВК-118", text("tvNumber"));
            assertEquals("Отдел валютного контроля Банка", text("tvAuthority"));
            assertEquals("Запрос документов по валютной операции", text("tvReason"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    private View view(String id) {
        return this.user.current().findViewById(this.user.current().getResources()
                .getIdentifier(id, "id", this.user.current().getPackageName()));
    }

    private String text(String id) {
        View view = view(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }
}

/*
 * Runs AccountTypeFormPresenter through a real BankApi against a server process started by
 * SignInFixture. It checks the account-type message shown on the payee field of a transfer to a
 * private person. lookUp builds a fresh payment model holding the account number and binds the
 * presenter to a text field. It then polls the main looper until the field's message changes from
 * a marker or ten seconds pass. The organisation account must yield the organization-type string,
 * and the person's account an empty message.
 */
package app.payment.fields;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;

import api.BankApi;

import app.api.bindings.ConfigBinding;
import app.api.bindings.ProfileBinding;
import app.attachment.AttachmentItemModel;
import app.component.ServiceGroup15;
import app.deps.FeatureDependencies;
import app.login2.SignInFixture;
import app.model.ClientInfo;
import app.payment.model.PaymentModel;
import app.remote.ConfigLoader;
import app.resources.ResourceIds;
import app.security3.ServerConfig;
import app.wizard5.TellaRia;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;

import nj.TransferType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import preferences.SharedPreferencesProvider;

/**
 * The payee account's owner on a transfer to a private person, as the bank stand-in answers the
 * account-type lookup: an organisation's account is marked on the field, a person's is not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountTypeFormPresenterTest {

    @Test
    public void anOrganisationsAccountIsMarkedAndAPersonsIsNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesProvider preferences = new SharedPreferencesProvider(app);
        // The server runs as a separate process, so finally destroys it even when an assertion
        // fails.
        Process server = SignInFixture.startStandIn();
        try {
            String origin = SignInFixture.readOrigin(server);
            // The origin read from the process becomes the current URL before the API is built.
            new ServerConfig(preferences).setCurrentUrl(origin);
            BankApi api = SignInFixture.bankApi(app, preferences, origin, "1001");

            // The 40702... account gets the organization-type text.
            assertEquals(app.getString(ResourceIds.ORGANIZATION_TYPE), lookUp(app, api, "40702810900000000001"));
            // The 40817... account gets an empty message.
            assertEquals("", lookUp(app, api, "40817810900000000001"));
        } finally {
            server.destroy();
            // waitFor blocks until the process has exited, so it is not left running after the
            // test.
            server.waitFor();
        }
    }

    /** The message the account field shows once the presenter has looked the account up. */
    private static String lookUp(Application app, BankApi api, String account) throws Exception {
        PaymentModel model = new PaymentModel(new HashMap<>(), new HashMap<>(), "payment", false, false, null, null,
                new ArrayList<AttachmentItemModel>());
        model.getRecipientAccount().setAccountNumber(account);
        // "?" is a marker; the polling loop below ends once the presenter replaces it.
        model.getRecipientAccount().setMessage("?");
        FeatureDependencies dependencies = new FeatureDependencies() {
            public TellaRia getScreenNavigator() { return null; }
            public ClientInfo getFeatureLauncher() { return null; }
            public PaymentModel getWizardRouter() { return model; }
            public TransferType getAnalyticsTracker() { return TransferType.TO_PRIVATE_PERSON; }
        };
        ServiceGroup15 accounts = new ServiceGroup15() {
            // Account-type requests go to a ConfigLoader over the API; the other provider is null.
            public ConfigBinding getAccountTypeRequest() { return new ConfigLoader(api); }
            public ProfileBinding getProvider1() { return null; }
        };
        // The residency check that follows each answer is not part of this test.
        AccountTypeFormPresenter presenter = new AccountTypeFormPresenter(dependencies, accounts, app, null);
        presenter.bindView(new TextInputEditText(new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)));
        // The answer arrives asynchronously, so the loop alternates idling the main looper with a
        // short sleep. After ten seconds it stops and returns whatever message is there, and a
        // leftover "?" fails the assertion.
        long end = System.currentTimeMillis() + 10000;
        while ("?".equals(model.getRecipientAccount().getMessage().toString()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The message is compared as plain text through toString.
        return model.getRecipientAccount().getMessage().toString();
    }
}

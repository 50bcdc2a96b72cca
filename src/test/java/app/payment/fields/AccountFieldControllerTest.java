/*
 * Checks that AccountFieldController lets go of client-info loads it no longer needs. The loader
 * hands out a fresh SingleSubject for each load and keeps it in a list. A subject never completes
 * on its own, so hasObservers shows whether the controller is still subscribed. Binding twice must
 * leave only the second load subscribed, and dispose must drop that one too.
 */
package app.payment.fields;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.document.model.AccessLevel;
import app.documents6.ClientInfoLoader;
import app.model.ClientInfo;
import app.model.enums.AccountType;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.SingleSubject;

/** The account field's loads of the client's accounts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountFieldControllerTest {

    @Test
    public void aNewBindingAndTheClosedScreenDropTheLoadsStillRunning() {
        List<SingleSubject<ClientInfo>> loads = new ArrayList<>();
        ClientInfoLoader clientInfo = new ClientInfoLoader(null) {
            @Override
            protected Single<ClientInfo> createObservable(Boolean clearCache) {
                // Each load gets its own subject, kept in call order for the checks.
                SingleSubject<ClientInfo> load = SingleSubject.create();
                loads.add(load);
                return load;
            }
        };
        AccountFieldController controller = new AccountFieldController(clientInfo);
        EditFieldView field = new EditFieldView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light), null);

        controller.bindAccounts(field, "RUB", List.of(AccountType.CURRENT), null, "40702810600000000101", AccessLevel.ALL, true, false);
        // The second binding differs only in the account number, so the field is simply rebound.
        controller.bindAccounts(field, "RUB", List.of(AccountType.CURRENT), null, "40702810600000000102", AccessLevel.ALL, true, false);
        assertFalse("the older load still runs", loads.get(0).hasObservers());
        // The newer binding's load is still subscribed.
        assertTrue(loads.get(1).hasObservers());

        // dispose is expected to drop the one load still running.
        controller.dispose();
        assertFalse("the load still runs after the screen closed", loads.get(1).hasObservers());
    }
}

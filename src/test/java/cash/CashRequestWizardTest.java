/*
 * Builds the cash request wizard with launch fields holding TYPE=WITHDRAWAL, an empty payment
 * model and a listener that records the calls the test cares about. It then drives two steps
 * directly: the one found by type WizardStep and the one got as a WizardStepRouter. The listener's
 * remaining methods do nothing or return null.
 */
package cash;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.attachment.AttachmentItemModel;
import app.payment.model.PaymentModel;
import app.wizard.step.WizardStep;
import app.wizard5.TellaRia;
import app.wizard5.WizardScheme;
import buttonaction.ButtonAction;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import nj.TransferType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import wizardstep.WizardStepRouter;

/**
 * The cash request wizard's run: the requisites step's Next shows the client step, and the
 * operation type the requisites step picks reaches the wizard's screen with the launch fields.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CashRequestWizardTest {

    @Test
    public void requisitesLeadToTheClientStepAndTheChosenTypeReachesTheScreen() {
        List<String> calls = new ArrayList<>();
        HashMap<String, String> launch = new HashMap<>();
        launch.put("TYPE", "WITHDRAWAL");
        CashRequestWizard wizard = new CashRequestWizard(TransferType.CASH_REQUEST, RuntimeEnvironment.getApplication(), launch);
        // Empty field maps and no attachments for the cash_request document.
        wizard.setModel(new PaymentModel(new HashMap<>(), new HashMap<>(), "cash_request", false, false, null, null,
                new ArrayList<AttachmentItemModel>()));
        // Only goBack, onAction, setFields and showStep are recorded, each as the method name
        // followed by its argument.
        wizard.setListener(new TellaRia() {
            public void goBack() { calls.add("goBack"); }
            public BehaviorSubject<Integer> getProgressStream() { return null; }
            public void onAction(ButtonAction action) { calls.add("onAction " + action); }
            public void reset() { }
            public void setFields(Map<String, String> fields) { calls.add("setFields " + fields); }
            public void setScheme(WizardScheme scheme) { }
            public void setValidity(Boolean[] validity) { }
            public void showError(String message) { }
            public void showStep(int index) { calls.add("showStep " + index); }
        });

        ((WizardStep) wizard.findStep(Reflection.getOrCreateKotlinClass(WizardStep.class))).onNextClicked();
        // getStep takes a Kotlin class, built here from the Java class through Reflection.
        WizardStepRouter router = (WizardStepRouter) wizard.getStep(Reflection.getOrCreateKotlinClass(WizardStepRouter.class));
        HashMap<String, String> chosen = new HashMap<>();
        chosen.put("TYPE", "DEPOSIT");
        // The router gets TYPE=DEPOSIT, and the expected setFields entry shows only that map
        // reaching the listener, not the WITHDRAWAL launch value.
        router.navigate(chosen);
        router.onSignClick();

        // Exact order: the step switch from Next, then the chosen fields, then the sign action.
        assertEquals(List.of("showStep 1", "setFields {TYPE=DEPOSIT}", "onAction SIGN"), calls);
    }
}

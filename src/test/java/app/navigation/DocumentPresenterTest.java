/*
 * Drives DocumentPresenter through its navigation outcomes and records each call it makes on a
 * ScreenNavigator as a string of the method name and its arguments, appended to one shared list
 * that the tests compare. presenter() builds each presenter with a TransactionService proxy that
 * throws on any call, so the scenarios must reach navigation without touching the service. It also
 * supplies a WizardPresenter with no steps. The list is cleared between scenarios because every
 * presenter built with it appends to that same instance.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.account.WizardFormHelper;
import app.api2.TransactionService;
import app.base.tabs.BaseTabPresenter;
import app.document.model.EditMode;
import app.events5.EventRelay;

import feature.payment.document.PaymentDocumentMapper;
import feature.payment.document.PaymentDocumentPostProcessor;
import feature.payment.document.PaymentDocumentPreProcessor;

import io.reactivex.rxjava3.core.Single;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import m4.PaymentCreatedEvent;

import nj.TransferType;

import notification.RecipientNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.wizard5.WizardPresenter;

/**
 * Where the document wizard goes after a save or a sign, and on back: fast-payment transfers open
 * their status screen, a saved self transfer opens the saved document of a reused list, and a
 * terminal type closes at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentPresenterTest {

    @Test
    public void savedAndSignedDocumentsOpenWhereTheirTypeShowsThem() {
        List<String> calls = new ArrayList<>();
        DocumentPresenter signed = presenter("sbp_b2c_transfer", TransferType.TO_PRIVATE_PERSON_SBP, calls);
        signed.onDocumentProcessed(true, "41", "sbp_b2c_transfer");
        // A signed transfer of this type gives exactly one call, ending in false, with no
        // closeScreen after it.
        assertEquals(Collections.singletonList("openDocumentViewScreen 41 sbp_b2c_transfer false"), calls);

        calls.clear();
        DocumentPresenter saved = presenter("payment", TransferType.TO_MYSELF, calls);
        saved.onDocumentProcessed(false, "42", "payment");
        // The saved self transfer opens the view with a true last argument and then closes. The
        // printed null is closeScreen's argument, since StringBuilder.append(Object) writes "null"
        // for it.
        assertEquals(List.of("openDocumentViewScreen 42 payment true", "closeScreen null"), calls);

        calls.clear();
        DocumentPresenter toSign = presenter("payment", TransferType.TO_RECIPIENT, calls);
        toSign.onDocumentProcessed(true, "43", "payment");
        // Only the call name and document id are fixed here; whatever arguments follow them are
        // left unchecked.
        assertTrue(calls.get(0).startsWith("showConfirmation 43"));
        assertEquals("closeScreen null", calls.get(1));
    }

    @Test
    public void backClosesATerminalTypeAtOnce() {
        List<String> calls = new ArrayList<>();
        // On back, the refund type records closeScreen alone, with nothing opened first.
        presenter("sbp_refund", TransferType.SBP_REFUND, calls).onBackPressed();
        assertEquals(Collections.singletonList("closeScreen null"), calls);

        calls.clear();
        DocumentPresenter cashRequest = presenter("cash_request", TransferType.CASH_REQUEST, calls);
        // Creating the inner class needs the outer presenter instance. goBack on the cash
        // request's callbacks must make no navigator call at all.
        cashRequest.new WizardCallbacks().goBack();
        assertEquals(Collections.emptyList(), calls);
    }

    private static DocumentPresenter presenter(String docType, TransferType transferType, List<String> calls) {
        // Any service call throws UnsupportedOperationException carrying the method name, so a
        // scenario that reaches the service fails at once.
        TransactionService service = (TransactionService) Proxy.newProxyInstance(TransactionService.class.getClassLoader(),
                new Class<?>[]{TransactionService.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        // Anonymous subclass with an empty step list, so the wizard has no tab presenters.
        WizardPresenter wizard = new WizardPresenter(transferType) {
            @Override
            protected List<BaseTabPresenter> getSteps() {
                return Collections.emptyList();
            }
        };
        // The processors get null for each collaborator. The two lambdas hand back the model, or a
        // copy of the field map, unchanged.
        DocumentPresenter presenter = new DocumentPresenter(service, wizard, new PaymentDocumentMapper(),
                new PaymentDocumentPreProcessor(null, null, null, null), new PaymentDocumentPostProcessor(null, null, null, null),
                model -> Single.just(model), (fields, type) -> Single.just(new HashMap<>(fields)), true,
                new EventRelay<RecipientNotification>() {
                }, new EventRelay<PaymentCreatedEvent>() {
                }, docType, null, null, new HashMap<>(), RuntimeEnvironment.getApplication(), EditMode.NEW, new WizardFormHelper());
        // The recorder is attached before returning, so every navigation call made in the tests
        // reaches the list.
        presenter.attachView(navigator(calls));
        return presenter;
    }

    private static ScreenNavigator navigator(List<String> calls) {
        // One-slot array so the lambda can create a lifecycle lazily and return that same instance
        // on every later getLifecycle call.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getName().equals("getLifecycle")) {
                if (lifecycle[0] == null) {
                    // createUnsafe builds a registry that skips the main-thread check
                    // LifecycleRegistry otherwise enforces.
                    lifecycle[0] = LifecycleRegistry.createUnsafe((LifecycleOwner) proxy);
                }
                return lifecycle[0];
            }
            // Default interface methods run their own body, so only abstract navigator methods are
            // recorded.
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            // For example, openDocumentViewScreen("41", "sbp_b2c_transfer", false) is recorded as
            // "openDocumentViewScreen 41 sbp_b2c_transfer false".
            StringBuilder call = new StringBuilder(method.getName());
            if (args != null) {
                for (Object arg : args) {
                    call.append(' ').append(arg);
                }
            }
            calls.add(call.toString());
            // Recorded methods answer null; a navigator method with a primitive return type would
            // throw here.
            return null;
        };
        return (ScreenNavigator) Proxy.newProxyInstance(ScreenNavigator.class.getClassLoader(), new Class<?>[]{ScreenNavigator.class}, handler);
    }
}

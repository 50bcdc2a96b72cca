/*
 * Checks PinChangePresenter.confirmPins against a fake SignatureService and a recording view. A
 * new PIN of one repeated digit, or two entries that differ, must produce the matching error
 * resource id and never reach changePin. Two equal entries that pass the rules are sent together
 * with the old PIN the constructor received; the view then gets a successful result and is closed,
 * and savePin is called only when the service reports biometrics available. The schedulers run on
 * the calling thread, so changePin's action runs inside confirmPins.
 */
package app.pin3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.api2.SignatureService;
import app.errors.AppException;
import app.resources.ResourceIds;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Changing the PIN: the new PIN must pass the rules and be typed twice the same; then it replaces
 * the old one, and it is kept for the fingerprint sign-in only where the device has fingerprint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinChangePresenterTest {

    @Before
    public void runOnTheTestThread() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aPinThatBreaksTheRulesOrDiffersIsNotSent() {
        FakeService service = new FakeService(true);
        RecordingView view = new RecordingView();
        // The constructor's PIN is the current one, which the presenter must hand to changePin as
        // the old PIN.
        PinChangePresenter presenter = new PinChangePresenter(service, "2580");
        presenter.attachView(view);

        // Typing the same PIN twice does not help one that breaks the repeated-digit rule.
        presenter.confirmPins("1111", "1111");
        assertEquals(Integer.valueOf(ResourceIds.pinRepeatedCharsError), view.error);
        // This PIN passes the rules, as the second test shows, so only the mismatch is reported;
        // the last error shown replaces the earlier one in the view.
        presenter.confirmPins("1357", "1358");
        assertEquals(Integer.valueOf(ResourceIds.pins_do_not_match), view.error);
        // Neither attempt reached changePin, and the screen stays open.
        assertNull(service.newPin);
        assertFalse(view.closed);
    }

    @Test
    public void theNewPinIsKeptForFingerprintOnlyWhereTheDeviceHasIt() {
        FakeService withFingerprint = new FakeService(true);
        RecordingView view = new RecordingView();
        PinChangePresenter presenter = new PinChangePresenter(withFingerprint, "2580");
        presenter.attachView(view);
        presenter.confirmPins("1357", "1357");
        // changePin receives the constructor's PIN as the old one and the confirmed entry as the
        // new one.
        assertEquals("2580", withFingerprint.oldPin);
        assertEquals("1357", withFingerprint.newPin);
        // With biometrics available the new PIN is also handed to the view for saving.
        assertEquals("1357", view.savedPin);
        assertTrue(view.result && view.closed);

        // The same flow, with a service that reports no biometrics.
        FakeService withoutFingerprint = new FakeService(false);
        RecordingView plainView = new RecordingView();
        PinChangePresenter plain = new PinChangePresenter(withoutFingerprint, "2580");
        plain.attachView(plainView);
        plain.confirmPins("1357", "1357");
        // No savePin call, yet the change still succeeds and closes the screen.
        assertNull(plainView.savedPin);
        assertTrue(plainView.result && plainView.closed);
    }

    /**
     * Completable.fromAction defers its body until subscription, so both PINs are recorded only if
     * the presenter subscribes; a null newPin therefore shows the Completable was never run, not
     * only that changePin was never called.
     */
    private static final class FakeService implements SignatureService {
        private final boolean fingerprint;
        String oldPin;
        String newPin;

        FakeService(boolean fingerprint) {
            this.fingerprint = fingerprint;
        }

        @Override
        public Completable changePin(String oldPin, String newPin) {
            return Completable.fromAction(() -> {
                this.oldPin = oldPin;
                this.newPin = newPin;
            });
        }

        @Override
        public boolean isBiometricAvailable() {
            return fingerprint;
        }
    }

    /**
     * Keeps the last error id, the saved PIN, the result flag and whether close was called; other
     * view methods do nothing.
     */
    private static final class RecordingView implements PinChangeView {
        Integer error;
        String savedPin;
        boolean result;
        boolean closed;
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void close() {
            closed = true;
        }

        @Override
        public void savePin(String pin) {
            savedPin = pin;
        }

        @Override
        public void setFirstPinValid(boolean isValid) {
        }

        @Override
        public void setResult(boolean isSuccess) {
            result = isSuccess;
        }

        @Override
        public void showErrorMessage(int errorId) {
            error = errorId;
        }

        @Override
        public void showConfirmation(String message, Function0<Unit> callback) {
        }

        @Override
        public void showConfirmationById(int messageId, Function0<Unit> callback) {
        }

        @Override
        public void showErrorDialog(AppException error, Function0<Unit> callback) {
        }

        @Override
        public void showError(AppException error) {
        }

        @Override
        public void showErrorById(int errorId) {
        }

        @Override
        public void showMessage(String message) {
        }

        @Override
        public void showMessageById(int messageId) {
        }

        @Override
        public void showToast(String message) {
        }

        @Override
        public void setLoading(boolean isLoading) {
        }
    }
}

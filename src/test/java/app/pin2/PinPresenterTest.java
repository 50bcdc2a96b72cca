/*
 * Checks PinPresenter against a fake CryptoService and a view that records what it is shown.
 * FakeCrypto holds the right PIN, the number of attempts already used and the limit; setPin
 * completes only for the right PIN and otherwise fails with ApiException(2). RecordingView keeps
 * the accepted PIN, the last tries-left count and the reset action the presenter registers.
 * attachView comes before any verifyPin; when the limit is already used up, attaching alone must
 * register the reset action.
 */
package app.pin2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.api.ApiException;
import app.api2.CryptoService;
import app.crypto2.AuthResultCallback;
import app.errors.AppException;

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

import pin.PinView;

/**
 * The PIN confirmation screen: a four-digit PIN is checked; a right one is passed on and starts a
 * fresh attempt count, a wrong one shows the tries left, and with no tries left the PIN can only
 * be reset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinPresenterTest {

    @Before
    public void runOnTheTestThread() {
        // Only the io and main schedulers become trampoline, so the Completable from setPin is
        // handled before verifyPin returns and the view fields can be asserted at once.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aRightPinIsPassedOnAndAWrongOneShowsTheTriesLeft() {
        FakeCrypto crypto = new FakeCrypto("4826", 0, 5);
        RecordingView view = new RecordingView();
        PinPresenter presenter = new PinPresenter(crypto);
        presenter.attachView(view);
        // With none of the five attempts used, attaching must not offer a reset.
        assertNull(view.resetAction);

        // Three digits are short of the required four, so the PIN never reaches setPin and checked
        // stays null.
        presenter.verifyPin("482");
        assertNull(crypto.checked);

        // The fake fails this PIN while reporting 0 of 5 attempts used; the view must be told that
        // 2 tries are left, and no PIN is accepted.
        presenter.verifyPin("1111");
        assertEquals(Integer.valueOf(2), view.attemptsLeft);
        assertNull(view.acceptedPin);

        // The right PIN is reported as accepted through showPinSet, and the presenter must call
        // resetAttempts to start a fresh count.
        presenter.verifyPin("4826");
        assertEquals("4826", view.acceptedPin);
        assertTrue(crypto.attemptsReset);
    }

    @Test
    public void withNoTriesLeftOnlyTheResetRemains() {
        // All five of five attempts are already used.
        FakeCrypto crypto = new FakeCrypto("4826", 5, 5);
        RecordingView view = new RecordingView();
        new PinPresenter(crypto).attachView(view);
        assertNotNull(view.resetAction);
        // Running the registered action must clear the crypto state and must not reset the attempt
        // count.
        view.resetAction.invoke();
        assertTrue(crypto.cleared);
        assertFalse(crypto.attemptsReset);
    }

    /**
     * Returns fixed attempt values and records what the presenter calls: checked holds the last
     * PIN given to setPin, and the two flags mark resetAttempts and clearState calls. isBlocked
     * always answers false, and cancel and authenticate do nothing.
     */
    private static final class FakeCrypto implements CryptoService {
        private final String pin;
        private final int attempts;
        private final int limit;
        String checked;
        boolean attemptsReset;
        boolean cleared;

        FakeCrypto(String pin, int attempts, int limit) {
            this.pin = pin;
            this.attempts = attempts;
            this.limit = limit;
        }

        @Override
        public Completable setPin(String pin) {
            checked = pin;
            return this.pin.equals(pin) ? Completable.complete() : Completable.error(new ApiException(2));
        }

        @Override
        public void resetAttempts() {
            attemptsReset = true;
        }

        @Override
        public void cancel() {
        }

        @Override
        public void clearState() {
            cleared = true;
        }

        @Override
        public boolean isBlocked() {
            return false;
        }

        @Override
        public int getAttempts() {
            return attempts;
        }

        @Override
        public void authenticate(AuthResultCallback authResultCallback) {
        }

        @Override
        public int getAttemptLimit() {
            return limit;
        }
    }

    /**
     * Records the accepted PIN, the tries-left count and the registered reset action; every other
     * view method does nothing.
     */
    private static final class RecordingView implements PinView {
        String acceptedPin;
        Integer attemptsLeft;
        Function0<Unit> resetAction;
        /**
         * createUnsafe builds the registry without the main-thread check LifecycleRegistry
         * normally enforces.
         */
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void showPinSet(boolean successful, String receipt) {
            // Only a successful set is recorded; the first test expects its receipt to equal the
            // typed PIN.
            if (successful) {
                acceptedPin = receipt;
            }
        }

        @Override
        public void showAttemptsLeft(int attempts) {
            attemptsLeft = attempts;
        }

        @Override
        public void setProgressVisible(boolean visible) {
        }

        @Override
        public void setBiometricEnabled(boolean isEnabled) {
        }

        @Override
        public void setOnPinReset(Function0<Unit> actionListener) {
            resetAction = actionListener;
        }

        @Override
        public void clearPin() {
        }

        @Override
        public void showError5(AppException exception) {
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

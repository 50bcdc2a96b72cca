package pin;

import app.base.BaseView;
import app.errors.AppException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The PIN confirmation screen as app.pin2.PinPresenter drives it.
 */
public interface PinView extends BaseView {

    /** successful: the PIN was accepted; receipt is the entered PIN passed on with the result. */
    void showPinSet(boolean successful, String receipt);

    void showAttemptsLeft(int attempts);

    void setProgressVisible(boolean visible);

    void setBiometricEnabled(boolean isEnabled);

    /** The action behind the "reset PIN" control. */
    void setOnPinReset(Function0<Unit> actionListener);

    void clearPin();

    /** A wrong or failed PIN: the input is cleared and the error shown. */
    void showError5(AppException exception);

    default void showPinError(AppException exception) {
        showError5(exception);
    }
}

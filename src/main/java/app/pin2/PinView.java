/*
 * Screen operations that PinPresenter calls beyond BaseView's: clearing and reporting PIN entry,
 * attempt counts, biometrics and progress, and receiving the reset action.
 */
package app.pin2;

import app.base.BaseView;
import app.errors.AppException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PinView extends BaseView {
    void clearPin();

    void setBiometricEnabled(boolean enabled);

    void setOnPinReset(Function0<Unit> onPinReset);

    void setProgressVisible(boolean show);

    void showAttemptsLeft(int attempts);

    void showPinError(AppException error);

    void showPinSet(boolean isSet, String pinCode);
}

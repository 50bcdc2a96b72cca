/*
 * Declares what the PIN presenter drives on screen: attempt counts, retry and blocked dialogs
 * whose actions it supplies, error variants, input and progress state, and the two exits after a
 * successful login.
 */
package app.auth.pin;

import app.base.BaseView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import selection.args.SelectionArgs;

public interface PinView extends BaseView {
    void showAttemptsLeft(int attemptsLeft);

    void showRetryDialog(Function0<Unit> onRetry);

    void showBlockedScreen(Function0<Unit> onDismiss);

    void showNetworkError();

    void showServerError();

    void showGenericError();

    void finish();

    void setInputEnabled(boolean enabled);

    void showMessage8(String message);

    void setProgressVisible(boolean visible);

    /**
     * Unlike showSuccess, this receives the PIN itself; the presenter passes the internal id as
     * serviceCode and the password as purpose.
     */
    void openSession(
            String pin,
            String authToken,
            String serviceCode,
            String purpose,
            SelectionArgs selectionArgs
    );

    void showSuccess(String authToken, String serviceCode, String purpose, SelectionArgs selectionArgs);
}

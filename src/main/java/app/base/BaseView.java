/*
 * Contract a screen fulfils for its presenter: a LifecycleOwner the presenter can observe, plus
 * dialogs, errors, messages, toasts and a loading flag. Implementors supply the nine abstract
 * methods. Each default method forwards to one of them, so overriding an abstract method also
 * changes every alias routed to it.
 */
package app.base;

import androidx.lifecycle.LifecycleOwner;

import app.errors.AppException;
import app.errors.PlainException;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public interface BaseView extends LifecycleOwner {
    void showConfirmation(String message, Function0<Unit> callback);

    void showConfirmationById(int messageId, Function0<Unit> callback);

    void showErrorDialog(AppException error, Function0<Unit> callback);

    void showError(AppException error);

    void showErrorById(int errorId);

    void showMessage(String message);

    void showMessageById(int messageId);

    void showToast(String message);

    void setLoading(boolean isLoading);

    default void showErrorMessage(int errorId) {
        showErrorById(errorId);
    }

    default void setProgressVisible(boolean isVisible) {
        setLoading(isVisible);
    }

    /**
     * The error in a dialog whose button runs retry.
     */
    default void showErrorWithRetry(AppException error, Function0<Unit> retry) {
        showErrorDialog(error, retry);
    }

    default void showDialog2(AppException error, Function0<Unit> callback) {
        showErrorDialog(error, callback);
    }

    /**
     * showErrorMessage(int), showErrorRes and showError(int) all end at showErrorById.
     */
    default void showErrorRes(int errorId) {
        showErrorById(errorId);
    }

    /**
     * An error the server or the network gave, shown like any other.
     */
    default void showApiError(AppException error) {
        showError(error);
    }

    default void showProgress(boolean isVisible) {
        setLoading(isVisible);
    }

    default void hideProgress() {
        // Hiding is setLoading(false); there is no separate hide path.
        setLoading(false);
    }

    default void showErrorMessage(AppException error) {
        showError(error);
    }

    default void showError(int errorId) {
        showErrorById(errorId);
    }

    default void showError(String message) {
        // Wraps the text in PlainException so plain messages use the same showError(AppException)
        // implementation as other errors.
        showError(new PlainException(message));
    }

    default void showMessage(int messageId) {
        showMessageById(messageId);
    }
}

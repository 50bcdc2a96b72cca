package app.base;

import androidx.lifecycle.LifecycleOwner;

import app.errors.AppException;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Base screen contract. Being a LifecycleOwner lets a presenter observe it between attachView and
 * detachView.
 */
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
}

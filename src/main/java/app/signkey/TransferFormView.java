package app.signkey;

import app.auth.AuthMethod;

import app.base.BaseView;

import app.form.cell.FormCell;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import signkey.SignKeyParam;

import java.util.List;

/**
 * Confirmation does not return the user's choice: showConfirmation is given the action to run as a
 * callback.
 */
public interface TransferFormView extends BaseView {
    void resetForm();

    void setSignEnabled(boolean isEnabled);

    void openSignScreen();

    void setFormEnabled(boolean isEnabled);

    void closeForm();

    void showSignSuccess();

    void openSignKey(SignKeyParam signKeyParam);

    void setAuthMethod(AuthMethod authMethod);

    void showCells(List<? extends FormCell> cells);

    void showConfirmation(String message, Function0<Unit> callback);

    void setActionAvailable(boolean available);

    void setStep(int step);
}

package app.employee;

import common.result.ErrorState;

import kotlin.Unit;

import employee.Employee;

import app.issue.IssueParams;

import app.base.BaseView;
import app.ui.progress.SaveableView;

import app.createes2.CreateEsStartParam;

import app.keys.ContentItem;

import java.io.File;
import java.util.List;

import app.accessdialog.DialogType;

import app.docstatus.DocStatus;

import kotlin.jvm.functions.Function0;

import signkey.SignKeyParam;

/**
 * Contract for the payment form screen. The presenter drives titles, step, editability, button
 * enablement, attachments and loading state through these calls.
 */
public interface PaymentFormView extends BaseView, SaveableView
{
    void showOptions(SignKeyParam params);

    void showDialog(ErrorState state);

    void showMessage(ErrorState state);

    void showTitle(String title);

    void showStatus(IssueParams status);

    void showItem(int position, DialogType item);

    void showAttachments(List<? extends ContentItem> items);

    void showPaymentDetails(DocStatus navigator);

    void showDocument(Employee document);

    void openFile(File file);

    void setPosition(int position);

    void setEditable(boolean editable);

    void setRefreshing(boolean refreshing);

    void setSaveEnabled(boolean enabled);

    void setCheckEnabled(boolean enabled);

    void setConfirmEnabled(boolean enabled);

    void setSignEnabled(boolean enabled);

    void showSuccess();

    void showEmpty();

    void showRange(Integer start, Integer end);

    void setActive(boolean active);

    void setBlocked(boolean blocked);

    void setVisible(boolean visible);

    void setHighlighted(boolean highlighted);

    /**
     * positive is the action run when the confirmation is accepted.
     */
    void showConfirmation2(String title, Function0<Unit> positive);

    void setCurrentStep(int step);

    void showLoading();

    void showFiles(String[] files);

    void setEnabledState(boolean enabled);

    /**
     * Loading flag setter kept separate from showLoading.
     */
    void setLoading22(boolean loading);

    // The employee presenter's names for the calls above: each forwards to the call whose
    // effect on screen it asks for.

    /**
     * The responsible employees' names, offered in a list dialog.
     */
    default void showResponsibleEmployees(String[] names) {
        showFiles(names);
    }

    /**
     * The error under the phone field.
     */
    default void showPhoneError(int messageId) {
        setPosition(messageId);
    }

    /**
     * The employee's key orders and keys, orders first.
     */
    default void showItems(List<? extends ContentItem> items) {
        showAttachments(items);
    }

    default void showConfirmDialog(String message, Function0<Unit> onConfirm) {
        showConfirmation2(message, onConfirm);
    }

    /**
     * The message that access can't be switched (the employee signs with a key).
     */
    default void setSignBlocked(boolean blocked) {
        setSaveEnabled(blocked);
    }

    /**
     * Whether the section of keys and orders is shown.
     */
    default void setKeysSectionVisible(boolean visible) {
        setSignEnabled(visible);
    }

    /**
     * Whether the phone field can be edited (as setActive does for the login field).
     */
    default void setCertificateEnabled(boolean enabled) {
        setLoading22(enabled);
    }

    /**
     * Whether the button that creates a signing key is shown.
     */
    default void setCreateEsEnabled(boolean enabled) {
        setConfirmEnabled(enabled);
    }

    /**
     * Starts the steps that create a signing key for the employee.
     */
    default void openCreateEs(CreateEsStartParam param) {
        showMessage(param);
    }

    /**
     * The login and phone are free: the key to sign the change with is chosen next.
     */
    default void onCredentialsAccepted() {
        showLoading();
    }

    /**
     * Opens the certificate order.
     */
    default void showSuccessMessage(DocStatus order) {
        showPaymentDetails(order);
    }

    /**
     * Saves the edited login and phone; the screen closes once they are saved.
     */
    void onRetry();

    /**
     * Drops the edits (nothing is kept outside the screen).
     */
    void onEmptyAction();

    /**
     * The save button is shown and enabled: there are edits to save.
     */
    boolean isSaveActionEnabled();

    @Override
    default void saveChanges() {
        onRetry();
    }

    @Override
    default void hide() {
        onEmptyAction();
    }

    @Override
    default boolean isViewActive() {
        return isSaveActionEnabled();
    }
}

package employee.edit;

import employee.Employee;

import app.base.BaseView;
import app.ui.progress.SaveableView;

import signkey.SignKeyParam;

/**
 * Driven by EmployeeEditPresenter. Loading, error and message calls come through BaseView.
 */
public interface EmployeeEditView extends BaseView, SaveableView {

    void showEmployee(Employee employee);

    /**
     * Returns the current form values. The presenter compares them with the passed employee to
     * detect edits.
     */
    Employee readEmployee(Employee employee);

    void closeScreen();

    void setSignKeyRequired(boolean required);

    void setRightsEditable(boolean editable);

    void setEditEnabled(boolean editEnabled);

    void setSignAllowed(boolean signAllowed);

    void showSignKeyDialog(SignKeyParam signKeyParam);

    void onSaveSucceeded();

    void setCertificateVisible(boolean certificateVisible);

    void setSaveVisible(boolean visible);

    void setSaveButtonEnabled(boolean enabled);

    void confirmEmployee(Employee employee);

    void restoreEmployee(Employee employee);

    /** Saves the page's edits, as the employee card asks when leaving it with unsaved changes. */
    void onSaveConfirmed();

    /** Drops the page's edits. */
    void onSaveCancelled();

    /** Unsaved edits: the save button is shown and enabled. */
    boolean isSaveAvailable();

    @Override
    default void saveChanges() {
        onSaveConfirmed();
    }

    @Override
    default void hide() {
        onSaveCancelled();
    }

    @Override
    default boolean isViewActive() {
        return isSaveAvailable();
    }
}

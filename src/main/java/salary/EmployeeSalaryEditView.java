package salary;

import java.util.List;

import app.base.BaseView;
import app.ui.progress.SaveableView;
import app.paymethod.PayMethod;
import app.tax.NdflRateUiModel;

import employee.Employee;

/**
 * The employee's salary project editing screen. The screen implements the display methods;
 * TordaRenPresenter's calls are forwarded to them by the default methods.
 */
public interface EmployeeSalaryEditView extends BaseView, SaveableView {

    /** Saves the project, as the host asks when leaving with unsaved changes. */
    void onSaveRequested();

    boolean isSaveButtonEnabled();

    /** Drops the unsaved changes, as the host asks when leaving without saving. */
    void onCancel();

    void showTordaRen(Employee.TordaRen tordaRen, List<NdflRateUiModel> taxRates, List<PayMethod> payMethods);

    void setBankBic(String bic);

    void showBicError(String errorText);

    void showBankNames(List<String> names);

    /** Error of the account field. */
    void showBankNameError(String errorText);

    /** Error of the salary field. */
    void showTordaRenError(String errorText);

    void setSaveEnabled(boolean isEnabled);

    void setBankName(String bankName);

    /** Shows or hides the salary project fields. */
    void showTordaRenData(boolean isVisible);

    void hideBankPopup();

    void showBankPopup();

    void navigateBack();

    void navigateToEmployee(Employee employee);

    /** The employee card asks the page to save before it leaves it. */
    @Override
    default void saveChanges() {
        onSaveRequested();
    }

    @Override
    default void hide() {
        onCancel();
    }

    /** Unsaved edits: the save button is enabled. */
    @Override
    default boolean isViewActive() {
        return isSaveButtonEnabled();
    }

    default void close() {
        navigateBack();
    }

    default void hideBankList() {
        hideBankPopup();
    }

    default void showBankList() {
        showBankPopup();
    }

    default void setAccountFieldsVisible(boolean visible) {
        showTordaRenData(visible);
    }

    default void setBankNames(List<String> names) {
        showBankNames(names);
    }

    default void setBic(String bic) {
        setBankBic(bic);
    }

    default void showAccountError(String errorText) {
        showBankNameError(errorText);
    }

    default void showSalaryError(String errorText) {
        showTordaRenError(errorText);
    }

    default void showEmployee(Employee employee) {
        navigateToEmployee(employee);
    }

    default void showSalaryData(Employee.TordaRen tordaRen, List<NdflRateUiModel> taxRates, List<PayMethod> payMethods) {
        showTordaRen(tordaRen, taxRates, payMethods);
    }
}

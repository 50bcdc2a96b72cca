/*
 * Declares what the employee screen offers the presenter: header, tab and status display,
 * save-button state, the load error and whether the screen is active.
 */
package employees.info;

import app.base.BaseView;
import employee.Employee;
import employee.EmployeeTab;

import java.util.List;

public interface EmployeeInfoView extends BaseView {
    void showStatusCode(int statusCode);
    void showEmployeeInfo(Employee employee);

    void showTabs(Employee employee, List<? extends EmployeeTab> tabs);

    void showLoadError();


    void setSaveEnabled(boolean isSaveEnabled);

    void showHeader(Employee employeeInfo);

    void showContent();

    boolean isViewActive();
}

package employeesfilter;

import app.base.BaseView;

import employee.filter.EmployeeFilterType;

/**
 * The employee list's filter screen: one choice per category that the filter offers.
 */
public interface EmployeesFilterView extends BaseView {

    /** The given filter with the category checked on the screen. */
    EmployeeFilterType collectFilter(EmployeeFilterType filter);

    void renderFilter(EmployeeFilterType filter);

    /** Closes the screen; with applied true the filter is handed back to the caller. */
    void setResultAndFinish(boolean applied, EmployeeFilterType filter);

    /** Asks whether the filter is to be cleared. */
    void showClearConfirmDialog();
}

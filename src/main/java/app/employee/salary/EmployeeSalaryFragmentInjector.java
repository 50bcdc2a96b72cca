/*
 * Lets the injection code set the fragment's public presenter field, which getPresenter then
 * returns.
 */
package app.employee.salary;

import tordaren.TordaRenPresenter;

public final class EmployeeSalaryFragmentInjector {
    public static void setPresenter(EmployeeSalaryFragment instance, TordaRenPresenter presenter) {
        instance.presenter = presenter;
    }
}

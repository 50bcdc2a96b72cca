/*
 * Static setters for the fragment's public presenter and controller fields; once they have run,
 * the fragment's getters stop throwing UninitializedPropertyAccessException.
 */
package employee.salary;

import app.dropdown2.DropdownController;
import app.dropdown2.RadioGroupController;

import salary.TordaRenPresenter;

public final class SalaryEditFragmentInjector {
    public static void injectSetPayMethodProcessor(EmployeeSalaryEditFragment instance, DropdownController payMethodProcessor) {
        instance.payMethodProcessor = payMethodProcessor;
    }

    public static void injectSetNdflViewProcessor(EmployeeSalaryEditFragment instance, RadioGroupController ndflRadioGroupProcessor) {
        instance.ndflViewProcessor = ndflRadioGroupProcessor;
    }

    public static void injectSetPresenter(EmployeeSalaryEditFragment instance, TordaRenPresenter presenter) {
        instance.presenter = presenter;
    }
}

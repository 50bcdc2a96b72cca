/*
 * Declares the employee sources that callers receive as bindings, not as results. The employees
 * list and the id card are each declared under two getters of the same type. An implementation may
 * return one object for both names, so the paired getters would then share its state.
 */
package app.component;

import app.api.bindings.CertIssueSettingsSource;
import app.api.bindings.EmployeeDetailsBinding;
import app.api.bindings.EmployeeIdCardBinding;
import app.api.bindings.EmployeeSalaryRemoveSource;
import app.api.bindings.EmployeesBinding;
import app.api.bindings.EsEmployeeBinding;
import app.api.bindings.SaveEmployeeSalaryBinding;

/**
 * Employees as the certificate, thesaurus and tax screens see them.
 */
public interface EmployeeRepository {
    EmployeesBinding getEmployeesDs();

    EmployeesBinding getRequestExecutor();

    EmployeeDetailsBinding getEmployeeInfo();

    EsEmployeeBinding getEmployeeKeysDs();

    EmployeeIdCardBinding getIdCard();

    EmployeeIdCardBinding getIdCardProvider();

    CertIssueSettingsSource getCertSettingsProvider();

    SaveEmployeeSalaryBinding getSaveTordaRen();

    EmployeeSalaryRemoveSource getDeleteTordaRen();
}

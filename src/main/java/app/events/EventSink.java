/*
 * Receives EmployeeSalaryFragment values; the nested builder takes an Employee.TordaRen filter
 * before build creates a sink.
 */
package app.events;

import app.employee.salary.EmployeeSalaryFragment;

import employee.Employee;

public interface EventSink {

    void accept(EmployeeSalaryFragment event);

    public interface EventSinkBuilder {
        EventSinkBuilder withFilter(Employee.TordaRen filter);

        EventSink build();
    }
}

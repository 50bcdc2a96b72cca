/*
 * Checks that PaymentDetailsMapper, built with true, copies one fully filled EmployeeInfoModel
 * into an Employee. The salary block lands in Employee.TordaRen field by field, and the rights'
 * first flag becomes the access's enabled flag. The login's email and status reach the employee
 * and its access credentials.
 */
package app.mapper.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.model.EmployeeInfoModel;
import app.model.enums.LoginStatus;
import app.model.enums.UserRole;

import employee.Employee;

import org.junit.Test;

public class PaymentDetailsMapperTest {

    @Test
    public void salaryProjectRightsAndLoginGoToTheEmployeeFieldByField() {
        // The login's BLOCKED status must come out unchanged as the credentials' status.
        EmployeeInfoModel.Login login = new EmployeeInfoModel.Login("ivanov@example.org", "+79990000000", LoginStatus.BLOCKED, 15, Boolean.TRUE, 60);
        // The middle name is empty text, and with it the employee's noMiddleName comes out true.
        EmployeeInfoModel info = new EmployeeInfoModel(7L, "Ivanov", "Ivan", "", "Accountant", "123-456-789 00", UserRole.ADMINISTRATOR,
                new EmployeeInfoModel.TordaRen("CARD", "044525225", "Test Bank", "40817810000000000001", "100000.00", 13, Boolean.TRUE),
                new EmployeeInfoModel.Rights(Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, login), true, false);

        Employee employee = new PaymentDetailsMapper(true).map(info);

        Employee.TordaRen salary = employee.getTordaRen();
        assertEquals("CARD", salary.getPayMethodId());
        assertEquals("044525225", salary.getBankBic());
        assertEquals("Test Bank", salary.getBankName());
        assertEquals("40817810000000000001", salary.getAccount());
        assertEquals("100000.00", salary.getSalary());
        // The NDFL rate is given as the int 13 and comes back boxed as Integer 13.
        assertEquals(Integer.valueOf(13), salary.getNdflRateId());
        assertEquals(Boolean.TRUE, employee.getAccess().getEnabled());
        assertEquals("ivanov@example.org", employee.getEmail());
        assertEquals(LoginStatus.BLOCKED, employee.getAccess().getCredentials().getStatus());
        assertTrue(employee.getNoMiddleName());
        assertTrue(employee.getFromIntranet());
    }
}

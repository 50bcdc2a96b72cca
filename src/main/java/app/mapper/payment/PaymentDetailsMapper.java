/*
 * Converts an EmployeeInfoModel into an Employee by copying scalar fields and rebuilding the
 * nested TordaRen, Rights and Login values field by field. The only state is the flag given at
 * construction, which every mapped Employee receives as its intranet flag. Login data is optional,
 * while the TordaRen, rights and patronymic values are read without null checks.
 */
package app.mapper.payment;

import app.mapper2.Mapper;

import app.model.EmployeeInfoModel;

import app.model.enums.LoginStatus;
import app.model.enums.UserRole;

import employee.Employee;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetailsMapper implements Mapper<EmployeeInfoModel, Employee> {

    /**
     * Fixed for the mapper's lifetime and copied into every Employee it builds.
     */
    private final boolean isInternal;

    public PaymentDetailsMapper(boolean isInternal) {
        this.isInternal = isInternal;
    }

    @Override
    public Employee map(EmployeeInfoModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        long id = from.getId();
        String lastName = from.getLastName();
        String firstName = from.getFirstName();
        String patronymic = from.getPatronymic();
        String position = from.getOccupation();
        String snils = from.getSnils();
        UserRole role = from.getRole();

        // getTordaRen() and getRights() are dereferenced without checks, so both must be
        // non-null on the input.
        String projectName = from.getTordaRen().getPayMethod();
        String organizationName = from.getTordaRen().getBankBic();
        String contractNumber = from.getTordaRen().getBankName();
        String account = from.getTordaRen().getAccount();
        String bankName = from.getTordaRen().getSalary();
        Integer cardType = from.getTordaRen().getNdflRateId();
        Boolean accountCurrencyEnabled = from.getTordaRen().getDebtor();

        Employee.TordaRen tordaRen = new Employee.TordaRen(
            projectName, organizationName, contractNumber, account, bankName, cardType, accountCurrencyEnabled);

        Boolean cardIssue = from.getRights().getAccessToIBank();
        Boolean balances = from.getRights().getBlockedByBank();
        Boolean obdeDexTransactions = from.getRights().getBlockedByIndicator();

        // The login object is fetched again for each field; if it is null, all six login values
        // become null, but an Employee.Login is still built.
        EmployeeInfoModel.Login emailLogin = from.getRights().getLogin();
        String email = emailLogin != null ? emailLogin.getEmail() : null;
        EmployeeInfoModel.Login phoneLogin = from.getRights().getLogin();
        String phoneNumber = phoneLogin != null ? phoneLogin.getPhoneNumber() : null;
        EmployeeInfoModel.Login statusLogin = from.getRights().getLogin();
        LoginStatus status = statusLogin != null ? statusLogin.getStatus() : null;
        EmployeeInfoModel.Login blockTimeLogin = from.getRights().getLogin();
        Integer remainingBlockTime = blockTimeLogin != null ? blockTimeLogin.getRemainingBlockTime() : null;
        EmployeeInfoModel.Login smsLogin = from.getRights().getLogin();
        Boolean smsConfirmationEnabled = smsLogin != null ? smsLogin.getSmsConfirmationEnabled() : null;
        EmployeeInfoModel.Login linkLogin = from.getRights().getLogin();
        Integer remainingMinutesBeforeLinkExpiration = linkLogin != null ? linkLogin.getRemainingMinutesBeforeLinkExpiration() : null;
        Employee.Login login = new Employee.Login(email, phoneNumber, status, remainingBlockTime, smsConfirmationEnabled, remainingMinutesBeforeLinkExpiration);

        Employee.Rights rights = new Employee.Rights(
            cardIssue, balances, obdeDexTransactions, login);

        boolean editable = from.getEditable();
        boolean fromEsia = from.getCreatedByBank();
        // Calls length() on the patronymic, so a null patronymic throws; an empty one sets the
        // flag to true.
        boolean patronymicNotAssigned = from.getPatronymic().length() == 0;
        boolean fromIntranet = isInternal;

        // The constructor arguments are positional, so their order must follow the Employee
        // constructor; the trailing false, 4096 and null are the same for every employee.
        return new Employee(
            id, lastName, firstName, patronymic,
            position, snils, role, tordaRen, rights, editable, fromEsia,
            patronymicNotAssigned,
            false,
            fromIntranet,
            4096, null
        );
    }
}

/*
 * Builds an employee's card model from the server details. Nested salary, rights and login blocks
 * are each rebuilt only when present, so any of them can be null in the model. Role and login
 * status are looked up by exact name, with null as the answer for an unknown one.
 */
package app.mapper4;

import api.response.EmployeeDetails;

import app.model.EmployeeInfoModel;
import app.model.enums.LoginStatus;
import app.model.enums.UserRole;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an employee's card: personal data, role, salary project data and access rights with the
 * login. Missing texts become empty; an unknown role or login status is null.
 */
public final class EmployeeInfoMapperImpl {
    public static final EmployeeInfoMapperImpl INSTANCE = new EmployeeInfoMapperImpl();

    private EmployeeInfoMapperImpl() {
    }

    public final EmployeeInfoModel map(EmployeeDetails from) {
        Intrinsics.checkNotNullParameter(from, "from");
        EmployeeDetails.TordaRen salary = from.getTordaRen();
        // No salary block gives a null salary model; its fields pass through as they are, without
        // orEmpty.
        EmployeeInfoModel.TordaRen tordaRen = salary == null ? null : new EmployeeInfoModel.TordaRen(salary.getPayMethod(), salary.getBankBic(),
                salary.getBankName(), salary.getAccount(), salary.getSalary(), salary.getNdflRateId(), salary.getDebtor());
        EmployeeDetails.Rights rights = from.getRights();
        EmployeeInfoModel.Rights modelRights = null;
        if (rights != null) {
            EmployeeDetails.Login login = rights.getLogin();
            // A missing login leaves the login null, but the rights are still built around it.
            EmployeeInfoModel.Login modelLogin = login == null ? null : new EmployeeInfoModel.Login(login.getEmail(), login.getPhoneNumber(),
                    loginStatus(login.getStatus()), login.getRemainingBlockTime(), login.getSmsConfirmationEnabled(),
                    login.getRemainingMinutesBeforeLinkExpiration());
            modelRights = new EmployeeInfoModel.Rights(rights.getAccessToIBank(), rights.getBlockedByBank(), rights.getBlockedByIndicator(), modelLogin);
        }
        // The personal texts are made empty when missing, while the id and both flags pass through
        // unchanged.
        return new EmployeeInfoModel(from.getId(), orEmpty(from.getLastName()), orEmpty(from.getFirstName()), orEmpty(from.getPatronymic()),
                orEmpty(from.getOccupation()), orEmpty(from.getSnils()), role(from.getRole()), tordaRen, modelRights, from.getEditable(),
                from.getCreatedByBank());
    }

    /**
     * Unlike the employee list mapper, an unknown or null role stays null here, with no fallback.
     */
    private static UserRole role(String name) {
        for (UserRole role : UserRole.values()) {
            if (role.name().equals(name)) {
                return role;
            }
        }
        return null;
    }

    /**
     * Exact, case-sensitive name match; anything else gives null.
     */
    private static LoginStatus loginStatus(String name) {
        for (LoginStatus status : LoginStatus.values()) {
            if (status.name().equals(name)) {
                return status;
            }
        }
        return null;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}

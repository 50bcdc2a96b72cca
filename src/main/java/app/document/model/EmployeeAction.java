/*
 * Lists eleven employee and access actions, each with an integer code that getCode returns.
 */
package app.document.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EmployeeAction {
    CREATE_EMPLOYEE(0),
    PROVIDE_ACCESS_TO_MOBILE_BANKING(1),
    TERMINATE_ACCESS_TO_MOBILE_BANKING(2),
    CREATE_DIRECT_BANK_1C_ACCOUNT(3),
    UPDATE_DIRECT_BANK_1C_ACCOUNT(4),
    DELETE_DIRECT_BANK_1C_ACCOUNT(5),
    CREATE_LOGIN_AUTH_REQUEST(6),
    UPDATE_EMPLOYEE(7),
    DELETE_EMPLOYEE(8),
    DENY_ACCESS_FROM_LOGIN_AUTH_ACCOUNT(9),
    CHANGE_LOGIN_AUTH_ACCOUNT_DATA(10);

    private static final EnumEntries<EmployeeAction> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Codes run from 0 to 10 in declaration order, so for these constants each code equals the
     * constant's ordinal, e.g. UPDATE_EMPLOYEE is 7.
     */
    private final int code;

    public static EnumEntries<EmployeeAction> getEntries() {
        return entries;
    }

    EmployeeAction(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}

/*
 * Collects salary payment details: pay method, bank BIC, account, salary, ndflRateId and a debtor
 * flag. Every string must be non-null. Salary is held as a string, so its format is whatever the
 * caller passes. There are no getters or equality.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeSalaryBody {
    private final String account;
    private final boolean debtor;
    private final String bankBic;
    private final String ndflRateId;
    private final String payMethodId;
    private final String salary;

    public EmployeeSalaryBody(String payMethodId, String bankBic, String account, String salary, String ndflRateId, boolean debtor) {
        Intrinsics.checkNotNullParameter(payMethodId, "payMethodId");
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(salary, "salary");
        Intrinsics.checkNotNullParameter(ndflRateId, "ndflRateId");
        this.payMethodId = payMethodId;
        this.bankBic = bankBic;
        this.account = account;
        this.salary = salary;
        this.ndflRateId = ndflRateId;
        this.debtor = debtor;
    }
}

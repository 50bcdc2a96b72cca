/*
 * Carries an employee id plus that employee's salary details, and at construction copies the
 * details into an EmployeeSalaryBody so the id and the body can be read separately. All string
 * arguments must be non-null. Equality, hashing and text form cover the id and the six detail
 * fields but not the body, which is derived from them. The id is exposed by both getEmployeeId and
 * getId.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class SaveEmployeeSalaryRequest implements ApiRequest {
    public static final int $stable = 8;

    private final boolean debtor;
    private final String account;
    private final String bankBic;
    private final long id;
    private final String ndflRateId;
    private final String payMethodId;
    private final String salary;
    private final EmployeeSalaryBody body;

    /**
     * The id is a primitive long and needs no null check; the five strings are checked before any
     * field is set.
     */
    public SaveEmployeeSalaryRequest(long id, String payMethodId, String bankBic, String account, String salary, String ndflRateId, boolean debtor) {
        Intrinsics.checkNotNullParameter(payMethodId, "payMethodId");
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(salary, "salary");
        Intrinsics.checkNotNullParameter(ndflRateId, "ndflRateId");
        this.id = id;
        this.payMethodId = payMethodId;
        this.bankBic = bankBic;
        this.account = account;
        this.salary = salary;
        this.ndflRateId = ndflRateId;
        this.debtor = debtor;
        // Passes the arguments in this constructor's order without the id. EmployeeSalaryBody uses
        // the same parameter layout, so change the two together.
        this.body = new EmployeeSalaryBody(payMethodId, bankBic, account, salary, ndflRateId, debtor);
    }

    public final EmployeeSalaryBody getBody() {
        return this.body;
    }

    public final long getEmployeeId() {
        return this.id;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveEmployeeSalaryRequest)) {
            return false;
        }
        SaveEmployeeSalaryRequest saveEmployeeSalaryRequest = (SaveEmployeeSalaryRequest) obj;
        // The numeric id is compared first, then the strings in constructor order, then debtor.
        if (this.id != saveEmployeeSalaryRequest.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payMethodId, saveEmployeeSalaryRequest.payMethodId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankBic, saveEmployeeSalaryRequest.bankBic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, saveEmployeeSalaryRequest.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salary, saveEmployeeSalaryRequest.salary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ndflRateId, saveEmployeeSalaryRequest.ndflRateId)) {
            return false;
        }
        return this.debtor == saveEmployeeSalaryRequest.debtor;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = Long.hashCode(this.id);
        // Starts from Long.hashCode(id), which is (int)(id ^ (id >>> 32)), and folds each later
        // field with multiplier 31. debtor adds 1231 or 1237 at the end, so for id 1 the seed is
        // 1.
        return (((((((((((result * 31) + this.payMethodId.hashCode()) * 31) + this.bankBic.hashCode()) * 31) + this.account.hashCode()) * 31) + this.salary.hashCode()) * 31) + this.ndflRateId.hashCode()) * 31) + Boolean.hashCode(this.debtor);
    }

    @Override // java.lang.Object
    public String toString() {
        return "SaveEmployeeSalaryRequest(id=" + this.id + ", payMethodId=" + this.payMethodId + ", bankBic=" + this.bankBic + ", account=" + this.account + ", salary=" + this.salary + ", ndflRateId=" + this.ndflRateId + ", debtor=" + this.debtor + ")";
    }

    public final long getId() {
        return this.id;
    }
}

/*
 * Immutable holder of four non-null values that together identify one operation: a bic, an account
 * number, an operation id and a java.util.Date.
 */
package api.payload;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for one statement operation of an account by its uid and date.
 */
public final class ScheduleTransferRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String bic;
    private final String accountNumber;
    private final String operationId;
    /**
     * The Date is kept by reference, not copied. Because java.util.Date is mutable, later changes
     * to that same instance show through getOperationDate.
     */
    private final Date operationDate;

    public ScheduleTransferRequest(String bic, String accountNumber, String operationId, Date operationDate) {
        // The four checks run in declaration order, and the first null throws with that
        // parameter's name.
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        this.bic = bic;
        this.accountNumber = accountNumber;
        this.operationId = operationId;
        this.operationDate = operationDate;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getBic() {
        return this.bic;
    }

    public final Date getOperationDate() {
        return this.operationDate;
    }

    public final String getOperationId() {
        return this.operationId;
    }
}

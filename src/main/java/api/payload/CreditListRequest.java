/*
 * Wraps a required list of loan statuses. Equality, hashing and the text form come from that list
 * alone.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.model.enums.LoanStatus;

public final class CreditListRequest {
    public static final int $stable = 8;

    private final List<LoanStatus> states;

    /**
     * Accepts a list of any LoanStatus subtype and stores it as List<LoanStatus> through an
     * unchecked cast; values read through getStates are still LoanStatus instances.
     */
    public CreditListRequest(List<? extends LoanStatus> states) {
        Intrinsics.checkNotNullParameter(states, "states");
        this.states = (List<LoanStatus>) states;
    }

    public final List<LoanStatus> getStates() {
        return this.states;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditListRequest)) {
            return false;
        }
        CreditListRequest creditListRequest = (CreditListRequest) other;
        return Intrinsics.areEqual(this.states, creditListRequest.states);
    }

    public int hashCode() {
        return this.states.hashCode();
    }

    public String toString() {
        return "CreditListRequest(states=" + this.states + ")";
    }
}

/*
 * Carries a required list of ids as an ApiRequest. Equality, hashing and the text form come from
 * that list, so requests with the same ids in the same order are equal.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WeldaVoPaymentOrdersByIdsRequest implements ApiRequest {
    public static final int $stable = 8;

    private final List<String> ids;

    public WeldaVoPaymentOrdersByIdsRequest(List<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        this.ids = ids;
    }

    public final List<String> getIds() {
        return this.ids;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeldaVoPaymentOrdersByIdsRequest)) {
            return false;
        }
        WeldaVoPaymentOrdersByIdsRequest weldaVoPaymentOrdersByIdsRequest = (WeldaVoPaymentOrdersByIdsRequest) other;
        return Intrinsics.areEqual(this.ids, weldaVoPaymentOrdersByIdsRequest.ids);
    }

    public int hashCode() {
        // List hashCode folds element hashes in order, so ["a", "b"] and ["b", "a"] usually hash
        // differently, and they never compare equal.
        return this.ids.hashCode();
    }

    public String toString() {
        return "WeldaVoPaymentOrdersByIdsRequest(ids=" + this.ids + ")";
    }
}

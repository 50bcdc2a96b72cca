package app.document.model;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A value type whose equality and hash use both code and status. The static code lists are never
 * checked against an instance's fields.
 */
public final class ChargeCreator {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared static lists: the getters return these same objects, not copies.
     */
    private static final List<String> statusCodes = CollectionsKt.listOf("03", "05", "20", "27");
    private static final List<String> dataCodes = CollectionsKt.listOf("01", "02", "06", "08", "16", "17", "24",
            "28", "31", "33");
    private final String code;
    private final String status;

    /**
     * Charge Creator
     *
     * A data class to represent the charge creator
     *
     * @property code The code of the charge creator
     * @property status The status of the charge creator
     *
     */
    public ChargeCreator(String code, String status) {
        // Rejecting null here is what lets hashCode call code.hashCode() and status.hashCode()
        // without checks.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(status, "status");
        this.code = code;
        this.status = status;
    }

    /**
     * Raw List return type. The Companion getters return the same list typed as List<String>.
     */
    public static final List getDataCodes() {
        return dataCodes;
    }

    public static final List getStatusCodes() {
        return statusCodes;
    }

    public final String getCode() {
        return code;
    }

    public final String getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChargeCreator)) {
            return false;
        }
        ChargeCreator chargeCreator = (ChargeCreator) other;
        if (!Intrinsics.areEqual(code, chargeCreator.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, chargeCreator.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, code "a" (hash 97) and status "b" (hash 98) give 97 * 31 + 98 = 3105.
        return code.hashCode() * 31 + status.hashCode();
    }

    @Override
    public String toString() {
        return "ChargeCreator(code=" + code + ", status=" + status + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final List<String> getDataCodes() {
            return ChargeCreator.getDataCodes();
        }

        public final List<String> getStatusCodes() {
            return ChargeCreator.getStatusCodes();
        }

        /**
         * The statuses of a payer that fills in the payment for someone else (credit
         * organisations); a purpose filled in under them is kept. The same list as getStatusCodes.
         */
        public final List<String> getSpecialCodes() {
            return ChargeCreator.getStatusCodes();
        }

        /**
         * The statuses under which a credit organisation draws up the budget payment itself; the
         * same list as getStatusCodes.
         */
        public final List<String> getBudgetStatuses() {
            return ChargeCreator.getStatusCodes();
        }
    }
}

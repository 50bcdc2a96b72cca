package app.model.enums;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Status of a bank account. ONLY_CREDIT accounts can only receive money, ONLY_DEBIT accounts can
 * only pay; READ_ONLY accounts are shown but take part in no operation.
 */
public enum AccountStatus {
    ACTIVE("ACTIVE"),
    CLOSED("CLOSED"),
    ONLY_CREDIT("ONLY_CREDIT"),
    ONLY_DEBIT("ONLY_DEBIT"),
    READ_ONLY("READ_ONLY");

    public static final Companion Companion = new Companion(null);

    private final String value;

    AccountStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The server sends the status by its value; an unknown or missing value gives null.
         */
        public final AccountStatus fromCode(String code) {
            for (AccountStatus status : AccountStatus.values()) {
                if (status.value.equals(code)) {
                    return status;
                }
            }
            return null;
        }

        /**
         * Statuses of accounts that can be used at all: neither closed nor read-only.
         */
        public final List<AccountStatus> getActiveStatuses() {
            return CollectionsKt.listOf(ACTIVE, ONLY_CREDIT, ONLY_DEBIT);
        }

        public final List<AccountStatus> getStandardStatuses() {
            return getActiveStatuses();
        }

        /**
         * Investment accounts are also listed when read-only, so their balance stays visible.
         */
        public final List<AccountStatus> getInvestmentStatuses() {
            return CollectionsKt.listOf(ACTIVE, ONLY_CREDIT, ONLY_DEBIT, READ_ONLY);
        }

        /**
         * Accounts money can be taken from.
         */
        public final List<AccountStatus> getDebitStatuses() {
            return CollectionsKt.listOf(ACTIVE, ONLY_DEBIT);
        }

        /**
         * Accounts money can be paid to.
         */
        public final List<AccountStatus> getCreditStatuses() {
            return CollectionsKt.listOf(ACTIVE, ONLY_CREDIT);
        }
    }
}

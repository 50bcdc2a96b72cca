/*
 * Immutable wrapper around a list of per-currency amount limits. The list is stored as the
 * reference passed in, not copied, so equality and hashing follow whatever that list holds at the
 * time. Two models are equal when their lists hold equal items in the same order.
 */
package app.model;

import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The amount restrictions of the client's accounts: one limit per currency, in the order the
 * server lists them.
 */
public final class RestrictionsModel {
    private final List<RestrictionItem> restrictions;

    /**
     * The list must be non-null but may be empty, and nothing stops two items from sharing a
     * currency.
     */
    public RestrictionsModel(List<RestrictionItem> restrictions) {
        Intrinsics.checkNotNullParameter(restrictions, "restrictions");
        this.restrictions = restrictions;
    }

    public final List<RestrictionItem> getRestrictions() {
        return this.restrictions;
    }

    /** The limit for one currency. */
    public static final class RestrictionItem {
        private final String currency;
        private final BigDecimal amount;

        /**
         * Both values are required. Amounts compare through BigDecimal.equals, so 500 and 500.0
         * for the same currency make different items.
         */
        public RestrictionItem(String currency, BigDecimal amount) {
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(amount, "amount");
            this.currency = currency;
            this.amount = amount;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final BigDecimal getAmount() {
            return this.amount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RestrictionItem)) {
                return false;
            }
            RestrictionItem that = (RestrictionItem) other;
            return Intrinsics.areEqual(this.currency, that.currency)
                    && Intrinsics.areEqual(this.amount, that.amount);
        }

        @Override
        public int hashCode() {
            int result = this.currency.hashCode();
            result = result * 31 + this.amount.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "RestrictionItem(" + "currency=" + this.currency + ", " + "amount=" + this.amount + ")";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestrictionsModel)) {
            return false;
        }
        RestrictionsModel that = (RestrictionsModel) other;
        return Intrinsics.areEqual(this.restrictions, that.restrictions);
    }

    @Override
    public int hashCode() {
        // Delegates to List.hashCode, which depends on item order as well as content.
        int result = this.restrictions.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RestrictionsModel(" + "restrictions=" + this.restrictions + ")";
    }
}

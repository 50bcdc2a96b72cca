/*
 * Wraps a required list of restrictions, each entry holding a currency and an amount.
 */
package api.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Restrictions (seizures, suspensions) on the client's accounts, one entry per restriction.
 */
public final class AccountRestrictionList {
    private final List<AccountRestriction> restrictions;

    public AccountRestrictionList(List<AccountRestriction> restrictions) {
        Intrinsics.checkNotNullParameter(restrictions, "restrictions");
        // The list reference is stored as given, and the getter returns that same list, so changes
        // made through either reference are seen by both.
        this.restrictions = restrictions;
    }

    public final List<AccountRestriction> getRestrictions() {
        return this.restrictions;
    }

    /**
     * An entry has no constructor arguments and no setters, so its fields start as null; amount is
     * kept as text and not parsed.
     */
    public static final class AccountRestriction {
        private String currency;
        private String amount;

        public final String getCurrency() {
            return this.currency;
        }

        public final String getAmount() {
            return this.amount;
        }
    }
}

package app.model.enums;

import app.resources.ResourceIds;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Types of a client's bank account. The priority orders type groups in account lists: settlement
 * accounts first, investment accounts last.
 */
public enum AccountType {
    SETTLEMENT(0, ResourceIds.account_type_settlement),
    SETTLEMENT_DU(1, ResourceIds.account_type_settlement_du),
    CURRENT(2, ResourceIds.account_type_current),
    CURRENT_DU(3, ResourceIds.account_type_current_du),
    SPECIAL(4, ResourceIds.account_type_special),
    TRANSIT(5, ResourceIds.account_type_transit),
    CARD(6, ResourceIds.account_type_card),
    METAL(7, ResourceIds.account_type_metal),
    LOAN(8, ResourceIds.account_type_loan),
    INVESTMENT(9, ResourceIds.account_type_investment);

    public static final Companion Companion = new Companion(null);

    private static final List<AccountType> DEFAULT_TYPES = CollectionsKt.listOf(SETTLEMENT, SETTLEMENT_DU, CURRENT, CURRENT_DU, SPECIAL, TRANSIT);
    private static final List<AccountType> SETTLEMENT_AND_CURRENT = CollectionsKt.listOf(SETTLEMENT, SETTLEMENT_DU, CURRENT, CURRENT_DU);
    private static final List<AccountType> CONVERSION_TYPES = CollectionsKt.listOf(SETTLEMENT, SETTLEMENT_DU, CURRENT, CURRENT_DU, TRANSIT);
    private static final List<AccountType> ALL_BUT_INVESTMENT;

    static {
        List<AccountType> types = new ArrayList<>();
        for (AccountType type : values()) {
            if (type != INVESTMENT) {
                types.add(type);
            }
        }
        ALL_BUT_INVESTMENT = types;
    }

    private final int priority;
    private final int nameResId;

    AccountType(int priority, int nameResId) {
        this.priority = priority;
        this.nameResId = nameResId;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The server sends the type by its name; an unknown or missing name gives null.
         */
        public final AccountType fromCode(String code) {
            for (AccountType type : AccountType.values()) {
                if (type.name().equals(code)) {
                    return type;
                }
            }
            return null;
        }

        /**
         * Settlement and current accounts, own and trust, come first in account lists.
         */
        public final boolean isPrimary(AccountType type) {
            return SETTLEMENT_AND_CURRENT.contains(type);
        }

        /**
         * Every account type.
         */
        public final List<AccountType> getAll() {
            return ArraysKt.asList(AccountType.values());
        }

        /**
         * Every account type.
         */
        public final List<AccountType> all() {
            return getAll();
        }

        /**
         * Every type but INVESTMENT: investment accounts are listed apart, so callers that want them add INVESTMENT themselves.
         */
        public final List<AccountType> getAllTypes() {
            return ALL_BUT_INVESTMENT;
        }

        /**
         * Every account type, INVESTMENT too: the products' account rights hold the deposits' accounts, which the
         * deposits are matched to (and which the self-transfer check leaves out).
         */
        public final List<AccountType> allTypes() {
            return getAll();
        }

        /**
         * Same as getAllTypes.
         */
        public final List<AccountType> g() {
            return getAllTypes();
        }

        /**
         * Accounts a payment can be made from: settlement, current, special and transit, including trust (Д.У.) ones.
         */
        public final List<AccountType> getDefaultTypes() {
            return DEFAULT_TYPES;
        }

        /**
         * Same as getDefaultTypes.
         */
        public final List<AccountType> defaultTypes() {
            return getDefaultTypes();
        }

        /**
         * Accounts that can take part in a transfer; the payment set.
         */
        public final List<AccountType> transferTypes() {
            return getDefaultTypes();
        }

        /**
         * Accounts whose access level is checked for payments; the payment set.
         */
        public final List<AccountType> withAccessTypes() {
            return getDefaultTypes();
        }

        /**
         * Account types the payment forms support.
         */
        public final List<AccountType> getSupportedTypes() {
            return getDefaultTypes();
        }

        /**
         * Investment accounts.
         */
        public final List<AccountType> getInvestmentTypes() {
            return CollectionsKt.listOf(INVESTMENT);
        }

        /**
         * Accounts an investment account can be replenished from or withdrawn to.
         */
        public final List<AccountType> getAllowedForInvestment() {
            return SETTLEMENT_AND_CURRENT;
        }

        /**
         * Accounts a currency conversion can use.
         */
        public final List<AccountType> getAllowedTypes() {
            return CONVERSION_TYPES;
        }

        /**
         * Same as getAllowedTypes.
         */
        public final List<AccountType> conversionTypes() {
            return getAllowedTypes();
        }

        /**
         * Loan accounts.
         */
        public final List<AccountType> getCreditTypes() {
            return CollectionsKt.listOf(LOAN);
        }

        /**
         * Same as getCreditTypes.
         */
        public final List<AccountType> creditTypes() {
            return getCreditTypes();
        }

        /**
         * Settlement accounts, own and trust.
         */
        public final List<AccountType> settlementTypes() {
            return CollectionsKt.listOf(SETTLEMENT, SETTLEMENT_DU);
        }

        /**
         * Accounts an urgent payment can be made from.
         */
        public final List<AccountType> getUrgentPaymentTypes() {
            return settlementTypes();
        }

        /**
         * Accounts a credit tranche can be paid out to.
         */
        public final List<AccountType> getWeldaVoTypes() {
            return SETTLEMENT_AND_CURRENT;
        }

        /**
         * Accounts an advanced credit repayment can be made from.
         */
        public final List<AccountType> getAdvancedRepaymentTypes() {
            return SETTLEMENT_AND_CURRENT;
        }
    }
}

/*
 * Models a card with its id and number, holder, expiry, payment system, currency, linked account,
 * status and block reason, alias, and a list of limits. No field has a setter, so every value
 * starts as null, and the limits list may be null or empty.
 */
package api.response;

import java.util.List;

/**
 * A bank card as the card endpoints return it.
 */
public final class CardDto {
    private String cardId;
    private String cardNumber;
    private String holderName;
    /**
     * The expiry date is a String, and nothing here parses it as a date.
     */
    private String expiryDate;
    private String paymentSystem;
    private String currency;
    /**
     * accountId is a String here, while the request classes in this document carry their ids as
     * long.
     */
    private String accountId;
    private String accountNumber;
    private String status;
    private String blockReason;
    private String alias;
    /**
     * Each Limit keeps amount, spent and available as separate strings, and available is not
     * computed from the other two.
     */
    private List<Limit> limits;

    public final String getCardId() {
        return this.cardId;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getHolderName() {
        return this.holderName;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final String getPaymentSystem() {
        return this.paymentSystem;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getBlockReason() {
        return this.blockReason;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final List<Limit> getLimits() {
        return this.limits;
    }

    /** A limit of the card: how much of it is spent and how much is left. */
    public static final class Limit {
        /**
         * The limit type is free text, with no enum to restrict its values.
         */
        private String type;
        private String amount;
        private String spent;
        private String available;
        private String currency;

        public final String getType() {
            return this.type;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getSpent() {
            return this.spent;
        }

        public final String getAvailable() {
            return this.available;
        }

        public final String getCurrency() {
            return this.currency;
        }
    }
}

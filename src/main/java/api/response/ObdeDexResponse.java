/*
 * Describes one card: its id and open date, the linked account, the bank, currency and masked
 * number, type and expiry, the holder's name, the foreign-operations flag, status, balances,
 * comments and limits. Values are exposed only by getters. Only the two balances are numeric, as
 * BigDecimal, and the limits reuse a type from the app model.
 */
package api.response;

import java.math.BigDecimal;
import java.util.List;

import app.model.ObdeDexModel;

/**
 * A card with its account, holder, balances and state.
 */
public final class ObdeDexResponse {
    /**
     * This is a primitive long, so an unset id reads 0.
     */
    private long cardId;
    private String openDate;
    private String accountId;
    private String accountNumber;
    private String accountAlias;
    private String bankName;
    private String currency;
    /**
     * Only the masked card number is held, and the class has no field for the full one.
     */
    private String maskCardNumber;
    private String type;
    private String expiredDate;
    /**
     * The holder's name comes in three parts, and nothing here joins them.
     */
    private String holderLastName;
    private String holderFirstName;
    private String holderMiddleName;
    /**
     * This flag is primitive, so it is false when unset, and its getter uses get, not is.
     */
    private boolean allowForeignOpers;
    private String status;
    /**
     * The balances are BigDecimal, so sums and comparisons need no parsing, unlike the string
     * amounts of ObdeDexTotal.
     */
    private BigDecimal availableBalance;
    private BigDecimal holdAmount;
    private String comments;
    private String clientComments;
    /**
     * The list element is the app model's ObdeDexModel.Limits, so this response depends on the app
     * model package.
     */
    private List<ObdeDexModel.Limits> limits;

    public final long getCardId() {
        return this.cardId;
    }

    public final String getOpenDate() {
        return this.openDate;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getAccountAlias() {
        return this.accountAlias;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getMaskCardNumber() {
        return this.maskCardNumber;
    }

    public final String getType() {
        return this.type;
    }

    public final String getExpiredDate() {
        return this.expiredDate;
    }

    public final String getHolderLastName() {
        return this.holderLastName;
    }

    public final String getHolderFirstName() {
        return this.holderFirstName;
    }

    public final String getHolderMiddleName() {
        return this.holderMiddleName;
    }

    public final boolean getAllowForeignOpers() {
        return this.allowForeignOpers;
    }

    public final String getStatus() {
        return this.status;
    }

    public final BigDecimal getAvailableBalance() {
        return this.availableBalance;
    }

    public final BigDecimal getHoldAmount() {
        return this.holdAmount;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getClientComments() {
        return this.clientComments;
    }

    /** The card's limits: the limits book's row id and the amount set on the card. */
    public final List<ObdeDexModel.Limits> getLimits() {
        return this.limits;
    }
}

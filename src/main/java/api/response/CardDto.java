package api.response;

/**
 * A bank card as the card endpoints return it.
 */
public final class CardDto {
    private String cardId;
    private String cardNumber;
    private String holderName;
    private String expiryDate;
    private String paymentSystem;
    private String currency;
    private String accountId;
    private String accountNumber;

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
}

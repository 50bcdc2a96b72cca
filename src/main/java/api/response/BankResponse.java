package api.response;

/**
 * A treasury account of a bank as the treasury-accounts call returns it.
 */
public final class BankResponse {
    private String accountNumber;
    private String bankBic;
    private String bankName;

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getBankBic() {
        return this.bankBic;
    }

    public final String getBankName() {
        return this.bankName;
    }
}

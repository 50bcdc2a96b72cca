package api;

/**
 * Request for the fields of a new document of a type, for a bank and account.
 */
public final class MoreInteractor {
    private final String docType;
    private final String bankBic;
    private final String bankAccount;

    public MoreInteractor(String docType, String bankBic, String bankAccount) {
        this.docType = docType;
        this.bankBic = bankBic;
        this.bankAccount = bankAccount;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final String getBankBic() {
        return this.bankBic;
    }

    public final String getBankAccount() {
        return this.bankAccount;
    }
}

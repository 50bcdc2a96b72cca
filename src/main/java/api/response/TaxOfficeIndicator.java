/*
 * Bundles the identifiers of the tax office that receives a payment, its bank details, its OKATO
 * code and a flag. Every text field is left unassigned here, so any of them may be null.
 */
package api.response;

/**
 * Details of the tax office that receives a tax payment.
 */
public final class TaxOfficeIndicator {
    private String inn;
    private String kpp;
    private String name;
    private String bankBic;
    private String bankName;
    private String bankAccount;
    private String account;
    private String okato;
    /**
     * isUpdateRequired is a primitive boolean that the class never sets, so it reads false unless
     * filled from outside.
     */
    private boolean isUpdateRequired;

    public final String getInn() {
        return this.inn;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getName() {
        return this.name;
    }

    public final String getBankBic() {
        return this.bankBic;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getBankAccount() {
        return this.bankAccount;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getOkato() {
        return this.okato;
    }

    public final boolean isUpdateRequired() {
        return this.isUpdateRequired;
    }
}

/*
 * Carries tax payment details as three typed parts (payer, tax office indicator, payment account)
 * and three string-to-string maps. There are getters only, so each value is returned as stored,
 * and a field that was never set reads as null.
 */
package api.response;

import java.util.Map;

/**
 * Tax payment details: the payer, the tax office and the payment requisites.
 */
public final class VelviNex {
    private TaxPayerInfo payerInfo;
    private TaxOfficeIndicator taxOffice;
    private PaymentDetails paymentDetails;
    private Map<String, String> main;
    private Map<String, String> requisites;
    private Map<String, String> insurance;

    public final TaxPayerInfo getPayerInfo() {
        return this.payerInfo;
    }

    public final TaxOfficeIndicator getTaxOffice() {
        return this.taxOffice;
    }

    public final PaymentDetails getPaymentDetails() {
        return this.paymentDetails;
    }

    /**
     * Payer identity, with inn, kpp and name each held as a plain string and not checked here.
     */
    public static final class TaxPayerInfo {
        private String inn;
        private String kpp;
        private String name;

        public final String getInn() {
            return this.inn;
        }

        public final String getKpp() {
            return this.kpp;
        }

        public final String getName() {
            return this.name;
        }
    }

    public static final class PaymentDetails {
        private String account;

        public final String getAccount() {
            return this.account;
        }
    }

    /**
     * The three maps are returned without copying, so a caller that edits one changes this object
     * for every later reader.
     */
    public final Map<String, String> getMain() {
        return this.main;
    }

    public final Map<String, String> getRequisites() {
        return this.requisites;
    }

    public final Map<String, String> getInsurance() {
        return this.insurance;
    }
}

/*
 * Wraps the list of credit lines the client may pay from; callers walk getCreditLines() and read
 * each CreditLine's text fields. The class never assigns creditLines, so the list is null until
 * something fills it from outside. The getter hands out the stored list itself, so changes to it
 * reach this object.
 */
package api.response;

import java.util.List;

/**
 * The credit lines the client may pay from.
 */
public final class PaymentCreditLines {
    private List<CreditLine> creditLines;

    public final List<CreditLine> getCreditLines() {
        return this.creditLines;
    }

    /** One credit line with its limit left and the deadline for tranches. */
    public static final class CreditLine {
        private String id;
        private String contractNumber;
        private String contractBeginDate;
        private String name;
        /**
         * The remaining limit and its currency are separate text fields, and availableLimit is
         * never parsed, so a caller comparing amounts must convert it and pair it with currency.
         */
        private String availableLimit;
        private String currency;
        /**
         * The deadline and the contract begin date are plain text; no date checks happen here.
         */
        private String trancheIssuingDeadline;
        private String subtype;

        public final String getId() {
            return this.id;
        }

        public final String getContractNumber() {
            return this.contractNumber;
        }

        public final String getContractBeginDate() {
            return this.contractBeginDate;
        }

        public final String getName() {
            return this.name;
        }

        public final String getAvailableLimit() {
            return this.availableLimit;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getTrancheIssuingDeadline() {
            return this.trancheIssuingDeadline;
        }

        public final String getSubtype() {
            return this.subtype;
        }
    }
}

/*
 * Read-only holder of payment rows: getPayments returns the stored list reference as is, and each
 * Payment exposes its fields through getters only, with no constructor or setter assigning them.
 */
package api.response;

import java.util.List;

/**
 * The payment schedule of a credit.
 */
public final class CreditPayments {
    private List<Payment> payments;

    public final List<Payment> getPayments() {
        return this.payments;
    }

    /** One scheduled payment: its parts, the debt left after it, and whether it is paid. */
    public static final class Payment {
        private String paymentId;
        private String payDate;
        /**
         * Money values are text, not numbers, so this class does no parsing or rounding, and an
         * unset one reads as null.
         */
        private String amount;
        private String debtAmount;
        private String rateAmount;
        private String commissionAmount;
        private String debtRest;
        /**
         * Primitive, so an unset flag reads as false, the same as an unpaid payment.
         */
        private boolean paid;

        public final String getPaymentId() {
            return this.paymentId;
        }

        public final String getPayDate() {
            return this.payDate;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getDebtAmount() {
            return this.debtAmount;
        }

        public final String getRateAmount() {
            return this.rateAmount;
        }

        public final String getCommissionAmount() {
            return this.commissionAmount;
        }

        public final String getDebtRest() {
            return this.debtRest;
        }

        public final boolean getPaid() {
            return this.paid;
        }
    }
}

/*
 * Immutable holder of four service permission flags, exposed through getters and compared by
 * value.
 */
package payment.services.rights;

/**
 * Права, влияющие на настройки доп. услуг.
 *
 */
public final class PaymentAddServicesRight {

    private final boolean canUseProlongedDay;
    private final boolean canUseUrgentPayments;
    private final boolean canUseCounterPayments;
    private final boolean canUseCredit;

    public PaymentAddServicesRight(boolean canUseProlongedDay, boolean canUseUrgentPayments, boolean canUseCounterPayments, boolean canUseCredit) {
        this.canUseProlongedDay = canUseProlongedDay;
        this.canUseUrgentPayments = canUseUrgentPayments;
        this.canUseCounterPayments = canUseCounterPayments;
        this.canUseCredit = canUseCredit;
    }

    public final boolean getCanUseCounterPayments() {
        return canUseCounterPayments;
    }

    public final boolean getCanUseCredit() {
        return canUseCredit;
    }

    public final boolean getCanUseProlongedDay() {
        return canUseProlongedDay;
    }

    public final boolean getCanUseUrgentPayments() {
        return canUseUrgentPayments;
    }

    /**
     * Equal only when all four flags match; because the class is final, the instanceof check never
     * meets a subclass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentAddServicesRight)) return false;

        PaymentAddServicesRight that = (PaymentAddServicesRight) o;
        if (this.canUseProlongedDay != that.canUseProlongedDay) return false;
        if (this.canUseUrgentPayments != that.canUseUrgentPayments) return false;
        if (this.canUseCounterPayments != that.canUseCounterPayments) return false;
        return this.canUseCredit == that.canUseCredit;
    }

    @Override
    public int hashCode() {
        // Combines the flags in declaration order with factor 31, so swapping two flags changes
        // the result. With all four true, Boolean.hashCode gives 1231 for each and the total is
        // 1231 × 30784 = 37895104.
        return ( ( ( Boolean.hashCode(canUseProlongedDay) * 31 + Boolean.hashCode(canUseUrgentPayments) ) * 31 + Boolean.hashCode(canUseCounterPayments) ) * 31 + Boolean.hashCode(canUseCredit) );
    }

    @Override
    public String toString() {
        // Lists the flags in the same order as the constructor parameters.
        return "PaymentAddServicesRight(canUseProlongedDay=" + canUseProlongedDay + ", canUseUrgentPayments=" + canUseUrgentPayments + ", canUseCounterPayments=" + canUseCounterPayments + ", canUseCredit=" + canUseCredit + ')';
    }
}

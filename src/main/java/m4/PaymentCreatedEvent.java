package m4;

/**
 * Published when a payment document has been saved, so that screens showing payments reload. It
 * carries nothing; there is a single instance.
 */
public final class PaymentCreatedEvent {
    public static final PaymentCreatedEvent INSTANCE = new PaymentCreatedEvent();

    private PaymentCreatedEvent() {
    }

    @Override
    public String toString() {
        return "PaymentCreatedEvent";
    }
}

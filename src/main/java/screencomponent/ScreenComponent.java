/*
 * Builder-made component that injects a credit payment schedule fragment; the builder takes text,
 * a timeout in milliseconds, a loan status and a count before build.
 */
package screencomponent;

import app.model.enums.LoanStatus;

import payment.schedule.view.CreditPaymentScheduleFragment;

public interface ScreenComponent {

    public interface Builder {
        ScreenComponent build();
        Builder setText(String text);
        Builder setTimeoutMillis(long timeoutInMillis);

        Builder setOptions(LoanStatus product);
        Builder setCount(int count);
    }

    void inject(CreditPaymentScheduleFragment fragment);
}

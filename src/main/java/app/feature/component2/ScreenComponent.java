/*
 * Declares the injection entry point for the payment-link creation step fragment.
 */
package app.feature.component2;

import payment.link.CreatePaymentLinkStepFragment;

public interface ScreenComponent {
    void inject(CreatePaymentLinkStepFragment fragment);
}

/*
 * Factory-created injector that fills the injected fields of the PaymentDetailsStepFragment passed
 * to it.
 */
package app.feature.injection;

import app.tax.budgetdetails.PaymentDetailsStepFragment;

public interface ModuleInjector {

    public interface ModuleInjectorFactory {
        ModuleInjector create();
    }

    void inject(PaymentDetailsStepFragment fragment);
}

/*
 * Factory-created injector that fills the injected fields of the RcptDetailsStepFragment passed to
 * it.
 */
package app.feature.injection;

import app.tax.budgetdetails.RcptDetailsStepFragment;

public interface ComponentInjector {

    public interface ComponentInjectorFactory {
        ComponentInjector create();
    }

    void inject(RcptDetailsStepFragment fragment);
}

/*
 * Factory-created injector that fills the injected fields of the RcptAccountStepFragment passed to
 * it.
 */
package app.feature.injection;

import app.tax.budgetdetails.RcptAccountStepFragment;

public interface ScopeInjector {

    public interface ScopeInjectorFactory {
        ScopeInjector create();
    }

    void inject(RcptAccountStepFragment fragment);
}

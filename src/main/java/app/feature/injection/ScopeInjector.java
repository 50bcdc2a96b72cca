package app.feature.injection;

import app.tax.budgetdetails.BudgetRcptAccountStepFragment;

/**
 * Injector created by its factory; inject receives a BudgetRcptAccountStepFragment.
 */
public interface ScopeInjector {

    public interface ScopeInjectorFactory {
        ScopeInjector create();
    }

    void inject(BudgetRcptAccountStepFragment fragment);
}

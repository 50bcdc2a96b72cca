package app.feature.injection;

import app.tax.budgetdetails.BudgetRcptDetailsStepFragment;

/**
 * Injector created by its factory; inject receives a BudgetRcptDetailsStepFragment.
 */
public interface ComponentInjector {

    public interface ComponentInjectorFactory {
        ComponentInjector create();
    }

    void inject(BudgetRcptDetailsStepFragment fragment);
}

/*
 * Factory-created injector that fills the injected fields of the BudgetDetailsStepFragment passed
 * to it.
 */
package app.feature.injection;

import app.tax.budgetdetails.BudgetDetailsStepFragment;

public interface FeatureInjector {

    public interface FeatureInjectorFactory {
        FeatureInjector create();
    }

    void inject(BudgetDetailsStepFragment fragment);
}

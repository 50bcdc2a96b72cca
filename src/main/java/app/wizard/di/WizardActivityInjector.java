/*
 * Assigns the given presenter straight to the activity's presenter field, replacing any value it
 * already held.
 */
package app.wizard.di;

import app.navigation.DocumentPresenter;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

public final class WizardActivityInjector {
    public static void inject(WizardActivity wizardActivity, DocumentPresenter presenter) {
        wizardActivity.presenter = presenter;
    }
}

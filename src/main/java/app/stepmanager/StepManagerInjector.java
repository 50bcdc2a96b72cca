/*
 * Injects dependencies into the step manager activity. Injector instances come from the nested
 * factory's create method.
 */
package app.stepmanager;

import androidx.annotation.NonNull;

import com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity;

public interface StepManagerInjector {
	void inject(StepManagerActivity activity);

	interface StepManagerInjectorFactory {
		@NonNull
		StepManagerInjector create();
	}
}

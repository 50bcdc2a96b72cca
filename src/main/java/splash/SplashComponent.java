/*
 * Declares a component whose builder takes selection arguments and which injects the splash
 * activity.
 */
package splash;

import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import selection.args.SelectionArgs;

public interface SplashComponent {

	interface SplashComponentBuilder {
		SplashComponent build();

		SplashComponentBuilder setDependency(SelectionArgs selectionArgs);
	}

	void inject(SplashActivity activity);
}

/*
 * Writes the given PasswordSetupPresenter into the fragment's public presenter field and replaces
 * any earlier value.
 */
package app.createes;

import app.password.PasswordSetupPresenter;

public final class KeyDetailsStepInjector {
   public static final void inject(KeyDetailsStepFragment instance, PasswordSetupPresenter dependency) {
      instance.presenter = dependency;
   }
}

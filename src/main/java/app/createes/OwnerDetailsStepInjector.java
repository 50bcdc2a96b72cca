/*
 * Writes the given PassportFormPresenter into the fragment's public presenter field and replaces
 * any earlier value.
 */
package app.createes;

import app.password.PassportFormPresenter;

public final class OwnerDetailsStepInjector {
   public static final void inject(OwnerDetailsStepFragment instance, PassportFormPresenter dependency) {
      instance.presenter = dependency;
   }
}

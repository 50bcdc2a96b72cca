/*
 * Writes the given LoginStepPresenter into the fragment's public presenter field and replaces any
 * earlier value.
 */
package app.createes;

import app.password.LoginStepPresenter;

public final class AgreementStepInjector {
   public static final void inject(AgreementStepFragment instance, LoginStepPresenter dependency) {
      instance.presenter = dependency;
   }
}

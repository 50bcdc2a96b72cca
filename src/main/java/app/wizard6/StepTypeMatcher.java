/*
 * Tests whether a wizard step's exact runtime class equals a given class, and serves as the
 * removal predicate in PaymentWizard.
 */
package app.wizard6;

import app.base.tabs.BaseTabPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

final class StepTypeMatcher extends Lambda<Boolean> implements Function1<BaseTabPresenter, Boolean> {
  final KClass<? extends BaseTabPresenter> step;

  StepTypeMatcher(KClass<? extends BaseTabPresenter> step) {
    super(1);
    this.step = step;
  }

  @Override
  public final Boolean invoke(BaseTabPresenter stp) {
    Intrinsics.checkNotNullParameter(stp, "stp");
    // Compares Kotlin class objects, so a subclass instance does not match its parent class.
    return Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(stp.getClass()), this.step);
  }
}

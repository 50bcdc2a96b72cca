/*
 * Presents a payment wizard whose ordered list of tab steps starts with a recipient choice and a
 * source account choice, plus an optional third step. Every step gets this wizard as owner, and
 * the wizard starts on the last step. Through StepListener, steps can later be inserted by class
 * at a given position or removed by class, and inserted steps also get this wizard as owner.
 */
package app.wizard6;

import android.content.Context;
import app.base.tabs.BaseTabPresenter;
import app.resources.ResourceIds;
import app.tabs.info.TitledTabPage;
import app.wizard5.StepListener;
import app.wizard5.WizardPresenter;
import nj.TransferType;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import ui.tabs.AccountsTab;
import ui.tabs.CreditsTab;
import ui.tabs.DepositsTab;

public final class PaymentWizard extends WizardPresenter implements StepListener {
  private final Context context;

  private final boolean includeOptionalStep;

  private final String title;

  private final List<BaseTabPresenter> steps;

  public PaymentWizard(TransferType wizardType, Context ctx, boolean includeOptionalStep) {
    super(wizardType);
    Intrinsics.checkNotNullParameter(wizardType, "wizardType");
    Intrinsics.checkNotNullParameter(ctx, "ctx");
    this.context = ctx;
    this.includeOptionalStep = includeOptionalStep;
    String string = this.context.getString(ResourceIds.paymentWizardTitle);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    this.title = string;
    String string2 = this.context.getString(ResourceIds.chooseRecipientTitle);
    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
    DepositsTab depositsTab = new DepositsTab(string2);
    String string3 = this.context.getString(ResourceIds.chooseSourceAccountTitle);
    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
    // The list must stay mutable because onStepAdded and onStepRemoved change it after
    // construction.
    this.steps = CollectionsKt.mutableListOf(depositsTab, new AccountsTab(string3));
    if (this.includeOptionalStep) {
      String string4 = this.context.getString(ResourceIds.optionalStepTitle);
      Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
      this.steps.add(new TitledTabPage(string4));
    }
    Iterator<BaseTabPresenter> it = this.steps.iterator();
    while (it.hasNext()) {
      it.next().setOwner(this);
    }
    // Example: with includeOptionalStep true the wizard starts on the TitledTabPage; with false it
    // starts on the AccountsTab.
    setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.last(this.steps).getClass()));
  }

  @Override
  protected List<BaseTabPresenter> getSteps() {
    return this.steps;
  }

  @Override
  public String getTag() {
    return this.title;
  }

  @Override
  public void onStepAdded(int index, KClass<? extends BaseTabPresenter> step) {
    try {
      Intrinsics.checkNotNullParameter(step, "step");
      BaseTabPresenter newStep;
      // CreditsTab is built with a title string; every other step class is built with its
      // no-argument constructor, so a class without an accessible one fails here.
      if (Intrinsics.areEqual(JvmClassMappingKt.getJavaClass(step), CreditsTab.class)) {
        String string = this.context.getString(ResourceIds.chooseContractTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        newStep = new CreditsTab(string);
      } else {
        newStep = (BaseTabPresenter) JvmClassMappingKt.getJavaClass(step).newInstance();
      }
      if (newStep != null) {
        // List.add shifts later steps right; an index below zero or above the step count throws
        // IndexOutOfBoundsException.
        this.steps.add(index, newStep);
        newStep.setOwner(this);
      }
    } catch (Throwable thrown) {
      // A failure leaves the step list unchanged, since the add happens only after the new step is
      // built.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onStepRemoved(KClass<? extends BaseTabPresenter> step) {
    Intrinsics.checkNotNullParameter(step, "step");
    Collection collection = this.steps;
    Function1<BaseTabPresenter, Boolean> function1 = new StepTypeMatcher(step);
    // Removes every step whose runtime class is exactly the given one, duplicates included;
    // subclass instances stay, and an unmatched class leaves the list unchanged.
    collection.removeIf(o -> testStepType(function1, o));
  }

  private static final boolean testStepType(Function1 function1, Object obj) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    return ((Boolean) function1.invoke(obj)).booleanValue();
  }

  // Rethrows the checked exceptions of newInstance() unchanged, without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

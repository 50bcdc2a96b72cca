/*
 * Shows one wizard step for the RCPT_INN, RCPT_KPP and RCPT_NAME fields, wiring each edit field to
 * its injected presenter and to the wizard's step object. onComponentReady injects the presenters
 * and the WizardPresenter. After that, onViewCreated finds the FourthTabItem step, attaches this
 * view to it and routes the next button to its onNextClicked. It also binds a PaymentModel to the
 * layout and connects the three edit fields and the INN indicator. Navigation is allowed only
 * while all three field presenters report valid input.
 */
package app.tax.budgetdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.IndicatorBinding;
import app.databinding.RcptDetailsStepBinding;
import di.WizardComponent;
import app.errors.AppException;
import app.payment.fields.IndicatorInnPresenter;
import app.payment.fields.InnFieldPresenter;
import app.payment.fields.KppFieldPresenter;
import app.payment.fields.PlainAmountFieldBinder;
import app.payment.form.ViewUtilsKt;
import app.payment.model.PaymentModel;
import app.tabs5.FourthTabItem;
import app.wizard5.WizardPresenter;
import base.BaseWizardFragment;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RcptDetailsStepFragment extends BaseWizardFragment<RcptDetailsStepBinding> {
   /**
    * Wizard presenter that supplies the step lookup and the PaymentModel; like the other public
    * fields, it is written through RcptDetailsStepInjector.
    */
   public WizardPresenter tellaRia;
   public InnFieldPresenter rcptInnViewProcessor;
   public KppFieldPresenter rcptKppViewProcessor;
   public PlainAmountFieldBinder rcptNameViewProcessor;
   public IndicatorInnPresenter indicatorViewProcessor;
   /**
    * The step found in onViewCreated; null before that.
    */
   private FourthTabItem wizardStep;

   public RcptDetailsStepFragment() {
      super(RcptDetailsStepFragment.BindingInflater.INSTANCE);
   }

   /**
    * Short-circuits in INN, KPP, name order, so once one check fails the later isValid calls do
    * not run.
    */
   @Override
   public boolean isNavigationAllowed() {
      return this.getRcptInnViewProcessor().isValid()
         && this.getRcptKppViewProcessor().isValid()
         && this.getRcptNameViewProcessor().isValid();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // findStep looks the step up by its Kotlin class. If it returns null, the
      // uninitialized-property exception below throws before attachView, so this screen never runs
      // without a step.
      FourthTabItem step = (FourthTabItem)this.getTellaRia().findStep(Reflection.getOrCreateKotlinClass(FourthTabItem.class));
      this.wizardStep = step;
      FourthTabItem attachedStep;
      if (step == null) {
         String propertyName = "wizardStep";
         Intrinsics.throwUninitializedPropertyAccessException(propertyName);
         attachedStep = null;
      } else {
         attachedStep = step;
      }

      attachedStep.attachView(this);
      Button nextButton = this.getBinding().btnNext;
      Intrinsics.checkNotNullExpressionValue(nextButton, "btnNext");
      // The field still holds the step just attached, so the click action is bound to that same
      // object.
      attachedStep = this.wizardStep;
      FourthTabItem clickTarget = attachedStep;
      if (attachedStep == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
         clickTarget = attachedStep;
      }

      // Each click runs onNextClicked on the step through NextClickedFunction.
      ViewUtilsKt.setOnClickAction(nextButton, new RcptDetailsStepFragment.NextClickedFunction(clickTarget));
      // getWizardRouter returns the PaymentModel that becomes the layout's binding model.
      PaymentModel model = this.getTellaRia().getWizardRouter();
      this.getBinding().setModel(model);
      // Each presenter gets the EditText inside its EditFieldView; isNavigationAllowed later asks
      // these same presenters for validity.
      this.getRcptInnViewProcessor().bindInnView(this.getBinding().efRcptInn.getEditText());
      this.getRcptKppViewProcessor().bind(this.getBinding().efRcptKpp.getEditText());
      this.getRcptNameViewProcessor().bindView(this.getBinding().efRcptName.getEditText());
      IndicatorInnPresenter indicatorProcessor = this.getIndicatorViewProcessor();
      EditFieldView innField = this.getBinding().efRcptInn;
      Intrinsics.checkNotNullExpressionValue(innField, "efRcptInn");
      LinearLayout indicatorContainer = this.getBinding().indicatorContainer;
      Intrinsics.checkNotNullExpressionValue(indicatorContainer, "indicatorContainer");
      IndicatorBinding indicator = this.getBinding().indicator;
      Intrinsics.checkNotNullExpressionValue(indicator, "indicator");
      TextView indicatorStatus = this.getBinding().tvIndicatorStatus;
      Intrinsics.checkNotNullExpressionValue(indicatorStatus, "tvIndicatorStatus");
      // Connects the INN field, indicator container, indicator binding, status text and name field
      // to the indicator presenter.
      IndicatorInnPresenter.bindIndicator$default(indicatorProcessor, innField, indicatorContainer, indicator, indicatorStatus, this.getBinding().efRcptName, false, 32, null);
      // Errors that the indicator presenter reports through setOnSelected are shown via
      // FifthTabItem and showError.
      this.getIndicatorViewProcessor().setOnSelected(new RcptDetailsStepFragment.FifthTabItem());
   }

   /**
    * Builds the wizard component and injects this fragment, filling the public fields. This must
    * happen before onViewCreated calls any getter, or that getter throws.
    */
   @Override
   public void onComponentReady(WizardComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      component.wizardComponent().build().inject(this);
   }

   /**
    * Like the other getters below, throws an uninitialized-property exception while the field is
    * null, so its return null is never reached.
    */
   public final IndicatorInnPresenter getIndicatorViewProcessor() {
      IndicatorInnPresenter processor = this.indicatorViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("indicatorViewProcessor");
         return null;
      }
   }

   public final InnFieldPresenter getRcptInnViewProcessor() {
      InnFieldPresenter processor = this.rcptInnViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("rcptInnViewProcessor");
         return null;
      }
   }

   public final KppFieldPresenter getRcptKppViewProcessor() {
      KppFieldPresenter processor = this.rcptKppViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("rcptKppViewProcessor");
         return null;
      }
   }

   public final PlainAmountFieldBinder getRcptNameViewProcessor() {
      PlainAmountFieldBinder processor = this.rcptNameViewProcessor;
      if (processor != null) {
         return processor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("rcptNameViewProcessor");
         return null;
      }
   }

   public final WizardPresenter getTellaRia() {
      WizardPresenter owner = this.tellaRia;
      if (owner != null) {
         return owner;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
         return null;
      }
   }

   // Ids of the fields handled by this step.
   @Override
   public String[] getSelectedIds() {
      // Builds a new array on each call, in INN, KPP, name order, so a caller that changes it does
      // not affect later calls.
      return new String[]{"RCPT_INN", "RCPT_KPP", "RCPT_NAME"};
   }

   /**
    * A null title fails the parameter check before tvTitle is touched.
    */
   @Override
   public void showTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.getBinding().tvTitle.setText(title);
   }

   /**
    * The untyped invoke casts its argument to LayoutInflater and forwards it to the typed one,
    * which calls RcptDetailsStepBinding.inflate.
    */
   private static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
      public static final RcptDetailsStepFragment.BindingInflater INSTANCE = new RcptDetailsStepFragment.BindingInflater();

      BindingInflater() {
         super(1, RcptDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentTaxWizardRcptDetailsStepBinding;", 0);
      }

      public final RcptDetailsStepBinding invoke(LayoutInflater inflater) {
         Intrinsics.checkNotNullParameter(inflater, "p0");
         return RcptDetailsStepBinding.inflate(inflater);
      }

      @Override
      public Object invoke(Object p0) {
            return invoke((LayoutInflater) p0);
      }
   }

   /**
    * Inner class, so it keeps a reference to the enclosing fragment; it forwards each AppException
    * to that fragment's showError and returns Unit.
    */
   private final class FifthTabItem extends Lambda<Unit> implements Function1<AppException, Unit> {
      FifthTabItem() {
         super(1);
      }

      @Override
      public final Unit invoke(AppException error) {
         Intrinsics.checkNotNullParameter(error, "it");
         RcptDetailsStepFragment.this.showError(error);
         return Unit.INSTANCE;
      }
   }

   /**
    * Bound function reference: the step passed in becomes the receiver, and each invoke calls
    * onNextClicked on it and returns Unit.
    */
   private static final class NextClickedFunction extends FunctionReferenceImpl implements Function0 {
      NextClickedFunction(FourthTabItem step) {
         super(0, step, FourthTabItem.class, "onNextClicked", "onNextClicked()V", 0);
      }

      @Override
      public Unit invoke() {
         this.invokeOnNextClicked();
         return Unit.INSTANCE;
      }

      public final void invokeOnNextClicked() {
         ((FourthTabItem)this.receiver).onNextClicked();
      }
   }
}

/*
 * Handles the wizard step for recipient details: INN, KPP and name inputs, plus an indicator tied
 * to the INN field. The step component injects the public fields in onComponentReady. Each getter
 * throws if its field is still unset, so injection must happen before onViewCreated. onViewCreated
 * finds the FourthTab step through the WizardPresenter and attaches this fragment to it. It then
 * wires the next button to that step, binds the wizard's PaymentModel to the layout, and connects
 * each field presenter to its edit text. Indicator errors are shown through showError, and moving
 * on is allowed only when all three field presenters report valid.
 */
package app.budget.wizard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.IndicatorBinding;
import app.databinding.RcptDetailsStepBinding;
import app.errors.AppException;
import app.payment.form.ViewUtilsKt;
import app.payment.fields.IndicatorInnPresenter;
import app.payment.fields.InnFieldPresenter;
import app.payment.fields.KppFieldPresenter;
import app.payment.fields.PlainAmountFieldBinder;
import app.wizard5.WizardPresenter;
import base.BaseWizardFragment;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.payment.model.PaymentModel;
import payment.tabs.FourthTab;
import di.WizardComponent;

public final class RcptDetailsStepFragment extends BaseWizardFragment<RcptDetailsStepBinding> {
   public InnFieldPresenter rcptInnViewProcessor;
   public KppFieldPresenter rcptKppViewProcessor;
   public PlainAmountFieldBinder rcptNameViewProcessor;
   public IndicatorInnPresenter indicatorViewProcessor;
   /**
    * Provides both the step lookup and the PaymentModel used in onViewCreated.
    */
   public WizardPresenter tellaRia;
   /**
    * Assigned in onViewCreated; it stays null until the step is found.
    */
   private FourthTab wizardStep;

   public RcptDetailsStepFragment() {
      super(Inflater.instance);
   }

   @Override
   public final boolean isNavigationAllowed() {
      boolean allowed;
      // The checks short-circuit: if the INN presenter is invalid, the KPP and name presenters are
      // not queried.
      if (this.getRcptInnViewProcessor().isValid() && this.getRcptKppViewProcessor().isValid() && this.getRcptNameViewProcessor().isValid()) {
         allowed = true;
      } else {
         allowed = false;
      }

      return allowed;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The step is looked up by its Kotlin class and cast to FourthTab.
      FourthTab step = (FourthTab)this.getTellaRia().findStep(Reflection.getOrCreateKotlinClass(FourthTab.class));
      this.wizardStep = step;
      FourthTab currentStep = step;
      // If no FourthTab step exists, this throws an uninitialized-property exception for
      // wizardStep instead of continuing with null.
      if (currentStep == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
         currentStep = null;
      }

      // The step is attached before the click handler is wired, so it already holds this fragment
      // when the button can be pressed.
      currentStep.attachView(this);
      Button nextButton = this.getBinding().btnNext;
      Intrinsics.checkNotNullExpressionValue(nextButton, "btnNext");
      FourthTab clickStep = this.wizardStep;
      if (clickStep == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
         clickStep = null;
      }

      // The handler captures the step instance read here, not the field, so later reassignment of
      // wizardStep does not affect it.
      ViewUtilsKt.setOnClickAction((android.view.View)nextButton, (kotlin.jvm.functions.Function0)(new NextClickHandler(clickStep)));
      PaymentModel model = this.getTellaRia().getWizardRouter();
      // Binds the wizard's PaymentModel to the layout's model variable.
      this.getBinding().setModel(model);
      // Each field presenter receives the inner EditText of its EditFieldView, not the wrapper.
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
      // The name field is passed as an extra view, together with false; the mask 32 and null go to
      // the default-argument variant.
      IndicatorInnPresenter.attachIndicatorViews$default(indicatorProcessor, innField, indicatorContainer, indicator, indicatorStatus, this.getBinding().efRcptName, false, 32, (Object)null);

      final class OnSelectedHandler extends Lambda implements Function1 {
         OnSelectedHandler() {
            super(1);
         }

         public final void handle(AppException it) {
            Intrinsics.checkNotNullParameter(it, "it");
            RcptDetailsStepFragment.this.showError(it);
         }

         @Override
         public Object invoke(Object o) {
            this.handle((AppException)o);
            return Unit.INSTANCE;
         }
      }

      indicatorProcessor = this.getIndicatorViewProcessor();
      // Any AppException from the indicator is forwarded to this fragment's showError.
      indicatorProcessor.setOnSelected((Function1)(new OnSelectedHandler()));
   }

   @Override
   public void onComponentReady(WizardComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      // A fresh step component is built for each call and injects this fragment's fields.
      component.stepComponentBuilder().build().inject(this);
   }

   /**
    * Returns the injected presenter. An unset field goes to Intrinsics.throwUninitializedPropertyAccessException under its field name.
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

   /**
    * Like the getters above, this throws under its field name if injection has not set the owner.
    */
   public final WizardPresenter getTellaRia() {
      WizardPresenter owner = this.tellaRia;
      if (owner != null) {
         return owner;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
         return null;
      }
   }

   @Override
   public String[] getSelectedIds() {
      // Returns a new array on each call, in the same INN, KPP and name order as the fields.
      return new String[]{"RCPT_INN", "RCPT_KPP", "RCPT_NAME"};
   }

   @Override
   public void showTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      // Replaces the title text view's content on every call.
      this.getBinding().tvTitle.setText((CharSequence)title);
   }
}

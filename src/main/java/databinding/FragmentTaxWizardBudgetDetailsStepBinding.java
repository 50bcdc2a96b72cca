/*
 * Declares the data-binding contract for the fragment_tax_wizard_budget_details_step layout: a
 * title, five field editors, an included third-party block held as its own
 * LayoutThirdPartyBinding, a next button, and one bindable PaymentModel. The subclass constructor
 * fills the view fields once, and its setWizardRouter stores the model and schedules a rebind.
 * Each static inflate and bind passes this layout's id to ViewDataBinding's inflateInternal or
 * bind, which produce the concrete binding; overloads without a component use DataBindingUtil's
 * default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.LayoutThirdPartyBinding;
import app.payment.model.PaymentModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the fragment_tax_wizard_budget_details_step layout; FragmentTaxWizardBudgetDetailsStepBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentTaxWizardBudgetDetailsStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditFieldView efChargeCreator;

  @NonNull
  public final EditFieldView efChargeKbk;

  @NonNull
  public final EditFieldView efChargeOkato;

  @NonNull
  public final EditFieldView efChargePeriod;

  @NonNull
  public final EditFieldView efCode;

  @NonNull
  public final LayoutThirdPartyBinding layoutThirdParty;

  @NonNull
  public final Button btnNext;

  /**
   * Written by setWizardRouter and read when bindings execute; while it is null, binding passes
   * leave the editors unchanged.
   */
  @Bindable
  protected PaymentModel mWizardRouter;

  protected FragmentTaxWizardBudgetDetailsStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvTitle,
      EditFieldView efChargeCreator,
      EditFieldView efChargeKbk,
      EditFieldView efChargeOkato,
      EditFieldView efChargePeriod,
      EditFieldView efCode,
      LayoutThirdPartyBinding layoutThirdParty,
      Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.efChargeCreator = efChargeCreator;
    this.efChargeKbk = efChargeKbk;
    this.efChargeOkato = efChargeOkato;
    this.efChargePeriod = efChargePeriod;
    this.efCode = efCode;
    this.layoutThirdParty = layoutThirdParty;
    this.btnNext = btnNext;
  }

  /**
   * Implementations must store the model and mark it dirty so the editors are rebound.
   */
  public abstract void setWizardRouter(@Nullable PaymentModel wizardRouter);

  @Nullable
  public PaymentModel getWizardRouter() {
    return mWizardRouter;
  }

  @NonNull
  public static FragmentTaxWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentTaxWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding made for it; attachToRoot is passed straight
    // through.
    return ViewDataBinding.<FragmentTaxWizardBudgetDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_tax_wizard_budget_details_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaxWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaxWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentTaxWizardBudgetDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_tax_wizard_budget_details_step, null, false, component);
  }

  public static FragmentTaxWizardBudgetDetailsStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaxWizardBudgetDetailsStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since bind picks the binding by
    // the layout id given here.
    return (FragmentTaxWizardBudgetDetailsStepBinding) bind(component, view, R.layout.fragment_tax_wizard_budget_details_step);
  }
}

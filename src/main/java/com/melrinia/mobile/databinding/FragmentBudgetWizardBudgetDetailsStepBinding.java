/*
 * Abstract data-binding base for the budget details step of a payment wizard. It exposes seven
 * views and one bindable variable, wizardRouter, of type PaymentModel. The setter for that
 * variable is abstract; FragmentBudgetWizardBudgetDetailsStepBindingImpl supplies it and the code
 * that pushes the model into the views. The static inflate and bind methods pass the layout id to
 * the ViewDataBinding machinery, which creates the matching binding object. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent.
 */
package com.melrinia.mobile.databinding;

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
 * Data binding for the fragment_budget_wizard_budget_details_step layout; FragmentBudgetWizardBudgetDetailsStepBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentBudgetWizardBudgetDetailsStepBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efChargeCreator;

  @NonNull
  public final EditFieldView efChargeOkato;

  @NonNull
  public final EditFieldView efCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditFieldView efChargeKbk;

  /**
   * Binding of an included layout rather than a plain view; its own fields give access to the
   * views inside the include.
   */
  @NonNull
  public final LayoutThirdPartyBinding layoutThirdParty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value passed to setWizardRouter; it stays null until a model is set, and getWizardRouter
   * returns it as is.
   */
  @Bindable
  protected PaymentModel mWizardRouter;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed local
   * fields from it.
   */
  protected FragmentBudgetWizardBudgetDetailsStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efChargeCreator,
      EditFieldView efChargeOkato,
      EditFieldView efCode,
      Button btnNext,
      EditFieldView efChargeKbk,
      LayoutThirdPartyBinding layoutThirdParty,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efChargeCreator = efChargeCreator;
    this.efChargeOkato = efChargeOkato;
    this.efCode = efCode;
    this.btnNext = btnNext;
    this.efChargeKbk = efChargeKbk;
    this.layoutThirdParty = layoutThirdParty;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it changed and schedule a rebind; the views are updated
   * later, not during this call.
   */
  public abstract void setWizardRouter(@Nullable PaymentModel wizardRouter);

  @Nullable
  public PaymentModel getWizardRouter() {
    return mWizardRouter;
  }

  @NonNull
  public static FragmentBudgetWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentBudgetWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library associates with this
    // layout id, typed as this class.
    return ViewDataBinding.<FragmentBudgetWizardBudgetDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_budget_wizard_budget_details_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBudgetWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add the root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBudgetWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBudgetWizardBudgetDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_budget_wizard_budget_details_step, null, false, component);
  }

  public static FragmentBudgetWizardBudgetDetailsStepBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree that was already inflated from this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBudgetWizardBudgetDetailsStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id; the cast narrows its ViewDataBinding
    // result to this type.
    return (FragmentBudgetWizardBudgetDetailsStepBinding) bind(component, view, R.layout.fragment_budget_wizard_budget_details_step);
  }
}

/*
 * Holds the views of fragment_customs_wizard_budget_details_step (a button, three EditFieldView
 * inputs and a title) plus one bindable PaymentModel. Every static factory ends in ViewDataBinding
 * with the layout id fixed here: inflateInternal builds a new tree and bind wraps an existing one.
 * The overloads without a component use DataBindingUtil's default. setModel is left to the
 * subclass, which records the change and schedules a rebind.
 */
package app.databinding;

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
import app.payment.model.PaymentModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the fragment_customs_wizard_budget_details_step layout; FragmentCustomsWizardBudgetDetailsStepBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentCustomsWizardBudgetDetailsStepBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditFieldView efChargeKbk;

  @NonNull
  public final EditFieldView efChargeCreator;

  @NonNull
  public final EditFieldView efCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected PaymentModel mModel;

  protected FragmentCustomsWizardBudgetDetailsStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button btnNext,
      EditFieldView efChargeKbk,
      EditFieldView efChargeCreator,
      EditFieldView efCode,
      TextView tvTitle) {
    // The views arrive already found by the subclass; this only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.efChargeKbk = efChargeKbk;
    this.efChargeCreator = efChargeCreator;
    this.efCode = efCode;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable PaymentModel model);

  @Nullable
  public PaymentModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCustomsWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the four-argument overload with the default component, so every inflate with a
    // parent ends in one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomsWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomsWizardBudgetDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_customs_wizard_budget_details_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomsWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller adds getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomsWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument inflate with root null and attachToRoot false, but with the given
    // component.
    return ViewDataBinding.<FragmentCustomsWizardBudgetDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_customs_wizard_budget_details_step, null, false, component);
  }

  public static FragmentCustomsWizardBudgetDetailsStepBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomsWizardBudgetDetailsStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class made for this layout, which is why
    // the result can be cast.
    return (FragmentCustomsWizardBudgetDetailsStepBinding) bind(component, view, R.layout.fragment_customs_wizard_budget_details_step);
  }
}

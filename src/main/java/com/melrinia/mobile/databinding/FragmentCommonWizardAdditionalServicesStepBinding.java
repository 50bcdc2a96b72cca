/*
 * Declares the abstract data-binding class for the additional-services wizard step layout. It
 * keeps the eight views that carry ids as public final fields, plus one bindable PaymentModel
 * variable. Every static inflate and bind factory ends in ViewDataBinding, which builds the
 * generated subclass for this layout id and returns it typed as this class. The variable is
 * written only through the abstract setter, whose subclass marks the binding dirty and schedules a
 * rebind. The getter returns whatever was last set, or null before any set.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Data binding for the fragment_common_wizard_additional_services_step layout; FragmentCommonWizardAdditionalServicesStepBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentCommonWizardAdditionalServicesStepBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efContractInfo;

  @NonNull
  public final CheckBox cbProlongedOperDay;

  @NonNull
  public final CheckBox cbUrgentPayment;

  @NonNull
  public final CheckBox cbCounterPayment;

  @NonNull
  public final CheckBox cbUseCredit;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PaymentModel mWizardRouter;

  /**
   * Called only by the subclass, which passes in the views it found while mapping the layout;
   * _localFieldCount is how many observable fields the binding watches.
   */
  protected FragmentCommonWizardAdditionalServicesStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efContractInfo,
      CheckBox cbProlongedOperDay,
      CheckBox cbUrgentPayment,
      CheckBox cbCounterPayment,
      CheckBox cbUseCredit,
      com.google.android.material.button.MaterialButton buttonPrimary,
      Button buttonSecondary,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efContractInfo = efContractInfo;
    this.cbProlongedOperDay = cbProlongedOperDay;
    this.cbUrgentPayment = cbUrgentPayment;
    this.cbCounterPayment = cbCounterPayment;
    this.cbUseCredit = cbUseCredit;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, flags it dirty and requests a rebind, so the views are updated
   * by a later binding pass rather than inside this call.
   */
  public abstract void setWizardRouter(@Nullable PaymentModel wizardRouter);

  @Nullable
  public PaymentModel getWizardRouter() {
    return mWizardRouter;
  }

  /**
   * Uses the app-wide default binding component; as with LayoutInflater, when attachToRoot is
   * false a non-null root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCommonWizardAdditionalServicesStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentCommonWizardAdditionalServicesStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonWizardAdditionalServicesStepBinding>inflateInternal(inflater, R.layout.fragment_common_wizard_additional_services_step, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentCommonWizardAdditionalServicesStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonWizardAdditionalServicesStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonWizardAdditionalServicesStepBinding>inflateInternal(inflater, R.layout.fragment_common_wizard_additional_services_step, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id tells the data-binding mapper
   * which generated class to build, and the result is cast to this type.
   */
  public static FragmentCommonWizardAdditionalServicesStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonWizardAdditionalServicesStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonWizardAdditionalServicesStepBinding) bind(component, view, R.layout.fragment_common_wizard_additional_services_step);
  }
}

/*
 * Declares the data-bound view of the fragment_private_person_sbp_wizard_step layout: eleven typed
 * view references and one PaymentModel variable held in mRouter. Every inflate and bind overload
 * reaches ViewDataBinding with this layout's id. The ones without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass chosen for that id implements
 * setRouter and pushes the variable into the views.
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
import app.payment.model.PaymentModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the fragment_private_person_sbp_wizard_step layout; FragmentPrivatePersonSbpWizardStepBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentPrivatePersonSbpWizardStepBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efAccount;

  @NonNull
  public final EditFieldView efCodePurpose;

  @NonNull
  public final EditFieldView efBankName;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditFieldView efAmount;

  @NonNull
  public final EditFieldView efPaymentDetails;

  @NonNull
  public final EditFieldView efPhone;

  @NonNull
  public final TextView tvWarning;

  @Bindable
  protected PaymentModel mRouter;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and each view argument is
   * stored as given.
   */
  protected FragmentPrivatePersonSbpWizardStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efAccount,
      EditFieldView efCodePurpose,
      EditFieldView efBankName,
      Button btnNext,
      Button btnChange,
      Button btnSave,
      Button btnCancel,
      EditFieldView efAmount,
      EditFieldView efPaymentDetails,
      EditFieldView efPhone,
      TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efAccount = efAccount;
    this.efCodePurpose = efCodePurpose;
    this.efBankName = efBankName;
    this.btnNext = btnNext;
    this.btnChange = btnChange;
    this.btnSave = btnSave;
    this.btnCancel = btnCancel;
    this.efAmount = efAmount;
    this.efPaymentDetails = efPaymentDetails;
    this.efPhone = efPhone;
    this.tvWarning = tvWarning;
  }

  /**
   * Abstract because storing the value must also mark the binding dirty and schedule a rebind.
   */
  public abstract void setRouter(@Nullable PaymentModel router);

  @Nullable
  public PaymentModel getRouter() {
    return mRouter;
  }

  @NonNull
  public static FragmentPrivatePersonSbpWizardStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component, which is null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentPrivatePersonSbpWizardStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root and returns the binding built for the inflated views.
    return ViewDataBinding.<FragmentPrivatePersonSbpWizardStepBinding>inflateInternal(inflater, R.layout.fragment_private_person_sbp_wizard_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivatePersonSbpWizardStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivatePersonSbpWizardStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<FragmentPrivatePersonSbpWizardStepBinding>inflateInternal(inflater, R.layout.fragment_private_person_sbp_wizard_step, null, false, component);
  }

  public static FragmentPrivatePersonSbpWizardStepBinding bind(@NonNull View view) {
    // The view must come from this layout, because the layout id passed on decides which binding
    // is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivatePersonSbpWizardStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to an implementation of this class.
    return (FragmentPrivatePersonSbpWizardStepBinding) bind(component, view, R.layout.fragment_private_person_sbp_wizard_step);
  }
}

/*
 * Abstract data-binding base for the client step of a cash request wizard. It exposes twelve
 * views: name fields, identity document fields, a sign button and a save button. It also has one
 * bindable PaymentModel variable, model. setModel is abstract;
 * FragmentCashRequestWizardClientStepBindingImpl implements it and copies model fields into the
 * EditFieldViews. The static inflate and bind methods forward the layout id to ViewDataBinding.
 * Overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.payment.model.PaymentModel;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the fragment_cash_request_wizard_client_step layout; FragmentCashRequestWizardClientStepBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentCashRequestWizardClientStepBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efLastName;

  @NonNull
  public final EditFieldView efFirstName;

  @NonNull
  public final EditFieldView efPatronymic;

  @NonNull
  public final EditFieldView efDocSerial;

  @NonNull
  public final EditFieldView efDocNumber;

  @NonNull
  public final EditFieldView efDocIssueDate;

  @NonNull
  public final EditFieldView efDocIssue;

  @NonNull
  public final EditFieldView efDocCodeSubdivision;

  /**
   * The sign button is typed as a MaterialButton while the save button is a plain Button; the
   * types follow the view classes the layout declares for them.
   */
  @NonNull
  public final MaterialButton btnSign;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditFieldView efDocOtherType;

  @NonNull
  public final EditFieldView efDocIdentityType;

  /**
   * Holds the model passed to setModel; null until one is set, and getModel returns it unchanged.
   */
  @Bindable
  protected PaymentModel mModel;

  /**
   * The view arguments arrive in the layout's slot order, which the Impl class takes from its
   * bindings array.
   */
  protected FragmentCashRequestWizardClientStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efLastName,
      EditFieldView efFirstName,
      EditFieldView efPatronymic,
      EditFieldView efDocSerial,
      EditFieldView efDocNumber,
      EditFieldView efDocIssueDate,
      EditFieldView efDocIssue,
      EditFieldView efDocCodeSubdivision,
      MaterialButton btnSign,
      Button btnSave,
      EditFieldView efDocOtherType,
      EditFieldView efDocIdentityType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efLastName = efLastName;
    this.efFirstName = efFirstName;
    this.efPatronymic = efPatronymic;
    this.efDocSerial = efDocSerial;
    this.efDocNumber = efDocNumber;
    this.efDocIssueDate = efDocIssueDate;
    this.efDocIssue = efDocIssue;
    this.efDocCodeSubdivision = efDocCodeSubdivision;
    this.btnSign = btnSign;
    this.btnSave = btnSave;
    this.efDocOtherType = efDocOtherType;
    this.efDocIdentityType = efDocIdentityType;
  }

  /**
   * Implementations record the model and schedule a rebind; the views receive its fields only when
   * bindings next execute.
   */
  public abstract void setModel(@Nullable PaymentModel model);

  @Nullable
  public PaymentModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCashRequestWizardClientStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentCashRequestWizardClientStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to this layout id.
    return ViewDataBinding.<FragmentCashRequestWizardClientStepBinding>inflateInternal(inflater, R.layout.fragment_cash_request_wizard_client_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashRequestWizardClientStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashRequestWizardClientStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashRequestWizardClientStepBinding>inflateInternal(inflater, R.layout.fragment_cash_request_wizard_client_step, null, false, component);
  }

  public static FragmentCashRequestWizardClientStepBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashRequestWizardClientStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by layout id, and the result is cast to this type.
    return (FragmentCashRequestWizardClientStepBinding) bind(component, view, R.layout.fragment_cash_request_wizard_client_step);
  }
}

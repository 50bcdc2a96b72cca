/*
 * Declares the view fields of the fragment_sbp_refund layout and its two bindable variables,
 * operation and wizardRouter. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns the concrete binding for it. The setters are abstract, so the
 * subclass decides what a change marks dirty and when views are rewritten. The overloads that take
 * no component use DataBindingUtil's default component.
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
import app.model.Operation;
import app.payment.model.PaymentModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the fragment_sbp_refund layout; FragmentSbpRefundBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentSbpRefundBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efAccount;

  @NonNull
  public final EditFieldView efAmount;

  @NonNull
  public final EditFieldView efBank;

  @NonNull
  public final EditFieldView efPaymentDetails;

  @NonNull
  public final EditFieldView efPhone;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final TextView tvWarning;

  /**
   * Backing field of the operation variable; the subclass setter writes it and getOperation only
   * reads it.
   */
  @Bindable
  protected Operation mOperation;

  @Bindable
  protected PaymentModel mWizardRouter;

  /**
   * _localFieldCount is the number of observable local fields the binding tracks and is handed
   * unchanged to ViewDataBinding.
   */
  protected FragmentSbpRefundBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efAccount,
      EditFieldView efAmount,
      EditFieldView efBank,
      EditFieldView efPaymentDetails,
      EditFieldView efPhone,
      Button btnNext,
      Button btnCancel,
      Button btnSave,
      Button btnChange,
      TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efAccount = efAccount;
    this.efAmount = efAmount;
    this.efBank = efBank;
    this.efPaymentDetails = efPaymentDetails;
    this.efPhone = efPhone;
    this.btnNext = btnNext;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnChange = btnChange;
    this.tvWarning = tvWarning;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setOperation(@Nullable Operation operation);

  @Nullable
  public Operation getOperation() {
    return mOperation;
  }

  public abstract void setWizardRouter(@Nullable PaymentModel wizardRouter);

  @Nullable
  public PaymentModel getWizardRouter() {
    return mWizardRouter;
  }

  @NonNull
  public static FragmentSbpRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentSbpRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSbpRefundBinding>inflateInternal(inflater, R.layout.fragment_sbp_refund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSbpRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSbpRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes from XML are not resolved.
    return ViewDataBinding.<FragmentSbpRefundBinding>inflateInternal(inflater, R.layout.fragment_sbp_refund, null, false, component);
  }

  public static FragmentSbpRefundBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSbpRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding for the given layout id; the cast assumes that
    // binding is a FragmentSbpRefundBinding.
    return (FragmentSbpRefundBinding) bind(component, view, R.layout.fragment_sbp_refund);
  }
}

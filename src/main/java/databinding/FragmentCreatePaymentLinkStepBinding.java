/*
 * Declares the view fields and the single bindable PaymentModel variable of the
 * fragment_create_payment_link_step layout, along with the static factories that build the
 * binding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.payment.model.PaymentModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.nds.SingleLineNdsButtonsView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the fragment_create_payment_link_step layout; FragmentCreatePaymentLinkStepBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentCreatePaymentLinkStepBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efAccount;

  @NonNull
  public final EditFieldView efExpirationDate;

  @NonNull
  public final EditFieldView efMerchant;

  @NonNull
  public final EditFieldView efAmount;

  @NonNull
  public final EditFieldView efNdsAmount;

  @NonNull
  public final EditFieldView efPurpose;

  @NonNull
  public final EditFieldView efRedirectUrl;

  @NonNull
  public final EditFieldView efUip;

  @NonNull
  public final RadioGroup rgLinkType;

  @NonNull
  public final SingleLineNdsButtonsView nbvGroup;

  @NonNull
  public final Button btnCreate;

  /**
   * Read by getWizardRouter and written by
   * FragmentCreatePaymentLinkStepBindingImpl.setWizardRouter, which also schedules the rebind that
   * pushes the model's fields into the views.
   */
  @Bindable
  protected PaymentModel mWizardRouter;

  /**
   * Arguments are positional, and the eight EditFieldView parameters share one type. Passing two
   * of them in swapped order still compiles but binds the wrong views.
   */
  protected FragmentCreatePaymentLinkStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efAccount,
      EditFieldView efExpirationDate,
      EditFieldView efMerchant,
      EditFieldView efAmount,
      EditFieldView efNdsAmount,
      EditFieldView efPurpose,
      EditFieldView efRedirectUrl,
      EditFieldView efUip,
      RadioGroup rgLinkType,
      SingleLineNdsButtonsView nbvGroup,
      Button btnCreate) {
    // _localFieldCount is the number of observable fields the binding watches;
    // FragmentCreatePaymentLinkStepBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.efAccount = efAccount;
    this.efExpirationDate = efExpirationDate;
    this.efMerchant = efMerchant;
    this.efAmount = efAmount;
    this.efNdsAmount = efNdsAmount;
    this.efPurpose = efPurpose;
    this.efRedirectUrl = efRedirectUrl;
    this.efUip = efUip;
    this.rgLinkType = rgLinkType;
    this.nbvGroup = nbvGroup;
    this.btnCreate = btnCreate;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind;
   * null is accepted.
   */
  public abstract void setWizardRouter(@Nullable PaymentModel wizardRouter);

  @Nullable
  public PaymentModel getWizardRouter() {
    return mWizardRouter;
  }

  @NonNull
  public static FragmentCreatePaymentLinkStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatePaymentLinkStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id, parent, attach flag and component are passed straight to inflateInternal, and
    // its result is returned as this type.
    return ViewDataBinding.<FragmentCreatePaymentLinkStepBinding>inflateInternal(inflater, R.layout.fragment_create_payment_link_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePaymentLinkStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent layout params, the same as
    // passing null and false to the four-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePaymentLinkStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePaymentLinkStepBinding>inflateInternal(inflater, R.layout.fragment_create_payment_link_step, null, false, component);
  }

  public static FragmentCreatePaymentLinkStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePaymentLinkStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general ViewDataBinding type, so the result is
    // cast to this class.
    return (FragmentCreatePaymentLinkStepBinding) bind(component, view, R.layout.fragment_create_payment_link_step);
  }
}

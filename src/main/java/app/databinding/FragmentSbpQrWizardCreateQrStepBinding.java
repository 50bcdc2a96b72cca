/*
 * Declares the typed handle for the QR creation step layout, holding nineteen view references
 * fixed at construction: twelve EditFieldView inputs, two check boxes, two radio groups, a button,
 * a LinearLayout and a SingleLineNdsButtonsView. One bindable PaymentModel variable, named
 * wizardRouter, is kept in mWizardRouter. The inflate and bind overloads create or attach an
 * instance for this layout, and each short form passes DataBindingUtil's default component to its
 * long form. Subclasses implement setWizardRouter, which stores the model and queues the pass that
 * hands its fields to the inputs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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
 * Data binding for the fragment_sbp_qr_wizard_create_qr_step layout; FragmentSbpQrWizardCreateQrStepBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentSbpQrWizardCreateQrStepBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efAccount;

  @NonNull
  public final EditFieldView efDescription;

  /**
   * Receives the field stored under MERCHANT_NAME in the subclass's executeBindings.
   */
  @NonNull
  public final EditFieldView efPayerName;

  /**
   * Receives the NDS_RATE field; nbvGroup below gets no value bound from here.
   */
  @NonNull
  public final EditFieldView efNds;

  @NonNull
  public final EditFieldView efAmount;

  /**
   * Receives the field stored under PAYMENT_DETAILS.
   */
  @NonNull
  public final EditFieldView efPurpose;

  /**
   * Receives QR_TTL_VALUE; rgValidityPeriod is a separate view that the subclass does not bind.
   */
  @NonNull
  public final EditFieldView efValidityPeriod;

  @NonNull
  public final EditFieldView efClientName;

  @NonNull
  public final EditFieldView efClientId;

  @NonNull
  public final EditFieldView efLinkPurpose;

  @NonNull
  public final EditFieldView efServiceId;

  @NonNull
  public final EditFieldView efServiceName;

  @NonNull
  public final CheckBox cbNoAmount;

  @NonNull
  public final RadioGroup rgQrType;

  @NonNull
  public final CheckBox cbLinkAccount;

  @NonNull
  public final RadioGroup rgValidityPeriod;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final LinearLayout llLinkAccount;

  @NonNull
  public final SingleLineNdsButtonsView nbvGroup;

  /**
   * Holds the PaymentModel whose fields fill the inputs; it is null until setWizardRouter is
   * called.
   */
  @Bindable
  protected PaymentModel mWizardRouter;

  /**
   * Stores each view as passed; the argument order must match the slot order the subclass casts,
   * starting with efAccount from slot 1.
   */
  protected FragmentSbpQrWizardCreateQrStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efAccount,
      EditFieldView efDescription,
      EditFieldView efPayerName,
      EditFieldView efNds,
      EditFieldView efAmount,
      EditFieldView efPurpose,
      EditFieldView efValidityPeriod,
      EditFieldView efClientName,
      EditFieldView efClientId,
      EditFieldView efLinkPurpose,
      EditFieldView efServiceId,
      EditFieldView efServiceName,
      CheckBox cbNoAmount,
      RadioGroup rgQrType,
      CheckBox cbLinkAccount,
      RadioGroup rgValidityPeriod,
      Button btnCreate,
      LinearLayout llLinkAccount,
      SingleLineNdsButtonsView nbvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efAccount = efAccount;
    this.efDescription = efDescription;
    this.efPayerName = efPayerName;
    this.efNds = efNds;
    this.efAmount = efAmount;
    this.efPurpose = efPurpose;
    this.efValidityPeriod = efValidityPeriod;
    this.efClientName = efClientName;
    this.efClientId = efClientId;
    this.efLinkPurpose = efLinkPurpose;
    this.efServiceId = efServiceId;
    this.efServiceName = efServiceName;
    this.cbNoAmount = cbNoAmount;
    this.rgQrType = rgQrType;
    this.cbLinkAccount = cbLinkAccount;
    this.rgValidityPeriod = rgValidityPeriod;
    this.btnCreate = btnCreate;
    this.llLinkAccount = llLinkAccount;
    this.nbvGroup = nbvGroup;
  }

  /**
   * Implementations store the model in mWizardRouter and request a rebind; null is allowed.
   */
  public abstract void setWizardRouter(@Nullable PaymentModel wizardRouter);

  @Nullable
  public PaymentModel getWizardRouter() {
    return mWizardRouter;
  }

  @NonNull
  public static FragmentSbpQrWizardCreateQrStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentSbpQrWizardCreateQrStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sbp_qr_wizard_create_qr_step under root and returns its binding, attaching
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentSbpQrWizardCreateQrStepBinding>inflateInternal(inflater, R.layout.fragment_sbp_qr_wizard_create_qr_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSbpQrWizardCreateQrStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSbpQrWizardCreateQrStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given: the root view is returned unattached.
    return ViewDataBinding.<FragmentSbpQrWizardCreateQrStepBinding>inflateInternal(inflater, R.layout.fragment_sbp_qr_wizard_create_qr_step, null, false, component);
  }

  public static FragmentSbpQrWizardCreateQrStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSbpQrWizardCreateQrStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout.
    return (FragmentSbpQrWizardCreateQrStepBinding) bind(component, view, R.layout.fragment_sbp_qr_wizard_create_qr_step);
  }
}

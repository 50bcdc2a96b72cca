/*
 * Declares the view handles and the bindable PaymentModel for the payment-details step layout, and
 * offers the static ways to obtain a binding for it. The inflate overloads pass this layout's id
 * to ViewDataBinding.inflateInternal, either into a parent or detached, while bind wraps a view
 * that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final view fields through
 * the protected constructor and implements setWizardRouter; until a model is set, the edit fields
 * get no observable fields from the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.payment.model.PaymentModel;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the fragment_private_person_wizard_payment_details_step layout; FragmentPrivatePersonWizardPaymentDetailsStepBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentPrivatePersonWizardPaymentDetailsStepBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efAccount;

  @NonNull
  public final EditFieldView efPaymentDetails;

  @NonNull
  public final EditFieldView efRezField;

  @NonNull
  public final EditFieldView efTerm;

  @NonNull
  public final EditFieldView efNds;

  @NonNull
  public final EditFieldView efCodePurpose;

  @NonNull
  public final EditFieldView efCountryCode;

  @NonNull
  public final EditFieldView efPayerCountryCode;

  @NonNull
  public final EditFieldView efKpp;

  @NonNull
  public final EditFieldView efAmount;

  @NonNull
  public final TextView tvCodePurposeHint;

  @NonNull
  public final NdsButtonView nbvGroup;

  @NonNull
  public final RadioGroup rgQueue;

  @NonNull
  public final CheckBox cbUrgentPayment;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditFieldView efClientComment;

  @NonNull
  public final FrameLayout attachmentContainer;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PaymentModel mWizardRouter;

  /**
   * Called only by the subclass with views already cast from its mapped bindings array, so the
   * parameter order must match the slot order there; each argument is stored exactly as given.
   */
  protected FragmentPrivatePersonWizardPaymentDetailsStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efAccount,
      EditFieldView efPaymentDetails,
      EditFieldView efRezField,
      EditFieldView efTerm,
      EditFieldView efNds,
      EditFieldView efCodePurpose,
      EditFieldView efCountryCode,
      EditFieldView efPayerCountryCode,
      EditFieldView efKpp,
      EditFieldView efAmount,
      TextView tvCodePurposeHint,
      NdsButtonView nbvGroup,
      RadioGroup rgQueue,
      CheckBox cbUrgentPayment,
      MaterialButton btnSave,
      Button btnSign,
      Button btnCancel,
      EditFieldView efClientComment,
      FrameLayout attachmentContainer,
      TextView tvTitle) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.efAccount = efAccount;
    this.efPaymentDetails = efPaymentDetails;
    this.efRezField = efRezField;
    this.efTerm = efTerm;
    this.efNds = efNds;
    this.efCodePurpose = efCodePurpose;
    this.efCountryCode = efCountryCode;
    this.efPayerCountryCode = efPayerCountryCode;
    this.efKpp = efKpp;
    this.efAmount = efAmount;
    this.tvCodePurposeHint = tvCodePurposeHint;
    this.nbvGroup = nbvGroup;
    this.rgQueue = rgQueue;
    this.cbUrgentPayment = cbUrgentPayment;
    this.btnSave = btnSave;
    this.btnSign = btnSign;
    this.btnCancel = btnCancel;
    this.efClientComment = efClientComment;
    this.attachmentContainer = attachmentContainer;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model, marks the binding dirty and schedules a rebind, so the
   * views change on the next binding pass and not inside this call.
   */
  public abstract void setWizardRouter(@Nullable PaymentModel wizardRouter);

  @Nullable
  public PaymentModel getWizardRouter() {
    return mWizardRouter;
  }

  @NonNull
  public static FragmentPrivatePersonWizardPaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentPrivatePersonWizardPaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, attachToRoot true adds the new root view to the parent, while
    // false uses the parent only for layout parameters and returns the view detached.
    return ViewDataBinding.<FragmentPrivatePersonWizardPaymentDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_private_person_wizard_payment_details_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivatePersonWizardPaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivatePersonWizardPaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as the parent means the layout's root layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<FragmentPrivatePersonWizardPaymentDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_private_person_wizard_payment_details_step, null, false, component);
  }

  public static FragmentPrivatePersonWizardPaymentDetailsStepBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, such as a fragment's existing view, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivatePersonWizardPaymentDetailsStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, so the view must come from this layout.
    return (FragmentPrivatePersonWizardPaymentDetailsStepBinding) bind(component, view, R.layout.fragment_private_person_wizard_payment_details_step);
  }
}

/*
 * Declares the data-binding holder for the payment_details_step layout. It holds public references
 * to the title, the form fields, the NDS selector, the attachment slot and the action buttons,
 * plus a bindable PaymentModel in mRouter. setRouter is abstract; the subclass stores the model
 * and rebinds the fields from it. Every static inflate and bind method routes through
 * ViewDataBinding with either a given component or DataBindingUtil's default one, and the library
 * builds the concrete binding for that layout id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * Data binding for the payment_details_step layout; PaymentDetailsStepBindingImpl does the work of its binding expressions.
 */
public abstract class PaymentDetailsStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditFieldView efAccount;

  @NonNull
  public final EditFieldView efPayerInn;

  @NonNull
  public final EditFieldView efPayerName;

  @NonNull
  public final EditFieldView efPayerAddress;

  @NonNull
  public final EditFieldView efKpp;

  @NonNull
  public final EditFieldView efCountryCode;

  @NonNull
  public final EditFieldView efSecondCountryCode;

  @NonNull
  public final EditFieldView efAmount;

  @NonNull
  public final NdsButtonView nbvGroup;

  @NonNull
  public final EditFieldView efNds;

  @NonNull
  public final EditFieldView efPaymentDetails;

  @NonNull
  public final EditFieldView efRezField;

  @NonNull
  public final EditFieldView efTerm;

  @NonNull
  public final EditFieldView efClientComment;

  @NonNull
  public final FrameLayout attachmentContainer;

  @NonNull
  public final LinearLayout actionButtonsContainer;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final Button btnSign;

  /**
   * This is null until setRouter is called. The subclass writes it and reads it when rebinding.
   */
  @Bindable
  protected PaymentModel mRouter;

  /**
   * _localFieldCount tells the base class how many observed fields this binding watches. The view
   * arguments arrive already resolved, so this constructor only stores them.
   */
  protected PaymentDetailsStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvTitle,
      EditFieldView efAccount,
      EditFieldView efPayerInn,
      EditFieldView efPayerName,
      EditFieldView efPayerAddress,
      EditFieldView efKpp,
      EditFieldView efCountryCode,
      EditFieldView efSecondCountryCode,
      EditFieldView efAmount,
      NdsButtonView nbvGroup,
      EditFieldView efNds,
      EditFieldView efPaymentDetails,
      EditFieldView efRezField,
      EditFieldView efTerm,
      EditFieldView efClientComment,
      FrameLayout attachmentContainer,
      LinearLayout actionButtonsContainer,
      MaterialButton btnSave,
      Button btnSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.efAccount = efAccount;
    this.efPayerInn = efPayerInn;
    this.efPayerName = efPayerName;
    this.efPayerAddress = efPayerAddress;
    this.efKpp = efKpp;
    this.efCountryCode = efCountryCode;
    this.efSecondCountryCode = efSecondCountryCode;
    this.efAmount = efAmount;
    this.nbvGroup = nbvGroup;
    this.efNds = efNds;
    this.efPaymentDetails = efPaymentDetails;
    this.efRezField = efRezField;
    this.efTerm = efTerm;
    this.efClientComment = efClientComment;
    this.attachmentContainer = attachmentContainer;
    this.actionButtonsContainer = actionButtonsContainer;
    this.btnSave = btnSave;
    this.btnSign = btnSign;
  }

  /**
   * In the concrete binding, a null model is stored but the rebind skips all field assignments, so
   * views keep whatever they were bound to before.
   */
  public abstract void setRouter(@Nullable PaymentModel router);

  @Nullable
  public PaymentModel getRouter() {
    // Returns the last model given to setRouter, or null if none was given.
    return mRouter;
  }

  @NonNull
  public static PaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The inflated tree is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static PaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentDetailsStepBinding>inflateInternal(inflater, R.layout.payment_details_step, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the resulting root has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaymentDetailsStepBinding>inflateInternal(inflater, R.layout.payment_details_step, null, false, component);
  }

  /**
   * Resolves the binding for a view that was already inflated from payment_details_step, using the
   * default component.
   */
  public static PaymentDetailsStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentDetailsStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from payment_details_step, since that is the layout id passed
    // to the library.
    return (PaymentDetailsStepBinding) bind(component, view, R.layout.payment_details_step);
  }
}

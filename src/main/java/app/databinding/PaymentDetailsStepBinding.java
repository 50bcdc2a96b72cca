/*
 * Declares the typed view fields and the model variable for the tax wizard payment details step
 * layout, and leaves setModel abstract so a subclass decides how the model reaches the views.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the same
 * layout id, which builds the binding class registered for that layout. The overloads that take no
 * component pass DataBindingUtil's default component. getModel returns whatever was last stored in
 * mModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * Data binding for the fragment_tax_wizard_payment_details_step layout; PaymentDetailsStepBindingImpl does the work of its binding expressions.
 */
public abstract class PaymentDetailsStepBinding extends ViewDataBinding {
  /**
   * One of twenty view fields, each assigned once in the constructor. Their names match the ids
   * under which the implementation looks the views up.
   */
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
  public final EditFieldView efAmount;

  @NonNull
  public final NdsButtonView nbvGroup;

  @NonNull
  public final EditFieldView efPayerInn;

  @NonNull
  public final EditFieldView efPayerName;

  @NonNull
  public final EditFieldView efPayerAddress;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final EditFieldView efClientComment;

  @NonNull
  public final FrameLayout attachmentContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditFieldView efSenderCountryCode;

  @NonNull
  public final EditFieldView efRecipientCountryCode;

  @NonNull
  public final EditFieldView efPayerKpp;

  @NonNull
  public final RadioGroup rgQueue;

  @NonNull
  public final LinearLayout layoutButtons;

  @Bindable
  protected PaymentModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The
   * views arrive by position, so a subclass must pass them in exactly this parameter order.
   */
  protected PaymentDetailsStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efAccount,
      EditFieldView efPaymentDetails,
      EditFieldView efRezField,
      EditFieldView efTerm,
      EditFieldView efNds,
      EditFieldView efAmount,
      NdsButtonView nbvGroup,
      EditFieldView efPayerInn,
      EditFieldView efPayerName,
      EditFieldView efPayerAddress,
      MaterialButton btnSave,
      Button btnSign,
      EditFieldView efClientComment,
      FrameLayout attachmentContainer,
      TextView tvTitle,
      EditFieldView efSenderCountryCode,
      EditFieldView efRecipientCountryCode,
      EditFieldView efPayerKpp,
      RadioGroup rgQueue,
      LinearLayout layoutButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efAccount = efAccount;
    this.efPaymentDetails = efPaymentDetails;
    this.efRezField = efRezField;
    this.efTerm = efTerm;
    this.efNds = efNds;
    this.efAmount = efAmount;
    this.nbvGroup = nbvGroup;
    this.efPayerInn = efPayerInn;
    this.efPayerName = efPayerName;
    this.efPayerAddress = efPayerAddress;
    this.btnSave = btnSave;
    this.btnSign = btnSign;
    this.efClientComment = efClientComment;
    this.attachmentContainer = attachmentContainer;
    this.tvTitle = tvTitle;
    this.efSenderCountryCode = efSenderCountryCode;
    this.efRecipientCountryCode = efRecipientCountryCode;
    this.efPayerKpp = efPayerKpp;
    this.rgQueue = rgQueue;
    this.layoutButtons = layoutButtons;
  }

  /**
   * Abstract, so storing the model and refreshing the views is left to the subclass.
   */
  public abstract void setModel(@Nullable PaymentModel model);

  @Nullable
  public PaymentModel getModel() {
    return mModel;
  }

  @NonNull
  public static PaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static PaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds only because the layout id given here is registered to a
    // subclass of this class.
    return ViewDataBinding.<PaymentDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_tax_wizard_payment_details_step, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<PaymentDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_tax_wizard_payment_details_step, null, false, component);
  }

  public static PaymentDetailsStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentDetailsStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The view must be the root of
    // fragment_tax_wizard_payment_details_step, because the lookup uses that layout id.
    return (PaymentDetailsStepBinding) bind(component, view, R.layout.fragment_tax_wizard_payment_details_step);
  }
}

/*
 * Declares the data binding for fragment_budget_wizard_payment_details_step. Its views are the
 * title, a column of EditFieldView inputs, an NdsButtonView, a RadioGroup, an attachment
 * container, and a row with save and sign buttons. It also has one PaymentModel variable named
 * wizardRouter. This class only holds the view references handed to its constructor and the last
 * stored variable. Every static inflate and bind overload ends in ViewDataBinding with this
 * layout's id, and the undeprecated ones use DataBindingUtil's default component.
 */
package databinding;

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
 * Data binding for the fragment_budget_wizard_payment_details_step layout; FragmentBudgetWizardPaymentDetailsStepBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentBudgetWizardPaymentDetailsStepBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never change, so each stays tied to
   * the views of the one inflated layout.
   */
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
  public final EditFieldView efPayerCountryCode;

  @NonNull
  public final EditFieldView efPayeeCountryCode;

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
  public final RadioGroup rgQueue;

  @NonNull
  public final EditFieldView efClientComment;

  /**
   * attachmentContainer is a FrameLayout slot; nothing in this class puts children into it.
   */
  @NonNull
  public final FrameLayout attachmentContainer;

  @NonNull
  public final LinearLayout actionsLayout;

  /**
   * btnSave is a MaterialButton while btnSign is a plain Button, so only btnSave offers the
   * MaterialButton calls.
   */
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final Button btnSign;

  /**
   * Set it through setWizardRouter rather than assigning it, because this class itself never
   * triggers a rebind.
   */
  @Bindable
  protected PaymentModel mWizardRouter;

  protected FragmentBudgetWizardPaymentDetailsStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvTitle,
      EditFieldView efAccount,
      EditFieldView efPayerInn,
      EditFieldView efPayerName,
      EditFieldView efPayerAddress,
      EditFieldView efKpp,
      EditFieldView efPayerCountryCode,
      EditFieldView efPayeeCountryCode,
      EditFieldView efAmount,
      NdsButtonView nbvGroup,
      EditFieldView efNds,
      EditFieldView efPaymentDetails,
      EditFieldView efRezField,
      EditFieldView efTerm,
      RadioGroup rgQueue,
      EditFieldView efClientComment,
      FrameLayout attachmentContainer,
      LinearLayout actionsLayout,
      MaterialButton btnSave,
      Button btnSign) {
    // _localFieldCount tells ViewDataBinding how many observables the subclass may register; the
    // views then follow in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.efAccount = efAccount;
    this.efPayerInn = efPayerInn;
    this.efPayerName = efPayerName;
    this.efPayerAddress = efPayerAddress;
    this.efKpp = efKpp;
    this.efPayerCountryCode = efPayerCountryCode;
    this.efPayeeCountryCode = efPayeeCountryCode;
    this.efAmount = efAmount;
    this.nbvGroup = nbvGroup;
    this.efNds = efNds;
    this.efPaymentDetails = efPaymentDetails;
    this.efRezField = efRezField;
    this.efTerm = efTerm;
    this.rgQueue = rgQueue;
    this.efClientComment = efClientComment;
    this.attachmentContainer = attachmentContainer;
    this.actionsLayout = actionsLayout;
    this.btnSave = btnSave;
    this.btnSign = btnSign;
  }

  /**
   * Abstract: the concrete binding decides how storing the model updates the views.
   */
  public abstract void setWizardRouter(@Nullable PaymentModel wizardRouter);

  @Nullable
  public PaymentModel getWizardRouter() {
    // Null until setWizardRouter stores a model.
    return mWizardRouter;
  }

  @NonNull
  public static FragmentBudgetWizardPaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentBudgetWizardPaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through data binding, which creates the binding for its root; root and
    // attachToRoot go to the layout inflater.
    return ViewDataBinding.<FragmentBudgetWizardPaymentDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_budget_wizard_payment_details_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBudgetWizardPaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBudgetWizardPaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above, with no parent and nothing attached.
    return ViewDataBinding.<FragmentBudgetWizardPaymentDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_budget_wizard_payment_details_step, null, false, component);
  }

  public static FragmentBudgetWizardPaymentDetailsStepBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBudgetWizardPaymentDetailsStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FragmentBudgetWizardPaymentDetailsStepBinding) bind(component, view, R.layout.fragment_budget_wizard_payment_details_step);
  }
}

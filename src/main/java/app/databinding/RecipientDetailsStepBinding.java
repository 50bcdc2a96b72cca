/*
 * Exposes the views of the recipient_details_step layout: seven EditFieldView inputs, a next
 * button, a title, an indicator container with an included indicator binding, and its status text.
 * It also holds one bindable PaymentModel. The implementation hands each input the model's field
 * with the matching key, so setModel is what connects the inputs to payment data. All static entry
 * points end in inflateInternal or bind with R.layout.recipient_details_step, and those without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
 * Data binding for the recipient_details_step layout; RecipientDetailsStepBindingImpl does the work of its binding expressions.
 */
public abstract class RecipientDetailsStepBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditFieldView efRcptInn;

  @NonNull
  public final EditFieldView efRcptName;

  @NonNull
  public final EditFieldView efRcptKpp;

  @NonNull
  public final EditFieldView efRcptBankBic;

  @NonNull
  public final EditFieldView efRcptBankName;

  @NonNull
  public final EditFieldView efRcptAccount;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final IndicatorBinding indicator;

  @NonNull
  public final TextView tvIndicatorStatus;

  @Bindable
  protected PaymentModel mModel;

  protected RecipientDetailsStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efCode,
      Button btnNext,
      TextView tvTitle,
      EditFieldView efRcptInn,
      EditFieldView efRcptName,
      EditFieldView efRcptKpp,
      EditFieldView efRcptBankBic,
      EditFieldView efRcptBankName,
      EditFieldView efRcptAccount,
      LinearLayout indicatorContainer,
      IndicatorBinding indicator,
      TextView tvIndicatorStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efCode = efCode;
    this.btnNext = btnNext;
    this.tvTitle = tvTitle;
    this.efRcptInn = efRcptInn;
    this.efRcptName = efRcptName;
    this.efRcptKpp = efRcptKpp;
    this.efRcptBankBic = efRcptBankBic;
    this.efRcptBankName = efRcptBankName;
    this.efRcptAccount = efRcptAccount;
    this.indicatorContainer = indicatorContainer;
    this.indicator = indicator;
    this.tvIndicatorStatus = tvIndicatorStatus;
  }

  /**
   * Implementations mark a dirty bit and request a rebind; the model's fields reach the inputs
   * only in the next executeBindings.
   */
  public abstract void setModel(@Nullable PaymentModel model);

  @Nullable
  public PaymentModel getModel() {
    return mModel;
  }

  @NonNull
  public static RecipientDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static RecipientDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecipientDetailsStepBinding>inflateInternal(inflater, R.layout.recipient_details_step, root, attachToRoot, component);
  }

  @NonNull
  public static RecipientDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attaching the root view is the caller's job.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipientDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecipientDetailsStepBinding>inflateInternal(inflater, R.layout.recipient_details_step, null, false, component);
  }

  public static RecipientDetailsStepBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from recipient_details_step.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecipientDetailsStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecipientDetailsStepBinding) bind(component, view, R.layout.recipient_details_step);
  }
}

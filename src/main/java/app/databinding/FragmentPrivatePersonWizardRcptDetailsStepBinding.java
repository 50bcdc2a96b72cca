/*
 * Declares the recipient-details step views and the bindable PaymentModel, and provides the static
 * inflate and bind entry points for that layout. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout's id, and bind wraps a view that is already
 * inflated. Forms without a component argument use DataBindingUtil.getDefaultComponent(). The
 * subclass fills the final view fields through the protected constructor and implements
 * setWizardRouter.
 */
package app.databinding;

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
 * Data binding for the fragment_private_person_wizard_rcpt_details_step layout; FragmentPrivatePersonWizardRcptDetailsStepBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentPrivatePersonWizardRcptDetailsStepBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditFieldView efRcptPayerName;

  @NonNull
  public final EditFieldView efRcptInn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setWizardRouter only; while null, the code, name and INN fields get nothing from
   * the binding.
   */
  @Bindable
  protected PaymentModel mWizardRouter;

  /**
   * The argument order must match the subclass's casts of slots 1 to 5, with efCode first and
   * tvTitle last.
   */
  protected FragmentPrivatePersonWizardRcptDetailsStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efCode,
      Button btnNext,
      EditFieldView efRcptPayerName,
      EditFieldView efRcptInn,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efCode = efCode;
    this.btnNext = btnNext;
    this.efRcptPayerName = efRcptPayerName;
    this.efRcptInn = efRcptInn;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation records the model and defers the view update to the next binding pass.
   */
  public abstract void setWizardRouter(@Nullable PaymentModel wizardRouter);

  @Nullable
  public PaymentModel getWizardRouter() {
    // Null until setWizardRouter has been called with a model.
    return mWizardRouter;
  }

  @NonNull
  public static FragmentPrivatePersonWizardRcptDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentPrivatePersonWizardRcptDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the root view to the parent, false only
    // borrows the parent's layout parameters.
    return ViewDataBinding.<FragmentPrivatePersonWizardRcptDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_private_person_wizard_rcpt_details_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivatePersonWizardRcptDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivatePersonWizardRcptDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivatePersonWizardRcptDetailsStepBinding>inflateInternal(inflater, R.layout.fragment_private_person_wizard_rcpt_details_step, null, false, component);
  }

  public static FragmentPrivatePersonWizardRcptDetailsStepBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivatePersonWizardRcptDetailsStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivatePersonWizardRcptDetailsStepBinding) bind(component, view, R.layout.fragment_private_person_wizard_rcpt_details_step);
  }
}

/*
 * Holds references to the input, choice and list views of the
 * fragment_cash_request_wizard_requisites_step layout, together with the PaymentModel bound to
 * them. Factory overloads without a component substitute DataBindingUtil's default component. They
 * then delegate to the overloads that call ViewDataBinding with the layout id, and bind works on
 * an already inflated view. Pushing the model into the views is left to the abstract setModel,
 * which the subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.payment.model.PaymentModel;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the fragment_cash_request_wizard_requisites_step layout; FragmentCashRequestWizardRequisitesStepBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentCashRequestWizardRequisitesStepBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efAccount;

  @NonNull
  public final EditFieldView efDate;

  @NonNull
  public final EditFieldView efAmount;

  @NonNull
  public final EditFieldView efMoreInfo;

  @NonNull
  public final EditFieldView efBankBranch;

  @NonNull
  public final RadioGroup rgOperationType;

  @NonNull
  public final TextView tvAddDestinationField;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final MaterialRadioButton rbGetCash;

  @NonNull
  public final MaterialRadioButton rbDepositCash;

  @NonNull
  public final EditFieldView efClientComment;

  @NonNull
  public final RecyclerView rvPurpose;

  @NonNull
  public final RecyclerView rvIncomeSource;

  /**
   * Set only by setModel in the subclass; getModel returns the last value set, and null until
   * then.
   */
  @Bindable
  protected PaymentModel mModel;

  protected FragmentCashRequestWizardRequisitesStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efAccount,
      EditFieldView efDate,
      EditFieldView efAmount,
      EditFieldView efMoreInfo,
      EditFieldView efBankBranch,
      RadioGroup rgOperationType,
      TextView tvAddDestinationField,
      Button btnNext,
      MaterialRadioButton rbGetCash,
      MaterialRadioButton rbDepositCash,
      EditFieldView efClientComment,
      RecyclerView rvPurpose,
      RecyclerView rvIncomeSource) {
    // Each field receives the view the subclass cast from its slot, so the parameter order must
    // stay in step with the cast order in FragmentCashRequestWizardRequisitesStepBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.efAccount = efAccount;
    this.efDate = efDate;
    this.efAmount = efAmount;
    this.efMoreInfo = efMoreInfo;
    this.efBankBranch = efBankBranch;
    this.rgOperationType = rgOperationType;
    this.tvAddDestinationField = tvAddDestinationField;
    this.btnNext = btnNext;
    this.rbGetCash = rbGetCash;
    this.rbDepositCash = rbDepositCash;
    this.efClientComment = efClientComment;
    this.rvPurpose = rvPurpose;
    this.rvIncomeSource = rvIncomeSource;
  }

  /**
   * The subclass stores the value in mModel, sets a dirty bit and requests a rebind. The views
   * change on the next executeBindings, not during this call.
   */
  public abstract void setModel(@Nullable PaymentModel model);

  @Nullable
  public PaymentModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCashRequestWizardRequisitesStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Gives the same result as the deprecated overload called with the default component;
    // attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentCashRequestWizardRequisitesStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashRequestWizardRequisitesStepBinding>inflateInternal(inflater, R.layout.fragment_cash_request_wizard_requisites_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashRequestWizardRequisitesStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashRequestWizardRequisitesStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<FragmentCashRequestWizardRequisitesStepBinding>inflateInternal(inflater, R.layout.fragment_cash_request_wizard_requisites_step, null, false, component);
  }

  public static FragmentCashRequestWizardRequisitesStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashRequestWizardRequisitesStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class bind instantiates, and the cast relies on that
    // class being this type's implementation.
    return (FragmentCashRequestWizardRequisitesStepBinding) bind(component, view, R.layout.fragment_cash_request_wizard_requisites_step);
  }
}

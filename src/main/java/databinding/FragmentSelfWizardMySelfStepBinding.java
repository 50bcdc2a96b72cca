package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.payment.model.PaymentModel;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the fragment_self_wizard_my_self_step layout (a transfer between the client's
 * own accounts); FragmentSelfWizardMySelfStepBindingImpl binds the document's fields to its views.
 */
public abstract class FragmentSelfWizardMySelfStepBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efPayerAccount;

  @NonNull
  public final EditFieldView efRcptAccount;

  @NonNull
  public final EditFieldView efAmount;

  @NonNull
  public final CheckBox cbWithdrawAllFunds;

  @NonNull
  public final TextView tvWarningText;

  @NonNull
  public final EditFieldView efClientComment;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final MaterialButton btnSwap;

  @Bindable
  protected PaymentModel mWizardRouter;

  protected FragmentSelfWizardMySelfStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efPayerAccount,
      EditFieldView efRcptAccount,
      EditFieldView efAmount,
      CheckBox cbWithdrawAllFunds,
      TextView tvWarningText,
      EditFieldView efClientComment,
      MaterialButton btnSave,
      Button btnSign,
      MaterialButton btnSwap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efPayerAccount = efPayerAccount;
    this.efRcptAccount = efRcptAccount;
    this.efAmount = efAmount;
    this.cbWithdrawAllFunds = cbWithdrawAllFunds;
    this.tvWarningText = tvWarningText;
    this.efClientComment = efClientComment;
    this.btnSave = btnSave;
    this.btnSign = btnSign;
    this.btnSwap = btnSwap;
  }

  public abstract void setWizardRouter(@Nullable PaymentModel wizardRouter);

  @Nullable
  public PaymentModel getWizardRouter() {
    return mWizardRouter;
  }

  @NonNull
  public static FragmentSelfWizardMySelfStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfWizardMySelfStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfWizardMySelfStepBinding>inflateInternal(inflater, R.layout.fragment_self_wizard_my_self_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfWizardMySelfStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfWizardMySelfStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfWizardMySelfStepBinding>inflateInternal(inflater, R.layout.fragment_self_wizard_my_self_step, null, false, component);
  }

  public static FragmentSelfWizardMySelfStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfWizardMySelfStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelfWizardMySelfStepBinding) bind(component, view, R.layout.fragment_self_wizard_my_self_step);
  }
}

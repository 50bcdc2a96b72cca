/*
 * Declares the data-binding holder for the rcpt_account_step layout: a title, four recipient bank
 * and account fields, a next button, and a bindable PaymentModel kept in mModel. setModel is
 * abstract, so storing the model and rebinding the views belong to the concrete binding. Every
 * inflate and bind overload reaches ViewDataBinding with either the given component or
 * DataBindingUtil's default. The library then builds the concrete binding for this layout id.
 */
package databinding;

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
 * Data binding for the rcpt_account_step layout; RcptAccountStepBindingImpl does the work of its binding expressions.
 */
public abstract class RcptAccountStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditFieldView efRcptBankBic;

  @NonNull
  public final EditFieldView efRcptBankName;

  @NonNull
  public final EditFieldView efRcptBank;

  @NonNull
  public final EditFieldView efRcptAccount;

  @NonNull
  public final Button btnNext;

  /**
   * This is null until setModel is called; getModel only reads it.
   */
  @Bindable
  protected PaymentModel mModel;

  /**
   * The views arrive already resolved. _localFieldCount is forwarded so the base class knows how
   * many observed fields exist.
   */
  protected RcptAccountStepBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvTitle,
      EditFieldView efRcptBankBic,
      EditFieldView efRcptBankName,
      EditFieldView efRcptBank,
      EditFieldView efRcptAccount,
      Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.efRcptBankBic = efRcptBankBic;
    this.efRcptBankName = efRcptBankName;
    this.efRcptBank = efRcptBank;
    this.efRcptAccount = efRcptAccount;
    this.btnNext = btnNext;
  }

  /**
   * The concrete binding decides how the model is stored and when the views are rebound from it.
   */
  public abstract void setModel(@Nullable PaymentModel model);

  @Nullable
  public PaymentModel getModel() {
    return mModel;
  }

  @NonNull
  public static RcptAccountStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static RcptAccountStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcptAccountStepBinding>inflateInternal(inflater, R.layout.rcpt_account_step, root, attachToRoot, component);
  }

  @NonNull
  public static RcptAccountStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcptAccountStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RcptAccountStepBinding>inflateInternal(inflater, R.layout.rcpt_account_step, null, false, component);
  }

  public static RcptAccountStepBinding bind(@NonNull View view) {
    // Resolves the binding for a view already inflated from rcpt_account_step, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcptAccountStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from rcpt_account_step, since that layout id is what
    // the library is given.
    return (RcptAccountStepBinding) bind(component, view, R.layout.rcpt_account_step);
  }
}

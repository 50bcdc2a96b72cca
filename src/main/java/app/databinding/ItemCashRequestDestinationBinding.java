/*
 * Declares the data-binding type for item_cash_request_destination: two EditFieldView inputs, a
 * remove ImageView and a bindable PaymentModel variable. Its static inflate and bind methods go
 * through ViewDataBinding and DataBindingUtil, which produce the binding for the layout id.
 * setDocModel is left abstract, so the subclass records the change and schedules a rebind. Each
 * non-deprecated overload just passes DataBindingUtil's default component on to its deprecated
 * counterpart.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.payment.model.PaymentModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the item_cash_request_destination layout; ItemCashRequestDestinationBindingImpl does the work of its binding expressions.
 */
public abstract class ItemCashRequestDestinationBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efDestination;

  @NonNull
  public final EditFieldView efAmount;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Assigned only by the subclass's setDocModel, so getDocModel returns null until that setter has
   * run.
   */
  @Bindable
  protected PaymentModel mDocModel;

  protected ItemCashRequestDestinationBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efDestination,
      EditFieldView efAmount,
      ImageView ivRemove) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0, so
    // no observable field is tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.efDestination = efDestination;
    this.efAmount = efAmount;
    this.ivRemove = ivRemove;
  }

  public abstract void setDocModel(@Nullable PaymentModel docModel);

  @Nullable
  public PaymentModel getDocModel() {
    return mDocModel;
  }

  @NonNull
  public static ItemCashRequestDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static ItemCashRequestDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to create; root and attachToRoot are handed
    // through unchanged rather than attached by hand.
    return ViewDataBinding.<ItemCashRequestDestinationBinding>inflateInternal(inflater, R.layout.item_cash_request_destination, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashRequestDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashRequestDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached and without layout params derived from a
    // parent.
    return ViewDataBinding.<ItemCashRequestDestinationBinding>inflateInternal(inflater, R.layout.item_cash_request_destination, null, false, component);
  }

  public static ItemCashRequestDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashRequestDestinationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the base ViewDataBinding type, which is why the result is cast; the
    // layout id selects the binding created for the view.
    return (ItemCashRequestDestinationBinding) bind(component, view, R.layout.item_cash_request_destination);
  }
}

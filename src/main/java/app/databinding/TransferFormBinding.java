/*
 * Typed handle for the transfer_form layout, created from the layout id by the data binding
 * library through the static inflate and bind methods. It exposes the bank BIC layout and seven
 * edit texts for account and bank details. It also holds one bindable account form model, whose
 * setter is left to the generated subclass so it can mark the change and rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.TextInputLayoutPopupAndAction;
import form.AccountFormModel;

/**
 * Data binding for the transfer_form layout; TransferFormBindingImpl does the work of its binding expressions.
 */
public abstract class TransferFormBinding extends ViewDataBinding {
  /**
   * Receives the hint that the subclass derives from the model's label.
   */
  @NonNull
  public final TextInputLayoutPopupAndAction bankBicLayout;

  /**
   * executeBindings sets no value on this input or on the other inputs below.
   */
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText bankBicInput;

  @NonNull
  public final EditText bankNameInput;

  @NonNull
  public final EditText bankCountryNameInput;

  @NonNull
  public final EditText bankCountryCodeInput;

  @NonNull
  public final EditText bankCityInput;

  @NonNull
  public final EditText bankAddressInput;

  /**
   * Written by the subclass's setModel and read by getModel and by the binding pass.
   */
  @Bindable
  protected AccountFormModel mModel;

  /**
   * The view arguments follow slots 1 to 8 of the subclass's binding array, in the same order as
   * the fields.
   */
  protected TransferFormBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextInputLayoutPopupAndAction bankBicLayout,
      EditText accountInput,
      EditText bankBicInput,
      EditText bankNameInput,
      EditText bankCountryNameInput,
      EditText bankCountryCodeInput,
      EditText bankCityInput,
      EditText bankAddressInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankBicLayout = bankBicLayout;
    this.accountInput = accountInput;
    this.bankBicInput = bankBicInput;
    this.bankNameInput = bankNameInput;
    this.bankCountryNameInput = bankCountryNameInput;
    this.bankCountryCodeInput = bankCountryCodeInput;
    this.bankCityInput = bankCityInput;
    this.bankAddressInput = bankAddressInput;
  }

  public abstract void setModel(@Nullable AccountFormModel model);

  @Nullable
  public AccountFormModel getModel() {
    return mModel;
  }

  @NonNull
  public static TransferFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the library's default binding component, so the result is the same as the deprecated
    // overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static TransferFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransferFormBinding>inflateInternal(inflater, R.layout.transfer_form, root, attachToRoot, component);
  }

  @NonNull
  public static TransferFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated view comes back unattached.
    return ViewDataBinding.<TransferFormBinding>inflateInternal(inflater, R.layout.transfer_form, null, false, component);
  }

  public static TransferFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding for the view from the layout id, and the result is cast to
    // this type.
    return (TransferFormBinding) bind(component, view, R.layout.transfer_form);
  }
}

/*
 * Exposes the account EditFieldView of the bank_account_view layout for data binding; the layout
 * has no bindable variables. The static inflate and bind methods obtain the concrete binding
 * through ViewDataBinding by layout id. The overloads that take no component use DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;

/**
 * Data binding for the bank_account_view layout: the client account field of a constructor form.
 */
public abstract class BankAccountViewBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView efAccount;

  /**
   * Receives the view that the subclass has already found by id.
   */
  protected BankAccountViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditFieldView efAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efAccount = efAccount;
  }

  @NonNull
  public static BankAccountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static BankAccountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bank_account_view and returns the binding registered for
    // it, honouring root and attachToRoot.
    return ViewDataBinding.<BankAccountViewBinding>inflateInternal(inflater, R.layout.bank_account_view, root, attachToRoot, component);
  }

  @NonNull
  public static BankAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankAccountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false for attach, so the view is returned detached.
    return ViewDataBinding.<BankAccountViewBinding>inflateInternal(inflater, R.layout.bank_account_view, null, false, component);
  }

  public static BankAccountViewBinding bind(@NonNull View view) {
    // view must be the root of an inflated bank_account_view layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankAccountViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's lookup by layout id.
    return (BankAccountViewBinding) bind(component, view, R.layout.bank_account_view);
  }
}

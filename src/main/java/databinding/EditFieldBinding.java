/*
 * Declares the data binding for edit_field: the root inputLayout, its etValue field and a
 * TransferViewModel variable. EditFieldBindingImpl implements setViewModel by storing the
 * variable, marking it dirty and requesting a rebind. Every static inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with the edit_field layout id. The undeprecated
 * overloads pass DataBindingUtil's default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.transfer.viewmodel.TransferViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;

/**
 * Data binding for the edit_field layout; EditFieldBindingImpl does the work of its binding expressions.
 */
public abstract class EditFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etValue;

  @NonNull
  public final ActionTextInputLayout inputLayout;

  /**
   * Read by the bindings on each rebind. Set it through setViewModel, not by assigning it, or no
   * rebind is requested.
   */
  @Bindable
  protected TransferViewModel mViewModel;

  protected EditFieldBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextInputEditText etValue,
      ActionTextInputLayout inputLayout) {
    // _localFieldCount is the number of observables the binding can watch; EditFieldBindingImpl
    // passes 1, for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.inputLayout = inputLayout;
  }

  public abstract void setViewModel(@Nullable TransferViewModel viewModel);

  @Nullable
  public TransferViewModel getViewModel() {
    // Returns the variable as last set, which stays null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static EditFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static EditFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates edit_field through data binding, which creates the binding object for the inflated
    // root.
    return ViewDataBinding.<EditFieldBinding>inflateInternal(inflater, R.layout.edit_field, root, attachToRoot, component);
  }

  @NonNull
  public static EditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditFieldBinding>inflateInternal(inflater, R.layout.edit_field, null, false, component);
  }

  public static EditFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated edit_field layout for the cast to hold.
    return (EditFieldBinding) bind(component, view, R.layout.edit_field);
  }
}

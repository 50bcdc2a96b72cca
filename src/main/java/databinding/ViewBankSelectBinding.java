/*
 * Data binding for the view_bank_select layout, which holds one dropdown and an AccountFormModel.
 * The static inflate and bind methods create the binding; those without a component argument pass
 * DataBindingUtil's default component to their deprecated overloads. A subclass stores the model
 * through setModel, and getModel reads it back.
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
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDown;
import form.AccountFormModel;

/**
 * Data binding for the view_bank_select layout; ViewBankSelectBindingImpl does the work of its binding expressions.
 */
public abstract class ViewBankSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditTextDropDown bankNameDropdown;

  /**
   * Written by the subclass's setModel; stays null until the first call.
   */
  @Bindable
  protected AccountFormModel mModel;

  protected ViewBankSelectBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextInputEditTextDropDown bankNameDropdown) {
    // Passes the local field count through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankNameDropdown = bankNameDropdown;
  }

  public abstract void setModel(@Nullable AccountFormModel model);

  @Nullable
  public AccountFormModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static ViewBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_bank_select and returns the binding typed as this
    // class.
    return ViewDataBinding.<ViewBankSelectBinding>inflateInternal(inflater, R.layout.view_bank_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ViewBankSelectBinding>inflateInternal(inflater, R.layout.view_bank_select, null, false, component);
  }

  public static ViewBankSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBankSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds because the layout id names this
    // layout's binding.
    return (ViewBankSelectBinding) bind(component, view, R.layout.view_bank_select);
  }
}

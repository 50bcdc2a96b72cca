/*
 * Declares the typed views of the account_form layout and its model variable, and gives the static
 * factories that inflate or bind that layout. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.account_form, so the binding returned is the one made for
 * that layout. setModel is left abstract; the subclass stores the model and schedules a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDownWithManualInput;
import com.melrinia.mobile.presentation.component.view.text_input_layout.TextInputLayoutPopupAndAction;
import form.AccountFormModel;

/**
 * Data binding for the account_form layout; AccountFormBindingImpl does the work of its binding expressions.
 */
public abstract class AccountFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayoutPopupAndAction tilAccount;

  @NonNull
  public final TextInputEditText etCorAccount;

  @NonNull
  public final TextInputEditTextDropDownWithManualInput etAccount;

  @NonNull
  public final TextInputEditText etBic;

  @NonNull
  public final TextInputEditText etBank;

  /**
   * Set through setModel and returned as is by getModel, so it is null until a model is given.
   */
  @Bindable
  protected AccountFormModel mModel;

  /**
   * The subclass passes the views already cast, in the order of its id table, and _localFieldCount
   * is the number of observable fields the binding tracks.
   */
  protected AccountFormBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextInputLayoutPopupAndAction tilAccount,
      TextInputEditText etCorAccount,
      TextInputEditTextDropDownWithManualInput etAccount,
      TextInputEditText etBic,
      TextInputEditText etBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tilAccount = tilAccount;
    this.etCorAccount = etCorAccount;
    this.etAccount = etAccount;
    this.etBic = etBic;
    this.etBank = etBank;
  }

  public abstract void setModel(@Nullable AccountFormModel model);

  @Nullable
  public AccountFormModel getModel() {
    return mModel;
  }

  @NonNull
  public static AccountFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, the same as the no-parent
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static AccountFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass its own component instead of the default one.
    return ViewDataBinding.<AccountFormBinding>inflateInternal(inflater, R.layout.account_form, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<AccountFormBinding>inflateInternal(inflater, R.layout.account_form, null, false, component);
  }

  public static AccountFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from account_form.
    return (AccountFormBinding) bind(component, view, R.layout.account_form);
  }
}

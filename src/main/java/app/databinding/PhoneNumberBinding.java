/*
 * Exposes the phone_number layout's TextInputEditText and two bindable variables, a PhoneMasker
 * converter and an AccountFormModel. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.phone_number; those without a component
 * pass DataBindingUtil.getDefaultComponent(). The setters are abstract so the implementing binding
 * can mark its own dirty bits and schedule a rebind. The getters just return the protected fields
 * that those setters fill.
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
import app.phone.PhoneMasker;
import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;
import form.AccountFormModel;

/**
 * Data binding for the phone_number layout; PhoneNumberBindingImpl does the work of its binding expressions.
 */
public abstract class PhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText phoneNumber;

  @Bindable
  protected PhoneMasker mConverter;

  @Bindable
  protected AccountFormModel mModel;

  protected PhoneNumberBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextInputEditText phoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumber = phoneNumber;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, because storing the field
   * alone updates no view.
   */
  public abstract void setConverter(@Nullable PhoneMasker converter);

  @Nullable
  public PhoneMasker getConverter() {
    return mConverter;
  }

  public abstract void setModel(@Nullable AccountFormModel model);

  @Nullable
  public AccountFormModel getModel() {
    return mModel;
  }

  @NonNull
  public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneNumberBinding>inflateInternal(inflater, R.layout.phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhoneNumberBinding>inflateInternal(inflater, R.layout.phone_number, null, false, component);
  }

  public static PhoneNumberBinding bind(@NonNull View view) {
    // Binds an existing view that came from phone_number.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneNumberBinding) bind(component, view, R.layout.phone_number);
  }
}

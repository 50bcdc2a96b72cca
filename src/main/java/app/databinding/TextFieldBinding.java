/*
 * Typed handle for the text_field layout. The static inflate and bind methods create it through
 * the data binding library from the layout id. It exposes the edit text and two bindable
 * variables, a text value and an account form model. The setters are abstract so the generated
 * subclass can mark what changed and schedule a rebind, while the getters only read the protected
 * fields that subclass writes.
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
import form.AccountFormModel;

/**
 * Data binding for the text_field layout; TextFieldBindingImpl does the work of its binding expressions.
 */
public abstract class TextFieldBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from its view slot for the etView id, and final, so it stays the same
   * view for the life of the binding.
   */
  @NonNull
  public final TextInputEditText etView;

  /**
   * Written by the subclass's setValue and read by getValue and by the binding pass.
   */
  @Bindable
  protected String mValue;

  /**
   * Written by the subclass's setModel and read by getModel and by the binding pass, which takes
   * the hint and the fallback text from it.
   */
  @Bindable
  protected AccountFormModel mModel;

  protected TextFieldBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextInputEditText etView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etView = etView;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setModel(@Nullable AccountFormModel model);

  @Nullable
  public AccountFormModel getModel() {
    return mModel;
  }

  @NonNull
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component, so it gives the same result as the deprecated
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextFieldBinding>inflateInternal(inflater, R.layout.text_field, root, attachToRoot, component);
  }

  @NonNull
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view comes back unattached.
    return ViewDataBinding.<TextFieldBinding>inflateInternal(inflater, R.layout.text_field, null, false, component);
  }

  public static TextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding for the view from the layout id, and the result is cast to
    // this type.
    return (TextFieldBinding) bind(component, view, R.layout.text_field);
  }
}

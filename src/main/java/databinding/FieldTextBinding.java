/*
 * Declares the data binding for field_text: the etView text field and two variables, a Context and
 * an AccountFormModel. FieldTextBindingImpl's setModel stores the model, marks it dirty and
 * requests a rebind. Its setContext only stores the context, so changing the context alone redraws
 * nothing. The static inflate and bind overloads all reach ViewDataBinding with the field_text
 * layout id.
 */
package databinding;

import android.content.Context;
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
 * Data binding for the field_text layout; FieldTextBindingImpl does the work of its binding expressions.
 */
public abstract class FieldTextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etView;

  /**
   * FieldTextBindingImpl's bindings take their context from the root view, not from this field.
   */
  @Bindable
  protected Context mContext;

  /**
   * Set this through setModel; assigning the field directly leaves the views showing the previous
   * model.
   */
  @Bindable
  protected AccountFormModel mModel;

  protected FieldTextBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextInputEditText etView) {
    // FieldTextBindingImpl passes 1 here: the one observable it watches is the main field's error.
    super(_bindingComponent, _root, _localFieldCount);
    this.etView = etView;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setModel(@Nullable AccountFormModel model);

  @Nullable
  public AccountFormModel getModel() {
    return mModel;
  }

  @NonNull
  public static FieldTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FieldTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldTextBinding>inflateInternal(inflater, R.layout.field_text, root, attachToRoot, component);
  }

  @NonNull
  public static FieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FieldTextBinding>inflateInternal(inflater, R.layout.field_text, null, false, component);
  }

  public static FieldTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated field_text layout for the cast to hold.
    return (FieldTextBinding) bind(component, view, R.layout.field_text);
  }
}

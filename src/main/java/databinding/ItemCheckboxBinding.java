/*
 * Declares the data-binding contract for the item_checkbox layout: a reference to its checkbox
 * plus a bindable AccountFormModel, which subclasses store through setModel and callers read
 * through getModel. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its twin that takes a component. That twin hands the
 * layout id to ViewDataBinding, which creates the concrete binding, so callers never construct
 * this type directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melrinia.mobile.R;
import form.AccountFormModel;

/**
 * Data binding for the item_checkbox layout; ItemCheckboxBindingImpl does the work of its binding expressions.
 */
public abstract class ItemCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * getModel returns whatever this field holds, which is null until a setModel implementation
   * assigns it.
   */
  @Bindable
  protected AccountFormModel mModel;

  /**
   * Receives the already-inflated root and checkbox; the first three arguments go unchanged to the
   * ViewDataBinding constructor.
   */
  protected ItemCheckboxBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setModel(@Nullable AccountFormModel model);

  @Nullable
  public AccountFormModel getModel() {
    return mModel;
  }

  /**
   * Same as the four-argument overload with the default binding component.
   */
  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_checkbox into root, attaching only when attachToRoot
    // is true, and returns the result typed as ItemCheckboxBinding.
    return ViewDataBinding.<ItemCheckboxBinding>inflateInternal(inflater, R.layout.item_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<ItemCheckboxBinding>inflateInternal(inflater, R.layout.item_checkbox, null, false, component);
  }

  public static ItemCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id; the cast assumes the view
    // was inflated from item_checkbox.
    return (ItemCheckboxBinding) bind(component, view, R.layout.item_checkbox);
  }
}

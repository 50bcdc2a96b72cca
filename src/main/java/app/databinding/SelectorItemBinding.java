/*
 * Holds the binding for the selector_item layout, with a TextInputEditTextDropDown exposed as
 * stView and one bindable variable of type AccountFormModel. setModel is left to the subclass,
 * which stores the model, marks it dirty and schedules a rebind; getModel reads back what was
 * stored. The static inflate and bind overloads go to ViewDataBinding with R.layout.selector_item
 * and use DataBindingUtil's default component when none is passed.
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
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDown;
import form.AccountFormModel;

/**
 * Data binding for the selector_item layout; SelectorItemBindingImpl does the work of its binding expressions.
 */
public abstract class SelectorItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1 of the subclass's mapped views; the subclass writes
   * the model's label and value into it.
   */
  @NonNull
  public final TextInputEditTextDropDown stView;

  @Bindable
  protected AccountFormModel mModel;

  protected SelectorItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextInputEditTextDropDown stView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stView = stView;
  }

  /**
   * Implementations must store the model in mModel and request a rebind; the views change only
   * when executeBindings runs later.
   */
  public abstract void setModel(@Nullable AccountFormModel model);

  @Nullable
  public AccountFormModel getModel() {
    // Returns whatever setModel last stored, or null if no model has been set.
    return mModel;
  }

  @NonNull
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectorItemBinding>inflateInternal(inflater, R.layout.selector_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so no layout params from a parent are applied
    // to the root.
    return ViewDataBinding.<SelectorItemBinding>inflateInternal(inflater, R.layout.selector_item, null, false, component);
  }

  public static SelectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from selector_item.
    return (SelectorItemBinding) bind(component, view, R.layout.selector_item);
  }
}
